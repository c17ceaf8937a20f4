/*
 * Stores friend records (id, name, icon) in the contacts_friend table and reads them back. Every
 * read and write goes through the app's content resolver at the TableFactory friend URI. Both
 * insert forms build their rows with bindContentValues, so they write the same columns. The UNIQUE
 * friend id with ON CONFLICT REPLACE in createTable makes a repeat insert of an id replace the old
 * row.
 */
package com.selsavex.zxpt.user.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.database.DBTableBase;
import com.selsavex.zxpt.user.database.TableFactory;
import com.selsavex.zxpt.user.model.json.rongcloud.FriendModel;

import java.util.ArrayList;
import java.util.List;

public class ContactsFriendTable extends DBTableBase {
    private static final String TABLE_NAME = "contacts_friend";

    private static final String COLUMN_FRIEND_ID = "_friend_id";
    private static final String COLUMN_FRIEND_NAME = "_friend_name";
    private static final String COLUMN_FRIEND_ICON = "_friend_icon";

    /**
     * Null or empty lists make no resolver call. Otherwise every model is converted and all rows
     * go in one bulkInsert, with no check for empty ids.
     */
    public static void insert(List<FriendModel> dataList) {
        if (dataList != null && dataList.size() > 0) {
            List<ContentValues> contentValuesList = new ArrayList<>();
            for (FriendModel friendModel : dataList) {
                contentValuesList.add(bindContentValues(friendModel));
            }
            UserApplication.getApplication().getContentResolver().bulkInsert(TableFactory.getTableContactsFriendUri(), contentValuesList.toArray(new ContentValues[contentValuesList.size()]));
        }
    }

    /**
     * friendModel must not be null; a model with an empty id is dropped here without writing
     * anything.
     */
    public static void insert(FriendModel friendModel) {
        if (!TextUtils.isEmpty(friendModel.getRongUserId())) {
            UserApplication.getApplication().getContentResolver().insert(TableFactory.getTableContactsFriendUri(), bindContentValues(friendModel));
        }
    }

    /**
     * Returns null when nothing matches, or when the query throws, since the error is only
     * printed. If several rows match, the last one read is returned.
     */
    public static FriendModel query(final String userId) {

        Cursor cursor = null;
        FriendModel friendModel = null;

        try {
            // The id is quoted and escaped as a literal, e.g. userId 42 gives _friend_id = '42'.
            // String.valueOf turns a null userId into the text null.
            String sqlStr = COLUMN_FRIEND_ID + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(userId));
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableContactsFriendUri(), null, sqlStr, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    friendModel = new FriendModel();
                    friendModel.setRongUserId(cursor.getString(cursor.getColumnIndex(COLUMN_FRIEND_ID)));
                    friendModel.setUserName(cursor.getString(cursor.getColumnIndex(COLUMN_FRIEND_NAME)));
                    friendModel.setUserPortrait(cursor.getString(cursor.getColumnIndex(COLUMN_FRIEND_ICON)));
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
        return friendModel;
    }

    /**
     * No selection is passed, so the provider is asked to delete without a filter.
     */
    public static void delete() {
        UserApplication.getApplication().getContentResolver().delete(TableFactory.getTableContactsFriendUri(), null, null);
    }

    /**
     * Capacity 3 fits the three columns put here; _id is left to AUTOINCREMENT.
     */
    private static ContentValues bindContentValues(FriendModel friendModel){
        ContentValues contentValues = new ContentValues(3);
        contentValues.put(COLUMN_FRIEND_ID, friendModel.getRongUserId());
        contentValues.put(COLUMN_FRIEND_NAME, friendModel.getUserName());
        contentValues.put(COLUMN_FRIEND_ICON, friendModel.getIcon());
        return contentValues;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return 3;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // Builds e.g. CREATE TABLE IF NOT EXISTS contacts_friend (_id INTEGER PRIMARY KEY
        // AUTOINCREMENT,_friend_id INTEGER NOT NULL,_friend_name TEXT NOT NULL,_friend_icon TEXT,
        // UNIQUE (_friend_id ) ON CONFLICT REPLACE); when mTableName is contacts_friend.
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS ");
        sqlBuilder.append(mTableName);
        sqlBuilder.append(" (");
        sqlBuilder.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlBuilder.append(COLUMN_FRIEND_ID).append(" INTEGER NOT NULL,");
        sqlBuilder.append(COLUMN_FRIEND_NAME).append(" TEXT NOT NULL,");
        sqlBuilder.append(COLUMN_FRIEND_ICON).append(" TEXT,");
        sqlBuilder.append(" UNIQUE (");
        sqlBuilder.append(COLUMN_FRIEND_ID).append(" )");
        sqlBuilder.append(" ON CONFLICT REPLACE");
        sqlBuilder.append(");");
        // A failure is logged and swallowed, so callers of createTable are not told that the table
        // was not made.
        try {
            db.execSQL(sqlBuilder.toString());
        } catch (SQLException e) {
            LogUtils.e(mTag, "couldn't create table " + mTableName);
        }
    }
}
