/*
 * Holds home page data parsed by Gson: decoration needs, a loan URL, house info, exhibition and
 * designer lists, and two counts. It only exposes getters, and isOpenMyHome turns the integer
 * has_start field into a boolean.
 */
package com.selsavex.zxpt.user.model.json.homepage;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.json.designer.DesignerRongCloudModel;

import java.util.ArrayList;
import java.util.List;

public class HomepageModel implements BaseModel {

    @SerializedName("report_basic_info")
    private HomepageDecorationNeedModel mHomepageDecorationNeedModel;

    @SerializedName("loan")
    private String mLoanURL;

    @SerializedName("house")
    private HouseInfoMode mHomepageInfo;

    /**
     * Gson leaves list fields null when their key is absent, so these getters can return null as
     * well as an empty list.
     */
    @SerializedName("exhibition_list")
    private List<HomepageInfoSpaceModel> mInfoSpaceModel;

    @SerializedName("designer_list")
    private ArrayList<DesignerRongCloudModel> mDesignerList;

    @SerializedName("has_start")
    private int mIsOpenMyHome;

    @SerializedName("total_count")
    private int mMaxCount;

    @SerializedName("my_count")
    private int mMyCount;

    public String getLoanURL() {
        return mLoanURL;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public int getMyCount() {
        return mMyCount;
    }

    public HouseInfoMode getHomepageInfo() {
        return mHomepageInfo;
    }

    public ArrayList<DesignerRongCloudModel> getDesignerList() {
        return mDesignerList;
    }

    public List<HomepageInfoSpaceModel> getInfoSpaceModel() {
        return mInfoSpaceModel;
    }


    public HomepageDecorationNeedModel getHomepageDecorationNeedModel() {
        return mHomepageDecorationNeedModel;
    }

    /**
     * Any positive has_start counts as open: 1 or 2 give true, while 0 or a negative value give
     * false. A missing key stays 0 and also gives false.
     */
    public boolean isOpenMyHome() {
        return this.getIsOpenMyHome() > 0;
    }

    public int getIsOpenMyHome() {
        return mIsOpenMyHome;
    }

    @Override
    public void clear() {

    }
}
