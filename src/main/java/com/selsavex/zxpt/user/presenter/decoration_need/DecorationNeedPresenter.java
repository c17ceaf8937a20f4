/*
 * Drives the decoration-needs screen. load fetches the home requirements, and
 * onDecorationNeedReqSuccess feeds progress, label groups and unknown questions to the view. While
 * the stored login flag is false, user actions open the login page with a title naming the action;
 * otherwise they open the target page or send the request. Asking a designer either shows the
 * apply dialog or fetches a message whose rich items are each sent through RongMsgSender. Between
 * start and end the presenter listens to shared preferences and reloads whenever the login key
 * changes.
 */
package com.selsavex.zxpt.user.presenter.decoration_need;

import android.content.SharedPreferences;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.house_requirement.DecorationQuestionModel;
import com.selsavex.zxpt.user.model.json.house_requirement.HomeRequirementsModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementInfoModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RichContentModel;
import com.selsavex.zxpt.user.model.json.house_requirement.SendMsgToDesignerModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class DecorationNeedPresenter extends BasePresenter<DecorationNeedContract.View> implements DecorationNeedContract.Presenter, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Stays true until refresh first runs; that first call only clears it and sends no request.
     */
    private boolean mIsFirstOnResume = true;
    //发送失败提示只显示一次，已有发送成功后不再提示失败
    private boolean mIsShowRongCloudToast = true;

    @Override
    public void start() {
        super.start();
        // Registered here and removed in end, so preference changes reach
        // onSharedPreferenceChanged only between the two calls.
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    public void end() {
        super.end();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getHomeRequirementsInfo());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // Dispatches by action. Requirement data goes to the view-building path, an applied
        // designer gets a success toast, and a designer message goes to
        // onSendMsgToDesignerSuccess; any other action gets only the base handling.
        if (request.getAction() == RequestActionKey.ACTION_MY_HOME_REQUIREMENT_INFO) {
            onDecorationNeedReqSuccess((HomeRequirementsModel) model);
        } else if (request.getAction() == RequestActionKey.ACTION_APPLY_DESIGNER) {
            if (getMvpView() != null) {
                getMvpView().toastApplyDesignerSuccess();
            }
        }else if(request.getAction() == RequestActionKey.ACTION_SEND_MSG_TO_DESIGNER){
            onSendMsgToDesignerSuccess((SendMsgToDesignerModel) model);
        }
    }

    private void onSendMsgToDesignerSuccess(SendMsgToDesignerModel data) {
        if(getMvpView() != null){
            // With no rich items, the content is only shown in a dialog. With one or more items,
            // each is sent as a message, and the same content becomes the success toast text.
            if(data.getRichContentList() == null||data.getRichContentList().isEmpty()){
                getMvpView().showHitDialog(data.getContent());
            }else {
                sendRongCloudMsg(data.getContent(),data.getRichContentList());
            }
        }
    }

    private void sendRongCloudMsg(final String content, List<RichContentModel> richContentList) {
        // Repeats the caller's check, so a null or empty list sends nothing.
        if (richContentList != null && richContentList.size() > 0) {
            for (RichContentModel model : richContentList) {
                sendRongMsg(content,model);
            }
        }
    }

    private void sendRongMsg(final String content,RichContentModel model) {
        RongMsgSender rongMsgSender = new RongMsgSender.Builder()
                .targetId(model.getGroupId())
                .title(model.getTitle())
                .content(model.getContent())
                .imgUrl(model.getImgUrl())
                .extra(model.getExtra())
                .url(model.getGroupUrl())
                .to(2)
                .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                .listener(new RongMsgSender.RongMsgSenderListener() {
                    @Override
                    public void onSuccess() {
                        if(getMvpView() != null){
                            getMvpView().toastRongCloudMsgSuccess(content);
                        }
                        // Any success clears the flag, so later failures in this presenter's life
                        // show no toast; success toasts are not limited.
                        mIsShowRongCloudToast = false;
                    }

                    @Override
                    public void onError() {
                        // Shows at most one failure toast, because the flag is cleared right after
                        // it. With three failing items, only the first one toasts. If no view is
                        // attached, the flag stays set, so a later failure can still toast.
                        if(getMvpView() != null&&mIsShowRongCloudToast){
                            getMvpView().toastRongCloudMsgFailed();
                            mIsShowRongCloudToast = false;
                        }
                    }
                })
                .build();
        rongMsgSender.send();
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        super.onRequestResultFailed(request, responseFailedReason);
        // Only a failed apply-designer request gets view feedback; other failed actions get only
        // the base handling.
        if (request.getAction() == RequestActionKey.ACTION_APPLY_DESIGNER) {
            if (getMvpView() != null) {
                getMvpView().toastApplyDesignerFailed();
            }
        }
    }

    private void onDecorationNeedReqSuccess(HomeRequirementsModel homeRequirementsModel) {
        // Nothing renders without a model and an attached view. Progress shows whenever the need
        // model exists, but showLabelView is called only when the group list has at least one
        // entry.
        if (homeRequirementsModel == null || getMvpView() == null) return;
        if (homeRequirementsModel.getNeedModel() != null) {
            RequirementInfoModel needLabelModel = homeRequirementsModel.getNeedModel();
            getMvpView().showProgressView(needLabelModel.getFinishCount(), needLabelModel.getTotalCount());
            if (needLabelModel.getGroupLabelList() != null && needLabelModel.getGroupLabelList().size() > 0) {
                getMvpView().showLabelView(needLabelModel.getGroupLabelList());
            }
        }
        if (homeRequirementsModel.getDecorationUnknownQuestion() != null) {
            getMvpView().showQuestionsView(homeRequirementsModel.getDecorationUnknownQuestion());
        }
    }

    @Override
    public void navToMyHouseRequirement() {
        if (!isLogin()) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_generate_decoration_requirement));
        } else {
            NavUtils.get().navToMyHouseRequirement(getContext());
        }
    }

    @Override
    public void askDesigner() {
        if (!isLogin()) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_send_msg_designer));
        } else {
            // While the apply-designer flag is false, the view shows its apply dialog instead of a
            // message being requested.
            final boolean isCheckedApplyDesigner = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_APPLY_DESIGNER_CHECK);
            if (!isCheckedApplyDesigner) {
                getMvpView().showApplyDesignerDialog();
            } else {
                sendRequest(RequestIntentFactory.getSendMsgToDesignerIntent());
            }
        }
    }

    @Override
    public void applyDesigner(String msg) {
        // Sends the message the user entered as the apply-designer request; its success and
        // failure toasts come from the result callbacks above.
        sendRequest(RequestIntentFactory.applyDesigner(msg));
    }

    @Override
    public void navToEditLabel(int groupLabelId) {
        if (!isLogin()) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_modify_decoration_label));
        } else {
            NavUtils.get().navToEditLabels(getContext());
        }
    }

    @Override
    public void canShowGuide() {
        boolean isShowGuide = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_SHOW_DECORATION_NEED_GUIDE);
        // The guide shows once: the flag is set right after, so later calls do nothing unless that
        // preference is cleared.
        if (!isShowGuide) {
            getMvpView().showGuideView();
            CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_IS_SHOW_DECORATION_NEED_GUIDE, true);
        }
    }

    @Override
    public void navToLabel(RequirementLabelModel labelModel) {
        // Basic labels open the house step page even when logged out; other labels need login and
        // open the label page for their id.
        if (labelModel.isBasic()) {
            NavUtils.get().navToHouseStep(getActivity(), true);
        } else if (!isLogin()) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_write_decoration_requirement));
        } else {
            NavUtils.get().navToHomeRequirementLabel(getActivity(), labelModel.getId());
        }
    }

    @Override
    public void refresh() {
        // On the first call the flag is true, so nothing loads and the flag turns false. Every
        // later call reloads.
        if(!mIsFirstOnResume){
            load();
        }
        mIsFirstOnResume = false;
    }

    @Override
    public void askQuestion(DecorationQuestionModel decorationQuestionModel) {
        if (!isLogin()) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_write_decoration_requirement));
        } else {
            // Logged-in users open the question page for this question's id.
            NavUtils.get().navToRequirementQuestionActivity(getActivity(), decorationQuestionModel.getId());
        }
    }

    private boolean isLogin() {
        // Reads the preference on every call, so a login change is seen at once.
        return CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change to the login key in either direction reloads the requirements, so the view
        // follows the new login state.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key)) {
            load();
        }
    }
}
