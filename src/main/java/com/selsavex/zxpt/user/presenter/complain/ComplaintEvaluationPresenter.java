/*
 * Collects an evaluation of one complaint. The view is bound a starting ranking of 0 and three tag
 * choices; tags toggle on tap, and the chosen ranking is stored. submit sends the ranking, the
 * remarks and the names of the selected tags. A success posts a refresh event and closes the page.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.complain.RefreshMyComplainPoster;
import com.selsavex.zxpt.user.model.business.view.SelectableModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ComplaintEvaluationPresenter extends BasePresenter<ComplaintEvaluationContract.View> implements ComplaintEvaluationContract.Presenter{
    private int mComplaintId;
    /**
     * Filled by getTagData; each call appends three more, so a second call leaves six.
     */
    private List<SelectableModel> mTagList = new ArrayList<>();
    private int mRanking;

    public void setComplaintId(int complaintId) {
        this.mComplaintId = complaintId;
    }

    @Override
    public void getRankingData() {
        // Starts the view at 0, which submit treats as no ranking chosen.
        getMvpView().bindRankingView(0);
    }

    @Override
    public void getTagData() {
        mTagList.add(createSelectableModel(R.string.complaint_evaluation_tag_quite_satisfied, false));
        mTagList.add(createSelectableModel(R.string.complaint_evaluation_tag_basic_satisfied, false));
        mTagList.add(createSelectableModel(R.string.complaint_evaluation_tag_no_satisfied, false));
        getMvpView().bindTagView(mTagList);
    }

    /**
     * The name is the resolved resource string, which is what submit later sends.
     */
    private SelectableModel createSelectableModel(int strResId, boolean isSelected) {
        SelectableModel model = new SelectableModel();
        model.setName(ResourceUtils.getString(strResId));
        model.setSelected(isSelected);
        return model;
    }

    @Override
    public void setSelectedTag(SelectableModel model) {
        // Toggles the model in place; for a model from the bound list, getSelectedModel sees the
        // change.
        model.setSelected(!model.isSelected());
        getMvpView().refreshTagSelectedView();
    }

    @Override
    public void setRanking(int ranking) {
        this.mRanking = ranking;
    }

    @Override
    public void getStatusData() {

    }

    @Override
    public void submit(String remarks) {
        // A ranking of 0 or below shows a toast and sends nothing.
        if (mRanking <= 0) {
            ToastUtils.show(R.string.toast_complaint_evaluation_raking);
        } else {
            sendRequest(RequestIntentFactory.getCreateComplaintEvaluationIntent(mComplaintId, mRanking, remarks, getSelectedModel()));
        }
    }

    /**
     * Returns selected names in list order, or an empty list. For example, with the first and
     * third tags selected it returns those two names.
     */
    private List<String> getSelectedModel() {
        List<String> tagStrList = new ArrayList<>();
        for (SelectableModel selectableModel : mTagList) {
            if (selectableModel.isSelected()) {
                tagStrList.add(selectableModel.getName());
            }
        }
        return tagStrList;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_CREATE_COMPLAIN_EVALUATION) {
            EventBusUtils.post(new RefreshMyComplainPoster());
            // The refresh event is posted even with no view attached; only closing the page needs
            // the view.
            if (getMvpView() != null) {
                getMvpView().finishPage();
            }
        }
    }

}
