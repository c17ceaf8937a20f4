/*
 * Groups the construction nodes of one stage with the stage's supervisor, team group and start and
 * finish dates, all read by Gson as strings. It sits above ConstrNodeModel, which in turn holds
 * ConstrProcessModel entries, and its clear walks that tree downward.
 */
package com.selsavex.zxpt.user.model.json.construction;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.util.List;

public class ConstrNodeParentModel implements BaseModel {
    @SerializedName("supervisor")
    private String mSupervisor;

    /**
     * Filled from the team_group key even though the accessors call it project manager.
     */
    @SerializedName("team_group")
    private String mProjectManager;

    @SerializedName("stage_start_date")
    private String mBeginDate;

    @SerializedName("stage_finish_date")
    private String mEndDate;

    @SerializedName("project_nodes")
    private List<ConstrNodeModel> mNodeList;

    public List<ConstrNodeModel> getNodeList() {
        return mNodeList;
    }

    public void setNodeList(List<ConstrNodeModel> nodeList) {
        mNodeList = nodeList;
    }

    public String getSupervisor() {
        return mSupervisor;
    }

    public void setSupervisor(String supervisor) {
        mSupervisor = supervisor;
    }

    public String getProjectManager() {
        return mProjectManager;
    }

    public void setProjectManager(String projectManager) {
        mProjectManager = projectManager;
    }

    public String getBeginDate() {
        return mBeginDate;
    }

    public void setBeginDate(String beginDate) {
        mBeginDate = beginDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    /**
     * Clears each node, which clears its processes, then empties this list in place, so every
     * holder of the same list sees it empty afterwards.
     */
    @Override
    public void clear() {
        if (mNodeList != null) {
            for (ConstrNodeModel nodeModel : mNodeList) {
                nodeModel.clear();
            }
            mNodeList.clear();
        }
    }
}
