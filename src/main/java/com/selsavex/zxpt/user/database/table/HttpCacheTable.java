/*
 * Defines the cache table: one row per request url with its response text, under an autoincrement
 * id.
 */
package com.selsavex.zxpt.user.database.table;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.database.DBTableBase;
import com.selsavex.zxpt.user.database.TableFactory;

/**
 * 网络请求缓存表, 以请求url为键保存返回内容
 */
public class HttpCacheTable extends DBTableBase {

    private static final String TABLE_NAME = "http_cache";

    private static final String COLUMN_URL = "_url";
    private static final String COLUMN_CONTENT = "_content";

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return TableFactory.TABLE_HTTP_CACHE_CODE;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        try {
            // UNIQUE on _url with ON CONFLICT REPLACE means storing a url that is already present
            // replaces the old row, giving it a new _id instead of adding a second row. IF NOT
            // EXISTS makes a repeat call harmless.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + mTableName + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_URL + " TEXT NOT NULL," + COLUMN_CONTENT + " TEXT, UNIQUE (" + COLUMN_URL + ") ON CONFLICT REPLACE);");
        } catch (SQLException e) {
            // A failure is only logged, so DBProvider's onCreate goes on with the remaining
            // tables.
            LogUtils.e("%s couldn't create table %s", mTag, mTableName);
        }
    }
}
