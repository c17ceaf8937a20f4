/*
 * Pairs the offer-detail presenter actions (start a chat, save the offer, open a web page) with a
 * view that adds nothing beyond MvpView.
 */
package com.selsavex.zxpt.user.presenter.decoration_offer;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class DecorationOfferDetailContract {

    interface Presenter extends MvpRequestPagePresenter {

        void navToChat();

        void save();

        void navToWebView(String url);

    }

    public interface View extends MvpView {
    }

}
