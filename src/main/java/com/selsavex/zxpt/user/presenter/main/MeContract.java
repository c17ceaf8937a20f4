/*
 * Contract for the personal tab. The View switches between logged-in and not-logged-in layouts,
 * lists customers for a project or opens its evaluation list, and reports request failures. The
 * Presenter offers navigation to settings, quotation, complaints, feedback and similar pages, and
 * bindHeaderView takes the login state for the header.
 */
package com.selsavex.zxpt.user.presenter.main;

import android.content.Context;

import com.selsavex.zxpt.user.model.json.evaluation.ProjectInfoModel;
import com.selsavex.zxpt.user.presenter.MvpView;

public interface MeContract {

    interface View extends MvpView {

        void naviToEvaluationListPage(String projectId);

        void requestFail();

        void showCustomerList(ProjectInfoModel project, int type);

        void showLoggedInView();

        void showNotLoggedInView();

    }

    interface Presenter {

        void getCustomerId(int type);

        void getLoanUrl();

        void navToSafeguardDetails();

        void navToSettings();

        void navToDecorationOffer();

        void navToConstructionFocus();

        void navToMyComplaint(Context context, String title, String avatar);

        void bindHeaderView(boolean isLogin);

        void navToQuotation();

        void navToFeedbackActivity();
    }
}
