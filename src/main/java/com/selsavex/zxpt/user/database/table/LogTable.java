/*
 * Keeps one log entry per type string in the api_log table, writing and reading it through the
 * content resolver at the TableFactory log URI. insert maps a LogModel onto four columns, query
 * rebuilds a LogModel from them, and delete removes rows by type. Because type is UNIQUE with ON
 * CONFLICT REPLACE, inserting a second entry of the same type replaces the first. upgradeTable
 * adds the table to databases upgraded from version 2.
 */
package com.selsavex.zxpt.user.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.database.DBTableBase;
import com.selsavex.zxpt.user.database.TableFactory;
import com.selsavex.zxpt.user.model.business.log.LogModel;

public class LogTable extends DBTableBase {

    public static final String TABLE_NAME = "api_log";

    public static final String COLUMN_TYPE = "_type";
    public static final String COLUMN_OP_TYPE = "_op_type";
    public static final String COLUMN_LOG_TYPE = "_log_type";
    public static final String COLUMN_CONTENT = "_content";

    /**
     * Returns null for a null item, and otherwise the URI the resolver returns. Type, op type and
     * log type must be non-null to meet their NOT NULL columns.
     */
    @Nullable
    public static Uri insert(LogModel item) {
        Uri result = null;
        if (item != null) {
            ContentValues contentValues = new ContentValues(4);
            contentValues.put(COLUMN_TYPE, item.getType());
            contentValues.put(COLUMN_OP_TYPE, item.getOpType());
            contentValues.put(COLUMN_LOG_TYPE, item.getLogType());
            contentValues.put(COLUMN_CONTENT, item.getContent());
            result = UserApplication.getApplication().getContentResolver().insert(TableFactory.getTableApiLogUri(), contentValues);
        }
        return result;
    }

    /**
     * Returns null for a null or empty type, when no row matches, or when the query throws. If
     * several rows match, the last row read wins.
     */
    @Nullable
    public static LogModel query(String type) {
        Cursor cursor = null;
        LogModel logModel = null;
        if (!TextUtils.isEmpty(type)) {
            try {
                // The type is quoted and escaped as a literal, e.g. type abc gives _type = 'abc'.
                String sqlStr = COLUMN_TYPE + " = " + DatabaseUtils.sqlEscapeString(type);
                cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableApiLogUri(), null, sqlStr, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        logModel = new LogModel();
                        logModel.setContent(cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT)));
                        logModel.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
                        logModel.setOpType(cursor.getString(cursor.getColumnIndex(COLUMN_OP_TYPE)));
                        logModel.setLogType(cursor.getString(cursor.getColumnIndex(COLUMN_LOG_TYPE)));

                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return logModel;
    }

    /**
     * Returns the row count the resolver reports. String.valueOf turns a null type into the text
     * null before quoting, so it matches only a row whose type is that text.
     */
    public static int delete(final String type) {
        String sqlStr = COLUMN_TYPE + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(type));
        return UserApplication.getApplication().getContentResolver().delete(TableFactory.getTableApiLogUri(), sqlStr, null);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return 8;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS ");
        sqlBuilder.append(mTableName);
        sqlBuilder.append(" (");
        sqlBuilder.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlBuilder.append(COLUMN_TYPE).append(" TEXT NOT NULL,");
        sqlBuilder.append(COLUMN_OP_TYPE).append(" TEXT NOT NULL,");
        sqlBuilder.append(COLUMN_LOG_TYPE).append(" TEXT NOT NULL,");
        sqlBuilder.append(COLUMN_CONTENT).append(" TEXT,");
        sqlBuilder.append(" UNIQUE (");
        sqlBuilder.append(COLUMN_TYPE).append(" )");
        sqlBuilder.append(" ON CONFLICT REPLACE");
        sqlBuilder.append(");");
        // A failure is logged and swallowed, so the caller, including upgradeTable, is not told
        // that the table was not made.
        try {
            db.execSQL(sqlBuilder.toString());
        } catch (SQLException e) {
            LogUtils.e(mTag, "couldn't create table " + mTableName);
        }
    }

    /**
     * Runs the base upgrade first, then creates the table only when coming from version 2. IF NOT
     * EXISTS makes a repeat call harmless.
     */
    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion) {
        super.upgradeTable(db, oldVersion);
        if (2 == oldVersion) {
            createTable(db);
        }
    }
}
