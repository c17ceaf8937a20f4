/*
 * Defines the local SQLite table of accounts, holding at most one row per user id. Static helpers
 * write and read AccountModel objects through the content resolver, using the account URI cached
 * in TableFactory. createTable builds the full schema for new databases. upgradeTable adds the
 * later columns to databases coming from version 1. insert turns the model's string region codes
 * into integers and query turns them back, so the two must change together when a column is added.
 */
package com.selsavex.zxpt.user.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.database.DBTableBase;
import com.selsavex.zxpt.user.database.TableFactory;
import com.selsavex.zxpt.user.model.business.account.AccountModel;

public class AccountTable extends DBTableBase {

    private static final String TABLE_NAME = "account";

    public AccountTable() {

    }

    /**
     * These names are both the SQL column names and the ContentValues keys. Renaming one here does
     * not rename the column in a table that already exists on a device.
     */
    private static final String COLUMN_USER_ID  = "_user_id";
    private static final String COLUMN_MOBILE  = "_mobile";
    private static final String COLUMN_USER_NAME  = "_user_name";

    private static final String COLUMN_ICON_URL = "_iconUrl";
    private static final String COLUMN_NICKNAME = "_nickname";
    private static final String COLUMN_GENDER = "_gender";

    private static final String COLUMN_REGION = "_region";
    private static final String COLUMN_REGION_PROVINCE_ID = "_region_province_id";
    private static final String COLUMN_REGION_CITY_ID = "_region_city_id";
    private static final String COLUMN_REGION_DISTRICT_ID = "_region_district_id";

    private static final String COLUMN_RONG_CLOUD_USER_ID = "_rong_cloud_user_id";

    private static final String COLUMN_LOGIN_DATE = "_login_date";

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return TableFactory.TABLE_ACCOUNT_CODE;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder();

        /* 创建账号表 */
        builder.append("CREATE TABLE IF NOT EXISTS ").append(mTableName).append(" (");

        builder.append(_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        builder.append(COLUMN_USER_ID).append(" INTEGER NOT NULL,");
        builder.append(COLUMN_MOBILE).append(" INTEGER NOT NULL,");
        builder.append(COLUMN_USER_NAME).append(" TEXT NOT NULL,");
        builder.append(COLUMN_ICON_URL).append(" TEXT,");
        builder.append(COLUMN_NICKNAME).append(" TEXT,");
        builder.append(COLUMN_REGION).append(" TEXT,");
        builder.append(COLUMN_GENDER).append(" INTEGER,");
        builder.append(COLUMN_REGION_PROVINCE_ID).append(" INTEGER,");
        builder.append(COLUMN_REGION_CITY_ID).append(" INTEGER,");
        builder.append(COLUMN_REGION_DISTRICT_ID).append(" INTEGER,");

        builder.append(COLUMN_RONG_CLOUD_USER_ID).append(" TEXT,");

        builder.append(COLUMN_LOGIN_DATE).append(" INTEGER NOT NULL,");

        // With ON CONFLICT REPLACE, inserting a row whose _user_id already exists deletes the old
        // row and writes the new one. This makes insert() act as an upsert.
        builder.append(" UNIQUE (").append(COLUMN_USER_ID).append(" ) ON CONFLICT REPLACE");

        builder.append(");");

        // A SQLException is only logged and swallowed, so the caller carries on as if the table
        // had been created.
        try {
            db.execSQL(builder.toString());
        } catch (SQLException e) {
            LogUtils.e(mTag, "couldn't create table " + mTableName);
        }
    }

    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion) {
        super.upgradeTable(db, oldVersion);

        // Only oldVersion 1 gets these eight columns; any other value adds nothing here. Each
        // column has a default, so existing rows read back as '' or 0. For example, an old
        // account's province id becomes 0, which query() returns as "0".
        if (oldVersion == 1) {
            // All eight ALTERs run in one transaction. setTransactionSuccessful is reached only if
            // every ALTER succeeds. endTransaction in finally then commits, or rolls back on
            // failure, and the exception still propagates.
            db.beginTransaction();
            try {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_RONG_CLOUD_USER_ID +" " + "TEXT DEFAULT ''");

                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_ICON_URL +" " + "TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_NICKNAME+" " + "TEXT DEFAULT ''");

                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_REGION+" " + "TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_GENDER +" " + "INTEGER DEFAULT 0");

                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_REGION_PROVINCE_ID +" " + "INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_REGION_CITY_ID +" " + "INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_REGION_DISTRICT_ID +" " + "INTEGER DEFAULT 0");

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * If account is null, this returns null without touching the resolver. Otherwise it returns
     * whatever URI the resolver reports for the inserted row.
     */
    public static Uri insert(AccountModel account) {
        Uri uri = null;
        if (account != null) {
            ContentValues cv = new ContentValues(12);
            cv.put(COLUMN_USER_ID,account.getUserId());
            cv.put(COLUMN_MOBILE,account.getMobile());
            cv.put(COLUMN_USER_NAME, account.getLoginName());
            cv.put(COLUMN_ICON_URL,account.getIconUrl());
            cv.put(COLUMN_NICKNAME, account.getNickname());
            cv.put(COLUMN_GENDER, account.getGender());
            cv.put(COLUMN_REGION, account.getRegion());
            // Integer.parseInt needs each region code to be a decimal integer string, so "110000"
            // is stored as 110000. A null, empty or non-numeric code throws NumberFormatException,
            // which is not caught here.
            cv.put(COLUMN_REGION_PROVINCE_ID, Integer.parseInt(account.getProvinceCode()));
            cv.put(COLUMN_REGION_CITY_ID, Integer.parseInt(account.getCityCode()));
            cv.put(COLUMN_REGION_DISTRICT_ID, Integer.parseInt(account.getDistrictCode()));
            cv.put(COLUMN_LOGIN_DATE, account.getLoginDate());
            cv.put(COLUMN_RONG_CLOUD_USER_ID, account.getRongCloudUserId());
            uri = UserApplication.getApplication().getContentResolver()
                    .insert(TableFactory.getTableAccountUri(), cv);
        }
        return uri;
    }

    @Nullable
    public static AccountModel query(int userId) {
        AccountModel accountModel = null;
        // Non-positive ids return null without running a query. userId is an int, so the selection
        // is a plain number such as "_user_id = 42".
        if (userId > 0) {
            String selection = COLUMN_USER_ID + " = " + userId;
            Cursor cursor = null;
            try {
                cursor = UserApplication.getApplication().getContentResolver()
                        .query(TableFactory.getTableAccountUri(), null, selection, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // Each pass builds a fresh model, so if there were several rows the last one
                    // would win. The UNIQUE constraint keeps the result to at most one row.
                    while (!cursor.isAfterLast()) {
                        accountModel = new AccountModel();
                        accountModel.setMobile(cursor.getLong(cursor.getColumnIndex(COLUMN_MOBILE)));
                        accountModel.setUserId(cursor.getInt(cursor.getColumnIndex(COLUMN_USER_ID)));
                        accountModel.setLoginName(cursor.getString(cursor.getColumnIndex(COLUMN_USER_NAME)));
                        accountModel.setIconUrl(cursor.getString(cursor.getColumnIndex(COLUMN_ICON_URL)));
                        accountModel.setNickname(cursor.getString(cursor.getColumnIndex(COLUMN_NICKNAME)));
                        accountModel.setRegion(cursor.getString(cursor.getColumnIndex(COLUMN_REGION)));
                        accountModel.setGender(cursor.getInt(cursor.getColumnIndex(COLUMN_GENDER)));
                        accountModel.setProvinceCode(String.valueOf(cursor.getInt(cursor.getColumnIndex
                                (COLUMN_REGION_PROVINCE_ID))));
                        accountModel.setCityCode(String.valueOf(cursor.getInt(cursor.getColumnIndex
                                (COLUMN_REGION_CITY_ID))));
                        accountModel.setDistrictCode(String.valueOf(cursor.getInt(cursor.getColumnIndex
                                (COLUMN_REGION_DISTRICT_ID))));
                        accountModel.setLoginDate(cursor.getLong(cursor.getColumnIndex(COLUMN_LOGIN_DATE)));
                        accountModel.setRongCloudUserId(cursor.getString(cursor.getColumnIndex(COLUMN_RONG_CLOUD_USER_ID)));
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
        return accountModel;
    }
}
