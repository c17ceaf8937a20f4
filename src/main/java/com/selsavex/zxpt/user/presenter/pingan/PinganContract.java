/*
 * Declares the insurance info page contract. The presenter reads the info for a customer and posts
 * the form fields. The view shows one of four states of the model, or closes the page.
 */
package com.selsavex.zxpt.user.presenter.pingan;

import com.selsavex.zxpt.user.model.json.pingan.PinganInfoModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class PinganContract {
    public interface View extends MvpView {
        void showUnReqInsure(PinganInfoModel pinganInfoModel);

        void showReqInsure(PinganInfoModel pinganInfoModel);

        void showInsureCompleted(PinganInfoModel pinganInfoModel);

        void showReqInsuring(PinganInfoModel pinganInfoModel);

        void closePage();
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void reqInfo(String customerId);

        void postInfo(String customerName, String phone, String idNumber, String houseAddress);
    }
}
