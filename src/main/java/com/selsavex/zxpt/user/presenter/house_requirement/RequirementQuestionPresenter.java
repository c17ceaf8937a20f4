/*
 * Loads one requirement question by the id set beforehand, saves chosen options for a question,
 * and can open a chat with a given target. Before saving, save sends a chat message naming the
 * question if any chosen option equals one of four help question strings. That message goes to
 * each stored friend group or, otherwise, to the steward. When saving succeeds, a toast is shown
 * and the activity finishes.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.database.table.ContactsFriendGroupTable;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.FriendGroupModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RequirementQuestionPresenter extends BasePresenter<RequirementQuestionContract.View> implements RequirementQuestionContract.Presenter {
    /**
     * Question to load. setQuestionId must run before load for the request to carry it; otherwise
     * 0 is requested.
     */
    private int mQuestionId;

    public void setQuestionId(int questionId) {
        mQuestionId = questionId;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getHomeRequirementQuestion(mQuestionId));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        // The load result gets only the base handling; only the save action is handled here.
        if (request.getAction() == RequestActionKey.ACTION_SAVE_REQUIREMENT_QUESTION) {
            ToastUtils.show(R.string.save_success);
            // The toast shows even when the view is gone; only finishing is skipped then.
            if (getMvpView() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void navToChat(String targetId, String content, int type) {
        // Unlike the messages built in save, this one sets startConversation(true). Target,
        // content and type all come straight from the caller.
        RongMsgSender rongMsgSender = new RongMsgSender.Builder().to(type)
                .targetId(targetId)
                .content(content)
                .startConversation(true)
                .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                .build();
        rongMsgSender.send();
    }

    @Override
    public void save(int questionId, String questionName, ArrayList<String> checkedOption) {

        // save uses its own questionId parameter, not mQuestionId, so the loaded question and the
        // saved question can differ.
        if (checkedOption.contains(ResourceUtils.getString(R.string.need_help_question1)) || checkedOption.contains(ResourceUtils.getString(R.string.need_help_question2)) || checkedOption.contains(ResourceUtils.getString(R.string.need_help_question3)) || checkedOption.contains(ResourceUtils.getString(R.string.need_help_question4))) {
            List<FriendGroupModel> groups = ContactsFriendGroupTable.query();

            // With no groups the steward user id is the target, with type 1, as in
            // LabelSavePresenter for that case.
            if (groups != null && !groups.isEmpty()) {
                for (FriendGroupModel group : groups) {
                    // One message is built per group, so n stored groups produce n messages, each
                    // naming questionName.
                    RongMsgSender rongMsgSender = new RongMsgSender.Builder().to(2)
                            .targetId(group.getGroupId())
                            .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                            .content(ResourceUtils.getString(R.string.rong_chat_question_msg, questionName))
                            .build();
                    rongMsgSender.send();
                }
            } else {
                RongMsgSender rongMsgSender = new RongMsgSender.Builder().to(1)
                        .targetId(AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_STEWARD_RONG_USER_ID))
                        .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                        .content(ResourceUtils.getString(R.string.rong_chat_question_msg, questionName))
                        .build();
                rongMsgSender.send();
            }
        }

        // Runs after any chat messages, whether or not a help option matched.
        sendRequest(RequestIntentFactory.saveRequirementQuestion(questionId, checkedOption));
    }

}
