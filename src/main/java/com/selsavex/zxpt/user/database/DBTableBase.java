/*
 * Serves as the base for the tables DBProvider exposes. Each subclass supplies its name, code and
 * create step, and may override upgradeTable. The base builds the table's content uri from the
 * app's authority and that name.
 */
package com.selsavex.zxpt.user.database;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.selsavex.zxpt.user.BuildConfig;

/**
 * 数据库表基类, 每张表通过content://AUTHORITY/表名访问
 */
public abstract class DBTableBase implements BaseColumns {

    public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".provider";

    protected final String mTag = getClass().getSimpleName();

    /**
     * Set while the base class is being constructed, so getTableName runs before any subclass
     * field is assigned. It must therefore return a constant, as HttpCacheTable does with a static
     * final string.
     */
    protected final String mTableName = getTableName();

    public abstract String getTableName();

    public abstract int getTableCode();

    public abstract void createTable(SQLiteDatabase db);

    /**
     * 子类按旧版本号补建表或加列
     */
    public void upgradeTable(SQLiteDatabase db, int oldVersion) {
    }

    public Uri getTableUri() {
        return Uri.parse("content://" + AUTHORITY + "/" + mTableName);
    }
}
