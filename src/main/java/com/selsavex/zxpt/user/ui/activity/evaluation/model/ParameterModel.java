/*
 * Carries the customer id, stage id and stage name for an evaluation screen. All fields start
 * null, and callers fill them in a chain such as new
 * ParameterModel().setCustomerId(c).setStageId(s).
 */
package com.selsavex.zxpt.user.ui.activity.evaluation.model;

import java.io.Serializable;

/**
 * Which customer and stage an evaluation screen is about; travels as an extra or as JSON.
 * Setters return this so they can be chained.
 */
public class ParameterModel implements Serializable {
    /**
     * Fields must stay Serializable, since the model is put into an intent and cast back.
     */
    private String mCustomerId;
    private String mStageId;
    private String mStageName;

    public String getCustomerId() {
        return mCustomerId;
    }

    public ParameterModel setCustomerId(String customerId) {
        mCustomerId = customerId;
        return this;
    }

    public String getStageId() {
        return mStageId;
    }

    public ParameterModel setStageId(String stageId) {
        mStageId = stageId;
        return this;
    }

    public String getStageName() {
        return mStageName;
    }

    public ParameterModel setStageName(String stageName) {
        mStageName = stageName;
        return this;
    }
}
