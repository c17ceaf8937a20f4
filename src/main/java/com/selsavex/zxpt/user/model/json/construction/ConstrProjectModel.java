/*
 * Top of the construction tree read by Gson: a project id, the current stage id, the list of
 * ConstrStageModel stages, a signed-contract value and a start flag. Two boolean helpers turn the
 * integer values into yes or no answers, and clear empties the stage list after clearing each
 * stage.
 */
package com.selsavex.zxpt.user.model.json.construction;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class ConstrProjectModel implements BaseModel {
    @SerializedName("project_id")
    private int mId;

    @SerializedName("current_stage_id")
    private int mCurrentStageId;

    @SerializedName("stages")
    private List<ConstrStageModel> mStageList;

    @SerializedName("had_contract")
    private int mIsSignContract;

    private int start_flag;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getCurrentStageId() {
        return mCurrentStageId;
    }

    public void setCurrentStageId(int currentStageId) {
        mCurrentStageId = currentStageId;
    }

    public List<ConstrStageModel> getStageList() {
        return mStageList;
    }

    public void setStageList(List<ConstrStageModel> stageList) {
        mStageList = stageList;
    }

    public int getIsSignContract() {
        return mIsSignContract;
    }

    public void setIsSignContract(int isSignContract) {
        mIsSignContract = isSignContract;
    }

    /**
     * Any value above zero counts as signed; 0 or an absent had_contract means not signed.
     */
    public boolean isSignContract() {
        return mIsSignContract > 0;
    }

    public int getStart_flag() {
        return start_flag;
    }

    public void setStart_flag(int start_flag) {
        this.start_flag = start_flag;
    }

    /**
     * Only exactly 1 counts as started; 0, 2 or a negative value all give false.
     */
    public boolean isStart() {
        return 1 == start_flag;
    }

    /**
     * Stage clear does nothing, so this amounts to emptying the stage list in place.
     */
    @Override
    public void clear() {
        if (getStageList() != null) {
            for (ConstrStageModel stageModel : getStageList()) {
                stageModel.clear();
            }
            getStageList().clear();
        }
    }
}
