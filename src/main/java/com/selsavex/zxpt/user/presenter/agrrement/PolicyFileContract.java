/*
 * Pairs the view and presenter contract for a page that shows a PDF the presenter fetches or finds
 * in cache.
 */
package com.selsavex.zxpt.user.presenter.agrrement;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.io.File;

public class PolicyFileContract {
    public interface View extends MvpView {
        /**
         * Receives null when no file could be provided.
         */
        void showPdf(File pdf);
        void showLoading();
    }

    public interface Presenter extends MvpRequestPagePresenter {
        void getPdf(String url, File file);
        void downloadPDF();
    }
}
