/*
 * Caches cities in the region_city table, each tied to a province id, and reads them back through
 * the content resolver at the TableFactory region-city URI. getContentValues prepares rows for a
 * caller that performs the insert. querySingle finds one city by id, and the two query forms list
 * either all cities or the cities of one province. All three reads share getRegionByCursor for the
 * row-to-model mapping. Ids are passed in and out as strings but stored and matched as integers,
 * so a caller's strings must parse with Integer.parseInt. A UNIQUE city id with ON CONFLICT
 * REPLACE keeps one row per city.
 */
package com.selsavex.zxpt.user.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.database.DBTableBase;
import com.selsavex.zxpt.user.database.TableFactory;
import com.selsavex.zxpt.user.model.json.account.RegionModel;

import java.util.ArrayList;

public class RegionCityTable extends DBTableBase {

    private static final String TABLE_NAME = "region_city";

    public static final String COLUMN_CITY_ID = "_city_id";
    private static final String COLUMN_CITY_NAME = "_city_name";
    private static final String COLUMN_CITY_NAME_SPELLING = "_city_name_spelling";

    /**
     * provinceId is parsed here, so null or non-numeric text throws NumberFormatException; e.g.
     * "11" is stored as 11 in _province_id.
     */
    public static ContentValues getContentValues(String provinceId, RegionModel model) {
        ContentValues contentValues = new ContentValues(4);
        contentValues.put("_province_id", Integer.parseInt(provinceId));
        contentValues.put(COLUMN_CITY_ID, model.getId());
        contentValues.put(COLUMN_CITY_NAME, model.getName());
        contentValues.put(COLUMN_CITY_NAME_SPELLING, model.getNameSpelling());
        return contentValues;
    }

    /**
     * A null or empty cityId becomes id 0 and is still queried. Non-numeric text throws before the
     * try block, so the catch does not cover it. Returns null on no match or a caught error, and
     * otherwise the last matching row.
     */
    public static RegionModel querySingle(String cityId) {

        Cursor cursor = null;
        RegionModel regionModel = null;
        int id = 0;
        if (!TextUtils.isEmpty(cityId)) {
            id = Integer.parseInt(cityId);
        }

        try {
            // The selection concatenates an int, so no quoting is needed, e.g. cityId "101" gives
            // _city_id = 101.
            String sqlStr = COLUMN_CITY_ID + " = " + id;
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionCityUri(), null, sqlStr, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    regionModel = getRegionByCursor(cursor);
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
        return regionModel;
    }

    @Nullable
    public static ArrayList<RegionModel> query() {

        Cursor cursor = null;
        ArrayList<RegionModel> regionList = null;

        try {
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionCityUri(), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                regionList = new ArrayList<>();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    regionList.add(getRegionByCursor(cursor));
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
        return regionList;
    }

    @Nullable
    public static ArrayList<RegionModel> query(String parentId) {
        // Empty, null and "0" all return null without querying, which is the same result as a
        // province with no cities.
        if (TextUtils.isEmpty(parentId) || "0".equals(parentId)) {
            return null;
        }

        Cursor cursor = null;
        ArrayList<RegionModel> regionList = null;
        // The id is parsed outside the try, so a non-numeric parentId throws to the caller.
        int id = Integer.parseInt(parentId);
        try {
            String sqlStr = "_province_id" + " = " + id;
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionCityUri(), null, sqlStr, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                regionList = new ArrayList<>();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    regionList.add(getRegionByCursor(cursor));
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
        return regionList;
    }

    /**
     * Reads only the current row and does not move the cursor. The integer city id comes back as
     * text, e.g. 101 becomes "101".
     */
    private static RegionModel getRegionByCursor(Cursor cursor){
        RegionModel regionModel = new RegionModel();
        regionModel.setId(String.valueOf(cursor.getInt(cursor.getColumnIndex(COLUMN_CITY_ID))));
        regionModel.setName(cursor.getString(cursor.getColumnIndex(COLUMN_CITY_NAME)));
        regionModel.setNameSpelling(cursor.getString(cursor.getColumnIndex(COLUMN_CITY_NAME_SPELLING)));
        return regionModel;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return 6;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("CREATE TABLE IF NOT EXISTS ");
        sqlBuilder.append(mTableName);
        sqlBuilder.append(" (");
        sqlBuilder.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sqlBuilder.append(COLUMN_CITY_ID).append(" INTEGER NOT NULL,");
        sqlBuilder.append(COLUMN_CITY_NAME).append(" TEXT NOT NULL,");
        sqlBuilder.append(COLUMN_CITY_NAME_SPELLING).append(" TEXT NOT NULL,");
        // _province_id has no constant and is spelled out in getContentValues, query(String) and
        // here, so renaming it means changing all three.
        sqlBuilder.append("_province_id").append(" INTEGER NOT NULL,");
        sqlBuilder.append(" UNIQUE (");
        sqlBuilder.append(COLUMN_CITY_ID).append(" )");
        sqlBuilder.append(" ON CONFLICT REPLACE");
        sqlBuilder.append(");");
        try {
            db.execSQL(sqlBuilder.toString());
        } catch (SQLException e) {
            LogUtils.e(mTag, "couldn't create table " + mTableName);
        }
    }

    /**
     * Runs the base upgrade, then creates the table only when coming from version 1. IF NOT EXISTS
     * makes this a no-op if the table already exists.
     */
    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion) {
        super.upgradeTable(db, oldVersion);
        if (1 == oldVersion) {
            createTable(db);
        }
    }
}
