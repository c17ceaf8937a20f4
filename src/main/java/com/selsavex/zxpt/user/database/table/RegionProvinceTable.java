/*
 * Stores the province level of a region hierarchy in region_province and drives the loading of the
 * whole hierarchy. insertAll walks a tree of RegionModel provinces, their cities and their
 * districts, builds rows with the ContentValues helpers of this class, RegionCityTable and
 * RegionDistrictTable, and bulk-inserts them through the content resolver in province, city,
 * district order. querySingle and query read provinces back through getRegionByCursor. createTable
 * and upgradeTable manage the schema in the same way as the district table.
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
import java.util.List;

public class RegionProvinceTable extends DBTableBase {

    private static final String COLUMN_PROVINCE_NAME = "_province_name";
    private static final String COLUMN_PROVINCE_NAME_SPELLING = "_province_spelling";

    public static final String COLUMN_PROVINCE_ID = "_province_id";

    private static final String TABLE_NAME = "region_province";

    /**
     * Inserts the provinces together with their cities and districts.
     */
    public static void insertAll(List<RegionModel> list) {
        // A null or empty list returns without touching the database.
        if (list == null || list.size() <= 0) {
            return;
        }
        int result;

        List<ContentValues> provinceValues = new ArrayList<>();
        List<ContentValues> cityValues = new ArrayList<>();
        List<ContentValues> districtValues = new ArrayList<>();

        // The tree is flattened before any insert: each city row carries its province id and each
        // district row carries both parent ids. For example, province "11" with city "1101"
        // holding district "110101" gives one row per list, and the district row is tagged 11 and
        // 1101. A non-numeric parent id throws during this loop, before anything is written.
        for (RegionModel regionModel : list) {
            // province
            ContentValues contentValues = getContentValues(regionModel);
            provinceValues.add(contentValues);
            // city
            if (regionModel.getList() != null && regionModel.getList().size() > 0) {
                for (RegionModel cityModel : regionModel.getList()) {
                    ContentValues cityValue = RegionCityTable.getContentValues(regionModel.getId(), cityModel);
                    cityValues.add(cityValue);
                    // district
                    if (cityModel.getList() != null && cityModel.getList().size() > 0) {
                        for (RegionModel districtModel : cityModel.getList()) {
                            ContentValues districtValue = RegionDistrictTable.getContentValues(regionModel.getId(), cityModel.getId(), districtModel);
                            districtValues.add(districtValue);
                        }
                    }
                }
            }
        }
        result = UserApplication.getApplication().getContentResolver().bulkInsert(TableFactory.getTableRegionProvinceUri(), provinceValues.toArray(new ContentValues[provinceValues.size()]));
        // Each lower level is inserted only when the level above reports more than zero inserted
        // rows, so a zero result for provinces skips cities and districts, and a zero result for
        // cities skips districts.
        if (result > 0) {
            result = UserApplication.getApplication().getContentResolver().bulkInsert(TableFactory.getTableRegionCityUri(), cityValues.toArray(new ContentValues[cityValues.size()]));
            if (result > 0) {
                UserApplication.getApplication().getContentResolver().bulkInsert(TableFactory.getTableRegionDistrictUri(), districtValues.toArray(new ContentValues[districtValues.size()]));
            }
        }
    }

    /**
     * Only the three province columns are filled; the province id is put in exactly as the model
     * holds it.
     */
    private static ContentValues getContentValues(RegionModel regionModel) {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put(COLUMN_PROVINCE_ID, regionModel.getId());
        contentValues.put(COLUMN_PROVINCE_NAME, regionModel.getName());
        contentValues.put(COLUMN_PROVINCE_NAME_SPELLING, regionModel.getNameSpelling());
        return contentValues;
    }

    public static RegionModel querySingle(String provinceID) {
        RegionModel regionModel = null;
        int dId = 0;
        // A null or empty id falls back to 0, and a non-numeric id throws here, outside the try
        // block.
        if (!TextUtils.isEmpty(provinceID)) {
            dId = Integer.parseInt(provinceID);
        }
        String where = COLUMN_PROVINCE_ID + " = " + dId;
        Cursor cursor = null;
        try {
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionProvinceUri(), null, where, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                return regionModel;
            }
            cursor.moveToFirst();
            // All matching rows are read and the last one is returned; the unique province id
            // keeps this to one row.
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
    public static ArrayList<RegionModel> query() {
        // Returns null, not an empty list, when there are no rows or the cursor is null; an
        // exception in the loop returns the rows read so far.
        ArrayList<RegionModel> list = null;
        Cursor cursor = null;
        try {
            cursor = UserApplication.getApplication().getContentResolver().query(TableFactory.getTableRegionProvinceUri(), null, null, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                return list;
            }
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
        // The integer province id is turned back into a string for the model.
        regionModel.setId(String.valueOf(cursor.getInt(cursor.getColumnIndex(COLUMN_PROVINCE_ID))));
        regionModel.setName(cursor.getString(cursor.getColumnIndex(COLUMN_PROVINCE_NAME)));
        regionModel.setNameSpelling(cursor.getString(cursor.getColumnIndex(COLUMN_PROVINCE_NAME_SPELLING)));
        return regionModel;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return 5;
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
        createTableString.append(COLUMN_PROVINCE_ID);
        createTableString.append(" INTEGER NOT NULL,");
        createTableString.append(COLUMN_PROVINCE_NAME);
        createTableString.append(" TEXT NOT NULL,");
        createTableString.append(COLUMN_PROVINCE_NAME_SPELLING);
        createTableString.append(" TEXT NOT NULL,");
        // A repeated province id replaces the stored row, so calling insertAll again overwrites
        // provinces instead of duplicating them.
        createTableString.append(" UNIQUE (");
        createTableString.append(COLUMN_PROVINCE_ID);
        createTableString.append(" ) ON CONFLICT REPLACE");
        createTableString.append(");");

        // A failed CREATE is only logged, so later queries on the missing table end in their catch
        // blocks.
        try {
            db.execSQL(createTableString.toString());
        } catch (SQLException e) {
            LogUtils.e(mTag, "couldn't create table " + mTableName);
        }
    }

    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion) {
        super.upgradeTable(db, oldVersion);
        // Only an upgrade from version 1 creates the table, and IF NOT EXISTS leaves an existing
        // table untouched.
        switch (oldVersion) {
            case 1:
                createTable(db);
                break;
        }
    }

}
