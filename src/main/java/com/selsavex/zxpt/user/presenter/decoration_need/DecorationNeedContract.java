/*
 * Defines the decoration-needs screen contract. The presenter side covers loading and refreshing,
 * navigation to requirement, label and question pages, the designer request flow and a one-time
 * guide check. The view side renders progress counts, requirement label groups and unknown
 * questions, and shows the apply dialog, hint dialog, guide, and success or failure toasts.
 */
package com.selsavex.zxpt.user.presenter.decoration_need;

import com.selsavex.zxpt.user.model.json.house_requirement.DecorationQuestionModel;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationUnknownQuestionModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementGroupInfoModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

import java.util.List;

public class DecorationNeedContract {
    public interface Presenter extends MvpRequestPagePresenter {
        void navToMyHouseRequirement();
        void askDesigner();
        void applyDesigner(String msg);
        void navToEditLabel(int groupLabelId);
        void canShowGuide();
        void navToLabel(RequirementLabelModel labelModel);
        void refresh();
        void askQuestion(DecorationQuestionModel decorationQuestionModel);
    }

    public interface View extends MvpView {
        /**
         * The presenter passes both counts straight from the requirement info model's finish and
         * total counts.
         */
        void showProgressView(int finishCount,int totalCount);
        void showLabelView(List<RequirementGroupInfoModel> groupInfoModels);
        void showQuestionsView(DecorationUnknownQuestionModel decorationQuestionListModel);
        void showApplyDesignerDialog();
        void showHitDialog(String content);
        void toastApplyDesignerSuccess();
        void toastApplyDesignerFailed();
        void showGuideView();
        void toastRongCloudMsgSuccess(String content);
        void toastRongCloudMsgFailed();
    }
}
