/*
 * Declares the complaint detail contract. The presenter loads the detail, moves a complaint
 * between statuses and records a note with files. The view shows and hides a compression dialog
 * and dismisses dialogs.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.List;

public class ComplainDetailContract {
    interface Presenter extends MvpRequestPagePresenter {
        void getComplainDetail();

        void updateStatus(String currentStatus, String nextStatus, String customerId, String complaintNo);

        void record(String content, List<String> filePath);
    }

    public interface View extends MvpView {
        void showCompressDialog();

        void hideCompressDialog();

        void dismissDialog();
    }
}
