/*
 * Exposes every table listed by TableFactory through one ContentProvider backed by a single SQLite
 * database. Each call maps the exact table uri to its table name by a linear search, runs the
 * operation, and notifies observers of that uri after writes. Queries register for those
 * notifications. Creating and upgrading the schema is left to each table, in TableFactory's order.
 */
package com.selsavex.zxpt.user.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * 提供TableFactory中所有表的访问, uri为content://AUTHORITY/表名
 */
public class DBProvider extends ContentProvider {

    private static final String DB_NAME = "user.db";

    /**
     * 表的upgradeTable处理旧版本1和2
     */
    private static final int DB_VERSION = 3;

    /**
     * The database opens lazily on the first getReadableDatabase or getWritableDatabase call, so
     * table creation or upgrade happens then, not when the provider starts.
     */
    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // On a fresh install, each table creates itself.
                for (DBTableBase table : TableFactory.getTables()) {
                    table.createTable(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (DBTableBase table : TableFactory.getTables()) {
                    // Every table gets the same oldVersion. Going from 1 to 3, each upgradeTable
                    // runs once with 1, so it must apply every step from that version onward
                    // itself.
                    table.upgradeTable(db, oldVersion);
                }
            }
        };
        // Returning true reports that the provider loaded; no database work has happened yet.
        return true;
    }

    private String getTableName(Uri uri) {
        for (DBTableBase table : TableFactory.getTables()) {
            // Matching uses Uri equality, so only the bare table uri matches. A uri with an
            // appended id, such as the one insert returns, falls through to the exception.
            if (table.getTableUri().equals(uri)) {
                return table.getTableName();
            }
        }
        // An unknown uri throws back to whoever called the content resolver.
        throw new IllegalArgumentException("unknown uri: " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = mHelper.getReadableDatabase().query(getTableName(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Ties the cursor to this uri so that the notifyChange calls in the write methods make it
        // refresh.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // For the table "http_cache", this returns LIST_TYPE followed by "http_cache".
        return TableFactory.LIST_TYPE + getTableName(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mHelper.getWritableDatabase().insert(getTableName(uri), null, values);
        // SQLite insert returns -1 on failure, so no notification is sent, and null tells the
        // caller that nothing was stored.
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String tableName = getTableName(uri);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        int count = 0;
        // All rows commit in one transaction. A row that fails to insert is skipped and not
        // counted, while the rest still commit.
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                if (db.insert(tableName, null, value) >= 0) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // One notification is sent for the whole batch, even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().delete(getTableName(uri), selection, selectionArgs);
        // Observers are notified even when no rows matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update(getTableName(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
