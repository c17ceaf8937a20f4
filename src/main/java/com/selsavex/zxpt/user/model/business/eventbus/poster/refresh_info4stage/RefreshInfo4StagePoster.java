/*
 * Immutable event carrying a customer id and a stage id given to the constructor, plus a public
 * string constant that other code can compare against.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 刷新页面
 */
public class RefreshInfo4StagePoster implements BaseEventPosterModel {
    public static final String REFRESH_ALL_STAGE_PAGE = "refresh_all_stage_p";
    private String mCustomerId;
    private String mStageId;

    /**
     * Neither argument is checked, so null ids are stored as given.
     */
    public RefreshInfo4StagePoster(String customerId, String stageId) {
        mCustomerId = customerId;
        mStageId = stageId;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getStageId() {
        return mStageId;
    }
}
