/*
 * Reads the province, city and district hierarchy from three region tables and shapes it for
 * pickers. It can return a joined name for one selection, parallel nested lists indexed by
 * province and city, or province models carrying their cities and districts. init fills the tables
 * from a bundled JSON asset on a background thread when the district table's check fails. Every
 * read queries the tables again; nothing is cached here.
 */
package com.selsavex.zxpt.user.manager.account;

import android.text.TextUtils;

import com.selsavex.utils.FileUtils;
import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.database.table.RegionCityTable;
import com.selsavex.zxpt.user.database.table.RegionDistrictTable;
import com.selsavex.zxpt.user.database.table.RegionProvinceTable;
import com.selsavex.zxpt.user.model.json.account.RegionModel;

import java.util.ArrayList;
import java.util.List;

public final class RegionManager {

    private static final String ASSETS_REGION_FILE_NAME = "area-tree-fmt.json";
    private static RegionManager sInstance;

    private RegionManager() {
    }

    public static RegionManager getInstance() {
        // The lock object is AccountManager.class, so this creation shares a lock with
        // AccountManager.getInstance.
        synchronized (AccountManager.class) {
            if (sInstance == null) {
                sInstance = new RegionManager();
            }
        }
        return sInstance;
    }

    /**
     * Joins the three names with no separator. A missing row or empty name adds an empty string,
     * so with province "A", no city row and district "C" the result is "AC", and with all three
     * missing it is "".
     */
    public String getWholeRegion(String provinceId, String cityId, String districtId) {
        RegionModel provinceModel = RegionProvinceTable.querySingle(provinceId);
        RegionModel cityModel = RegionCityTable.querySingle(cityId);
        RegionModel districtModel = RegionDistrictTable.queryDistrict(districtId);

        String pName = "";
        if (provinceModel != null && !TextUtils.isEmpty(provinceModel.getName())) {
            pName = provinceModel.getName();
        }
        String cName = "";
        if (cityModel != null && !TextUtils.isEmpty(cityModel.getName())) {
            cName = cityModel.getName();
        }
        String dName = "";
        if (districtModel != null && !TextUtils.isEmpty(districtModel.getName())) {
            dName = districtModel.getName();
        }
        return pName + cName + dName;
    }

    /**
     * Builds data[i][j] as the district list of the j-th city of the i-th province from
     * getRegionProvince. A province without cities still gets an empty inner list, which keeps
     * index i aligned with the province list.
     */
    public ArrayList<ArrayList<ArrayList<RegionModel>>> getDistrictArrayList() {
        ArrayList<ArrayList<ArrayList<RegionModel>>> data = new ArrayList<>();
        ArrayList<RegionModel> pList = getRegionProvince();
        if (pList != null && pList.size() > 0) {
            for (RegionModel p : pList) {
                ArrayList<ArrayList<RegionModel>> cList = new ArrayList<>();
                ArrayList<RegionModel> cityData = RegionCityTable.query(p.getId());
                if (cityData != null && cityData.size() > 0) {
                    for (RegionModel c : cityData) {
                        ArrayList<RegionModel> dList = getDistrict(c.getId());
                        cList.add(dList);
                    }
                }
                data.add(cList);
            }
        }
        return data;
    }

    /**
     * data[i] is the city list of the i-th province from RegionProvinceTable.query, added exactly
     * as RegionCityTable.query returns it.
     */
    public ArrayList<ArrayList<RegionModel>> getCityArrayList() {
        ArrayList<ArrayList<RegionModel>> data = new ArrayList<>();
        ArrayList<RegionModel> provinceData = RegionProvinceTable.query();
        if (provinceData != null && provinceData.size() > 0) {
            for (RegionModel pModel : provinceData) {
                ArrayList<RegionModel> cityData = RegionCityTable.query(pModel.getId());
                data.add(cityData);
            }
        }
        return data;
    }

    public ArrayList<RegionModel> getProvinceArrayList() {
        return RegionProvinceTable.query();
    }


    /**
     * Returns province models whose list holds their cities, with each city's list holding its
     * districts. One call runs one city query per province and one district query per city.
     */
    public ArrayList<RegionModel> getRegionProvince() {

        ArrayList<RegionModel> provinceList = RegionProvinceTable.query();
        if (provinceList != null) {
            for (RegionModel regionModel : provinceList) {
                ArrayList<RegionModel> cityList = getRegionCity(regionModel.getId());
                regionModel.setList(cityList);
            }
        }

        return provinceList;
    }

    public ArrayList<RegionModel> getRegionCity(String provinceId) {

        ArrayList<RegionModel> cityList = RegionCityTable.query(provinceId);
        if (cityList != null) {
            for (RegionModel regionModel : cityList) {
                ArrayList<RegionModel> district = getDistrict(regionModel.getId());
                regionModel.setList(district);
            }
        }
        return cityList;
    }

    public ArrayList<RegionModel> getDistrict(String cityId) {

        return RegionDistrictTable.queryList(cityId);
    }

    /**
     * 启动时初始化,将城市列表信息保存到数据库
     */
    public void init() {
        // The call returns at once, so the import runs concurrently with any region queries made
        // right after init.
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean isOk = RegionDistrictTable.check();
                if (!isOk) {
                    String regionJsonStr = FileUtils.readAssetsFile(ASSETS_REGION_FILE_NAME);
                    // Only the parsed top-level province list is passed to
                    // RegionProvinceTable.insertAll.
                    List<RegionModel> provinceList = JsonUtils.readList(regionJsonStr, RegionModel[].class);
                    RegionProvinceTable.insertAll(provinceList);
                }
            }
        }).start();
    }
}
