/*
 * Pairs an empty view interface with a paged-request presenter that adds one call to request a
 * customer's acceptance record list.
 */
package com.selsavex.zxpt.user.presenter.acceptance_record;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

/**
 * 验收记录
 */
public class AcceptanceRecordContract {

    public interface View extends MvpView {

    }

    public interface Presenter extends MvpRequestPagePresenter {

        void reqAcceptanceRecord(String customerId);
    }
}
