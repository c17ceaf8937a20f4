/*
 * Declares the quotation list contract. The presenter checks login and loads the list. The view
 * shows the list, an empty state or a login prompt, or hides its loading view.
 */
package com.selsavex.zxpt.user.presenter.quotation;

import com.selsavex.zxpt.user.model.json.quotation.MyQuotationModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.List;

public class MyQuotationContract {
    public interface View extends MvpView {
        void showNoData();

        void showNoLogin();

        void showHasData(List<MyQuotationModel> dataList);

        void dismissPageLoadingView();
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void checkLogin();
    }
}
