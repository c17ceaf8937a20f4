/*
 * Offers three preset designer-request messages; tapping one either sends that text as a chat
 * message to the user's steward or, when the user is not logged in, logs the attempt and opens the
 * login screen. The click methods only pick the string resource, while sendRequest does the login
 * check, the sending, the listener callback and the dismissal, in that order.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.rongcloud.RongMsgSender;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ApplyDesignerDialogFragment extends MyBaseDialogFragment {

    private ApplyDesignerListener mApplyDesignerListener;

    public static ApplyDesignerDialogFragment getInstance(){
        return new ApplyDesignerDialogFragment();
    }

    public void setApplyDesignerListener(ApplyDesignerListener applyDesignerListener) {
        this.mApplyDesignerListener = applyDesignerListener;
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_apply_designer;
    }

    @Override
    protected void initView(View parentView) {

    }

    @OnClick(R.id.tv_apply_designer1)
    void onClickApplyDesigner1() {
        sendRequest(getResources().getString(R.string.designer_apply_msg_1));
    }

    @OnClick(R.id.tv_apply_designer2)
    void onClickApplyDesigner2() {
        sendRequest(getResources().getString(R.string.designer_apply_msg_2));
    }

    @OnClick(R.id.tv_apply_designer3)
    void onClickApplyDesigner3() {
        sendRequest(getResources().getString(R.string.designer_apply_msg_3));
    }

    private void sendRequest(String msgStr) {
        // The login flag is read from shared preferences on each call, not cached, so a login
        // completed elsewhere takes effect on the next tap.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            LogManager.onClickEvent("选择设计师服务-未登录", msgStr);
        }
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            // On this branch the dialog stays open and the listener is not told.
            NavUtils.get().navToLogin(getActivity(), ResourceUtils.getString(R.string.login_title_view_my_service_team));
        } else {
            // The target is the steward's Rong user id saved in account preferences, and the
            // message body is exactly the chosen string.
            RongMsgSender sender = new RongMsgSender.Builder()
                    .targetId(AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_STEWARD_RONG_USER_ID))
                    .content(msgStr)
                    .to(1)
                    .build();
            sender.send();

            // The listener is optional and is told only after send has been called.
            if (mApplyDesignerListener != null) {
                mApplyDesignerListener.onApplyDesignerListener(msgStr);
            }

            dismissDialog();
        }
    }

    public interface ApplyDesignerListener {

        void onApplyDesignerListener(String msg);
    }
}
