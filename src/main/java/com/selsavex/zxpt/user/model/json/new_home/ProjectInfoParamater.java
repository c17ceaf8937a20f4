/*
 * Plain Serializable holder for a customer service id plus a stage id and name, set through
 * setters and read back through getters; it is not a Gson model and has no clear(). Being
 * Serializable lets an instance travel whole, for example inside an Android Bundle.
 */
package com.selsavex.zxpt.user.model.json.new_home;

import java.io.Serializable;

public class ProjectInfoParamater implements Serializable {

    //客服 ID
    private String mCustomerId;

    //节点 Id
    private String mStageId;

    //节点 名字
    private String mStageName;

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    public String getStageId() {
        return mStageId;
    }

    public void setStageId(String stageId) {
        this.mStageId = stageId;
    }

    public String getStageName() {
        return mStageName;
    }

    public void setStageName(String stageName) {
        this.mStageName = stageName;
    }
}
