/*
 * Pairs an empty view interface with a paged-request presenter that adds one call to load the
 * acceptance score detail for a customer and stage.
 */
package com.selsavex.zxpt.user.presenter.acceptance_record;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

/**
 * 验收记录已完成结算
 */
public class AcceptanceCompleteStoreContract {

    public interface View extends MvpView {

    }

    public interface Presenter extends MvpRequestPagePresenter {
        void reqAcceptanceScoreDetail(String customerId, String stageId);
    }
}
