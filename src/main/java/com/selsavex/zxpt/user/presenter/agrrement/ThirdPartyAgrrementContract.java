/*
 * Declares the view and presenter contract for a third-party agreement page: loading and
 * confirming the agreement for a customer, closing the page, and showing a PDF.
 */
package com.selsavex.zxpt.user.presenter.agrrement;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.io.File;

public class ThirdPartyAgrrementContract {
    public interface View extends MvpView {
        void closePage();
        void showPdf(File pdf);
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void reqThirdPartyAgrrement(String customerId);
        void postThirdPartyAgrrement(String customerId);
        void getPdf(String url, File file);
    }
}
