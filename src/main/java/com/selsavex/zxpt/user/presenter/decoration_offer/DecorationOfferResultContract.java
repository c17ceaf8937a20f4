/*
 * Declares presenter and view roles for the offer result page, each adding nothing to its base
 * interface.
 */
package com.selsavex.zxpt.user.presenter.decoration_offer;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public interface DecorationOfferResultContract {

    interface Presenter extends MvpRequestPagePresenter {

    }

    interface View extends MvpView {
    }

}
