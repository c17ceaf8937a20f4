/*
 * Lists a project's stages in parsed order, with the current stage given separately as an id, plus
 * the customer id and construction type. Finding the current stage's name means comparing
 * mCurrentStageId with each ProjectStage id by string equality.
 */
package com.selsavex.zxpt.user.model.json.new_home.old_user;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class ProjectStagesModel implements BaseModel {

    @SerializedName("stages")
    private List<ProjectStage> mStageList;

    @SerializedName("current_stage_id")
    private String mCurrentStageId;

    /**
     * The Customer.
     */
    @SerializedName("customer_id")
    private String mCustomerId;

    /**
     * 施工类型
     */
    private String construction_type;

    public String getConstruction_type() {
        return construction_type;
    }

    public void setConstruction_type(String construction_type) {
        this.construction_type = construction_type;
    }


    public String getCurrentStageId() {
        return mCurrentStageId;
    }

    /**
     * Lets code replace the current stage id after parsing; the stage list itself has no setter.
     */
    public void setCurrentStageId(String currentStageId) {
        mCurrentStageId = currentStageId;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public List<ProjectStage> getStageList() {
        return mStageList;
    }

    @Override
    public void clear() {

    }

    /**
     * Pairs a stage id from "project_stage_id" with its display name from "name". Both are strings
     * with no setters.
     */
    public class ProjectStage {
        @SerializedName("project_stage_id")
        private String mStageId;

        public String getStageId() {
            return mStageId;
        }

        public String getStageName() {
            return mStageName;
        }

        @SerializedName("name")
        private String mStageName;
    }
}
