/*
 * Saves the options chosen for one label and moves the view to the next step once the save
 * succeeds. If any chosen option equals one of four help question strings, it first sends a chat
 * message naming the question. That message goes to every stored friend group or, when none are
 * stored, to the steward user. The isLast flag passed to saveLabel is kept in a field and read on
 * success to choose the final or the next fragment.
 */
package com.selsavex.zxpt.user.presenter.house_requirement;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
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

public class LabelSavePresenter extends BasePresenter<LabelSavePresenterContract.View> implements LabelSavePresenterContract.Presenter {

    /**
     * Whether the label being saved is the last one. Each saveLabel call overwrites it, so the
     * latest call decides the next screen.
     */
    private boolean mIsLast;

    @Override
    public void saveLabel(int labelId, String questionName, ArrayList<String> checkedOption, int editIndex, boolean isLast) {
        mIsLast = isLast;
        // Options are compared with the resolved string resources, so they must hold exactly that
        // text. A null checkedOption throws here.
        if (checkedOption.contains(ResourceUtils.getString(R.string.need_help_question1)) || checkedOption.contains(ResourceUtils.getString(R.string.need_help_question2)) || checkedOption.contains(ResourceUtils.getString(R.string.need_help_question3)) || checkedOption.contains(ResourceUtils.getString(R.string.need_help_question4))) {
            List<FriendGroupModel> groups = ContactsFriendGroupTable.query();
            if (groups != null && !groups.isEmpty()) {
                for (FriendGroupModel group : groups) {
                    // Group messages use to(2) with the group id as target. canSend is false
                    // whenever the quotation check preference is set.
                    RongMsgSender rongMsgSender = new RongMsgSender.Builder().targetId(group.getGroupId())
                            .content(ResourceUtils.getString(R.string.rong_chat_question_msg, questionName))
                            .to(2)
                            .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                            .build();

                    rongMsgSender.send();
                }
            } else {
                // With no groups, the message goes to the steward user id from account
                // preferences, using to(1).
                RongMsgSender rongMsgSender = new RongMsgSender.Builder().to(1)
                        .targetId(AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_STEWARD_RONG_USER_ID))
                        .content(ResourceUtils.getString(R.string.rong_chat_question_msg, questionName))
                        .canSend(!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_QUOTATION_CONSTR_CHECK))
                        .build();

                rongMsgSender.send();
            }
        }

        // The save request goes out whether or not any help option matched, and only after any
        // chat messages have been sent.
        sendRequest(RequestIntentFactory.saveLabel(labelId, checkedOption, editIndex));
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_SAVE_LABEL && !isEmptyView()) {
            // For example, saveLabel with isLast true followed by success leads to
            // nextDoneFragment; with false it leads to nextFragment.
            if (mIsLast) {
                getMvpView().nextDoneFragment();
            } else {
                getMvpView().nextFragment();
            }
        }
    }
}
