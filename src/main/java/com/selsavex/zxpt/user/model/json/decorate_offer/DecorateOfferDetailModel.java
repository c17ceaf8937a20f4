/*
 * Groups a decoration offer's details: a BasicInfoModel, package and report lists, and a list of
 * notes, all filled by Gson from their JSON keys. The getters hand out the parsed objects
 * themselves, so clear() empties the same lists that callers may still hold.
 */
package com.selsavex.zxpt.user.model.json.decorate_offer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class DecorateOfferDetailModel implements BaseModel {
    @SerializedName("report_basic_info")
    private BasicInfoModel mBasicInfoModel; // 基本信息

    @SerializedName("package_detail_list")
    private List<PackageModel> mPackageList; //套餐列表

    @SerializedName("questions")
    private List<String> mQuestions;// 注意事项

    @SerializedName("report_list")
    private List<ReportModel> mReportList;// 报告书

    public BasicInfoModel getBasicInfoModel() {
        return mBasicInfoModel;
    }

    public List<PackageModel> getPackageList() {
        return mPackageList;
    }

    public List<String> getQuestions() {
        return mQuestions;
    }

    public List<ReportModel> getReportList() {
        return mReportList;
    }

    @Override
    public void clear() {
        if (mReportList != null) {
            for (ReportModel reportModel : mReportList) {
                reportModel.clear();
            }
            mReportList.clear();
        }
        if (mPackageList != null) {
            for (PackageModel packageModel : mPackageList) {
                packageModel.clear();
            }
            mPackageList.clear();
        }
    }
}
