/*
 * Builds one instance of each of the eight table definitions when the class is first loaded. It
 * keeps them in a shared static list and caches each table's content URI. The table classes'
 * static helpers read those cached URIs and pass them to the content resolver. get(int) maps an
 * integer table code back to its table instance. All state is static and is filled by the static
 * initializer, so callers need no setup call.
 */
package com.selsavex.zxpt.user.database;

import android.net.Uri;

import com.selsavex.zxpt.user.database.table.AccountTable;
import com.selsavex.zxpt.user.database.table.ContactsFriendGroupTable;
import com.selsavex.zxpt.user.database.table.ContactsFriendTable;
import com.selsavex.zxpt.user.database.table.HttpCacheTable;
import com.selsavex.zxpt.user.database.table.LogTable;
import com.selsavex.zxpt.user.database.table.RegionCityTable;
import com.selsavex.zxpt.user.database.table.RegionDistrictTable;
import com.selsavex.zxpt.user.database.table.RegionProvinceTable;

import java.util.ArrayList;
import java.util.List;

public final class TableFactory {

    /**
     * Android MIME type prefix for a cursor over a set of rows rather than a single item.
     */
    public static final String LIST_TYPE = "vnd.android.cursor.dir/";

    /**
     * These codes are matched against each table's getTableCode() in get(int), so they must stay
     * distinct: get returns the first match only.
     */
    public static final int TABLE_HTTP_CACHE_CODE = 1;
    public static final int TABLE_ACCOUNT_CODE = 2;
    public static final int TABLE_CONTACTS_FRIEND_CODE = 3;
    public static final int TABLE_CONTACTS_FRIEND_GROUP_CODE = 4;

    public static final int TABLE_REGION_PROVINCE_CODE = 5;
    public static final int TABLE_REGION_CITY_CODE = 6;
    public static final int TABLE_REGION_DISTRICT_CODE = 7;

    public static final int TABLE_API_LOG_CODE = 8;

    private static List<DBTableBase> mTables = null;

    static {
        initTables();
    }

    private static Uri sTableHttpCacheUri;
    private static Uri sTableAccountUri;
    private static Uri sTableContactsFriendUri;
    private static Uri sTableContactsFriendGroupUri;

    private static Uri sTableRegionProvinceUri;
    private static Uri sTableRegionCityUri;
    private static Uri sTableRegionDistrictUri;

    private static Uri sTableApiLogUri;

    private TableFactory() {
    }

    @SuppressWarnings("ConstantConditions")
    private static void initTables() {
        mTables = new ArrayList<>();

        DBTableBase tableHttpCache = new HttpCacheTable();
        sTableHttpCacheUri = tableHttpCache.getTableUri();
        DBTableBase tableAccount = new AccountTable();
        sTableAccountUri = tableAccount.getTableUri();
        DBTableBase tableContactsFriend = new ContactsFriendTable();
        sTableContactsFriendUri = tableContactsFriend.getTableUri();
        DBTableBase tableContactsFriendGroup = new ContactsFriendGroupTable();
        sTableContactsFriendGroupUri = tableContactsFriendGroup.getTableUri();

        DBTableBase tableRegionProvince = new RegionProvinceTable();
        sTableRegionProvinceUri = tableRegionProvince.getTableUri();
        DBTableBase tableRegionCity = new RegionCityTable();
        sTableRegionCityUri = tableRegionCity.getTableUri();
        DBTableBase tableRegionDistrict = new RegionDistrictTable();
        sTableRegionDistrictUri = tableRegionDistrict.getTableUri();

        DBTableBase tableApiLog = new LogTable();
        sTableApiLogUri = tableApiLog.getTableUri();

        mTables.add(tableHttpCache);
        mTables.add(tableAccount);
        mTables.add(tableContactsFriend);
        mTables.add(tableContactsFriendGroup);

        mTables.add(tableRegionProvince);
        mTables.add(tableRegionCity);
        mTables.add(tableRegionDistrict);

        mTables.add(tableApiLog);
    }

    public static Uri getTableHttpCacheUri() {
        return sTableHttpCacheUri;
    }

    public static Uri getTableAccountUri() {
        return sTableAccountUri;
    }

    public static Uri getTableContactsFriendUri() {
        return sTableContactsFriendUri;
    }

    public static Uri getTableContactsFriendGroupUri() {
        return sTableContactsFriendGroupUri;
    }

    public static Uri getTableRegionProvinceUri() {
        return sTableRegionProvinceUri;
    }

    public static Uri getTableRegionCityUri() {
        return sTableRegionCityUri;
    }

    public static Uri getTableRegionDistrictUri() {
        return sTableRegionDistrictUri;
    }

    public static Uri getTableApiLogUri() {
        return sTableApiLogUri;
    }

    /**
     * Scans the eight tables in order and returns the first whose getTableCode() equals tableCode,
     * or null if none does. For example, get(2) returns the AccountTable instance, while get(0) or
     * get(9) returns null.
     */
    public static DBTableBase get(int tableCode) {
        DBTableBase retDBTable = null;
        for (DBTableBase dbTable : mTables) {
            if (tableCode == dbTable.getTableCode()) {
                retDBTable = dbTable;
                break;
            }
        }
        return retDBTable;
    }

    /**
     * 获取所有的数据库表
     *
     * @return DBTableBase列表
     */
    static List<DBTableBase> getTables() {
        // Returns the shared list itself rather than a copy, so a caller in this package that
        // modifies it changes what get(int) searches.
        return mTables;
    }

}
