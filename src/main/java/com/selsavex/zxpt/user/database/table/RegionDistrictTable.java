/*
 * Maps district rows of the region_district table to and from RegionModel objects, reading through
 * the application's content resolver at the district URI supplied by TableFactory.
 * getContentValues builds an insert row tagged with its parent province and city ids, and
 * queryDistrict and queryList build a numeric where clause and turn each cursor row into a
 * RegionModel through getRegionByCursor. check reports whether any district row exists.
 * createTable defines the schema, in which a repeated district id replaces the earlier row, and
 * upgradeTable creates the table when upgrading from version 1.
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

public class RegionDistrictTable extends DBTableBase {

    private static final String COLUMN_DISTRICT_NAME = "_district_name";
    private static final String COLUMN_DISTRICT_NAME_SPELLING = "_district_name_spelling";

    public static final String COLUMN_DISTRICT_ID = "_district_id";
    private static final String TABLE_NAME = "region_district";

    /**
     * Province and city ids arrive as strings and are parsed to ints, so a null, empty or
     * non-numeric id throws NumberFormatException; for example "11" is stored as 11 in
     * _province_id, while the district's own id is put in unparsed.
     */
    public static ContentValues getContentValues(String provinceID, String cityID, RegionModel regionModel) {
        ContentValues contentValues = new ContentValues(5);
        contentValues.put("_province_id", Integer.parseInt(provinceID));
        contentValues.put("_city_id", Integer.parseInt(cityID));
        contentValues.put(COLUMN_DISTRICT_ID, regionModel.getId());
        contentValues.put(COLUMN_DISTRICT_NAME, regionModel.getName());
        contentValues.put(COLUMN_DISTRICT_NAME_SPELLING, regionModel.getNameSpelling());
        return contentValues;
    }

    /**
     * Gives true only when the query returns at least one row; a null cursor or any exception
     * during the query gives false.
     */
    public static boolean check() {
        boolean result = false;
        Cursor cursor = null;
        try {
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionDistrictUri(), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public static RegionModel queryDistrict(String districtID) {
        RegionModel regionModel = null;
        int dId = 0;
        // A null or empty id falls back to 0, so the query still runs and looks for district id 0;
        // a non-numeric id throws here, before the try block, so the exception reaches the caller.
        if (!TextUtils.isEmpty(districtID)) {
            dId = Integer.parseInt(districtID);
        }
        String where = COLUMN_DISTRICT_ID + " = " + dId;
        Cursor cursor = null;
        try {
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionDistrictUri(), null, where, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                return regionModel;
            }
            cursor.moveToFirst();
            // Every matching row is read and each overwrites the previous result, so the last row
            // wins; the unique constraint on district id keeps this to one row per id.
            while (!cursor.isAfterLast()) {
                regionModel = getRegionByCursor(cursor);
                cursor.moveToNext();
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
    public static ArrayList<RegionModel> queryList(String cityID) {
        ArrayList<RegionModel> list = null;
        // A null, empty or "0" city id returns null instead of an empty list, so callers must
        // null-check; a non-numeric id throws at the parse below, outside the try block.
        if (TextUtils.isEmpty(cityID)) {
            return list;
        }
        if ("0".equals(cityID)) {
            return list;
        }
        int dId = Integer.parseInt(cityID);
        String where = "_city_id" + " = " + dId;
        Cursor cursor = null;
        try {
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionDistrictUri(), null, where, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                return list;
            }
            // The list is created only once rows are found, so no matches also returns null; an
            // exception partway through the loop returns the rows read so far.
            list = new ArrayList<>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                list.add(getRegionByCursor(cursor));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    private static RegionModel getRegionByCursor(Cursor cursor) {
        RegionModel regionModel = new RegionModel();
        // The id is stored as an integer and returned as text, e.g. 110101 becomes "110101".
        regionModel.setId(String.valueOf(cursor.getInt(cursor.getColumnIndex(COLUMN_DISTRICT_ID))));
        regionModel.setName(cursor.getString(cursor.getColumnIndex(COLUMN_DISTRICT_NAME)));
        regionModel.setNameSpelling(cursor.getString(cursor.getColumnIndex(COLUMN_DISTRICT_NAME_SPELLING)));
        return regionModel;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return 7;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // Table create
        StringBuilder createTableString = new StringBuilder();
        createTableString.append("CREATE TABLE IF NOT EXISTS ");
        createTableString.append(mTableName);
        createTableString.append(" (");
        createTableString.append("_id");
        createTableString.append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        createTableString.append(COLUMN_DISTRICT_ID);
        createTableString.append(" INTEGER NOT NULL,");
        createTableString.append(COLUMN_DISTRICT_NAME);
        createTableString.append(" TEXT NOT NULL,");
        createTableString.append(COLUMN_DISTRICT_NAME_SPELLING);
        createTableString.append(" TEXT NOT NULL,");
        createTableString.append("_province_id");
        createTableString.append(" INTEGER NOT NULL,");
        createTableString.append("_city_id");
        createTableString.append(" INTEGER NOT NULL,");
        // With ON CONFLICT REPLACE, inserting a district id that already exists deletes the old
        // row and inserts the new one, so loading the same data again refreshes rows instead of
        // failing or duplicating them.
        createTableString.append(" UNIQUE (");
        createTableString.append(COLUMN_DISTRICT_ID);
        createTableString.append(" ) ON CONFLICT REPLACE");
        createTableString.append(");");

        // A failed CREATE is only logged, so the table can be missing; later queries then fail
        // inside their catch blocks and return null or false.
        try {
            db.execSQL(createTableString.toString());
        } catch (SQLException e) {
            LogUtils.e(mTag, "couldn't create table " + mTableName);
        }
    }

    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion) {
        super.upgradeTable(db, oldVersion);
        // Only an old version of 1 creates the table here; other versions get nothing beyond the
        // base class upgrade, and IF NOT EXISTS makes a repeated create harmless.
        switch (oldVersion) {
            case 1:
                createTable(db);
                break;
        }
    }

}
