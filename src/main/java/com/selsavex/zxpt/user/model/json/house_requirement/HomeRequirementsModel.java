/*
 * Top-level Gson response holding the house info, two integer flags, the unknown-question block
 * and the requirement summary. clear passes the call on to each nested model that is not null and
 * keeps the references themselves.
 */
package com.selsavex.zxpt.user.model.json.house_requirement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.json.homepage.HouseInfoMode;

public class HomeRequirementsModel implements BaseModel {


    @SerializedName("house")
    private HouseInfoMode mHouseInfo;

    @SerializedName("design_flag")
    private int mDesignFlag;

    /**
     * Starts at 1 if the JSON lacks "finish_flag"; no getter here reads either flag.
     */
    @SerializedName("finish_flag")
    private int mFinishFlag = 1;

    @SerializedName("unknown_question")
    private DecorationUnknownQuestionModel mDecorationUnknownQuestion;

    @SerializedName("requirement")
    RequirementInfoModel mNeedModel;



    public HouseInfoMode getHouseInfo() {
        return mHouseInfo;
    }

    /**
     * getRequirementInfo and getNeedModel return the same field.
     */
    public RequirementInfoModel getRequirementInfo() {
        return mNeedModel;
    }

    public RequirementInfoModel getNeedModel() {
        return mNeedModel;
    }

    public DecorationUnknownQuestionModel getDecorationUnknownQuestion(){
        return mDecorationUnknownQuestion;
    }

    @Override
    public void clear() {
        if (mHouseInfo != null) {
            mHouseInfo.clear();
        }

        if (mDecorationUnknownQuestion != null) {
            mDecorationUnknownQuestion.clear();
        }

        if (mNeedModel != null) {
            mNeedModel.clear();
        }
    }
}
