/*
 * Connects the app to the push SDK and turns incoming push payloads into message models. init
 * starts the SDK in the main process. checkBindStatus compares three login and binding flags
 * stored in CommonSharedPreference and starts at most one bind or unbind request service.
 * parseMsgBean picks a message class from the payload's notify_type field. The bind and unbind
 * methods read the stored client id and do nothing while it is empty, so they only take effect
 * once a client id has been saved.
 */
package com.selsavex.zxpt.user.manager.getui;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.cyvirel.quick.base_library.utils.android.AppUtils;
import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.getui.ComplaintMsg;
import com.selsavex.zxpt.user.model.business.getui.ConstProcessMsg;
import com.selsavex.zxpt.user.model.business.getui.EvaluateMsg;
import com.selsavex.zxpt.user.model.business.getui.EvaluationListMsg;
import com.selsavex.zxpt.user.model.business.getui.QuotationReviewMsg;
import com.selsavex.zxpt.user.model.business.getui.RedirectAddShowNotifyMsg;
import com.selsavex.zxpt.user.model.business.getui.RedirectNotifyMsg;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;
import com.selsavex.zxpt.user.model.json.getui.BaseMsgModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;

/**
 * 管理getui相关:getui的绑定和推送消息的解析
 *
 */

public final class GetuiManager {

    /**
     * Values of the notify_type field; parseMsgBean maps each one to a model class, and 6 and 7
     * both give ConstProcessMsg.
     */
    public static final int SAMPLE_NOTIFY_TYPE = 1;
    public static final int REDIRECT_NOTIFY_TYPE = 2;
    public static final int REDIRECT_NOTIFY_TYPE_ADD_SHOW_DIALOG = 3;
    public static final int NAV_TO_QUOTATION_REVIEW = 4;
    public static final int NAV_TO_EVALUATE = 5;
    public static final int NAV_TO_CONSTR_PROCESS = 6;
    public static final int NAV_TO_CONSTR_PROCESS_1 = 7;
    public static final int NAV_TO_COMPLAINT = 8;
    public static final int NAV_TO_EVALUATION_LIST = 9;

    /**
     * JSON key that parseMsgBean reads to choose the model class.
     */
    public static final String NOTICY_TYPE = "notify_type";

    private static GetuiManager mInstance;


    public String mTag = getClass().getSimpleName();

    private GetuiManager() {

    }

    public static GetuiManager getInstance() {
        if (mInstance == null) {
            synchronized (GetuiManager.class) {
                if (mInstance == null) {
                    mInstance = new GetuiManager();
                }
            }
        }
        return mInstance;
    }

    public void init(Context context) {
        // Push is initialized only in the process named "com.selsavex.zxpt.user", so other processes of
        // the app skip it.
        if (context != null && "com.selsavex.zxpt.user".equals(AppUtils.getCurProcessName())) {
            // Any Exception or Error from SDK startup is printed and swallowed, so the app keeps
            // running without push.
            try {
                PushManager.getInstance().initialize(context);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error error) {
                error.printStackTrace();
            }
        }
    }


    /**
     * Each call takes only one action, in priority order, and an unbound device is bound first.
     * Example: logged in with nothing bound calls bindDevice now, and bindUser only on a later
     * call once the device flag reads true. Logged in with both bound, or logged out with the user
     * unbound, does nothing.
     */
    public void checkBindStatus() {

        boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        boolean isBindDevice = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_DEVICE);
        boolean isBindUser = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER);

        if (!isBindDevice) {
            bindDevice();
        } else if (isLogin && !isBindUser) {
            bindUser();
        } else if (!isLogin && isBindUser) {
            unbindUser();
        }
    }

    /**
     * Sends the request as a service intent built by RequestIntentFactory; with no stored client
     * id, no request is sent.
     */
    public void bindUser() {

        String cid = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_GETUI_CLIENT_ID);
        if (!TextUtils.isEmpty(cid)) {
            UserApplication.getApplication().startService(RequestIntentFactory.getBindUserIntent(cid));
        }
    }

    /**
     * Same client-id guard as bindUser, but it sends the unbind intent.
     */
    public void unbindUser() {

        String cid = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_GETUI_CLIENT_ID);
        if (!TextUtils.isEmpty(cid)) {
            UserApplication.getApplication().startService(RequestIntentFactory.getUnbindUserIntent(cid));
        }
    }

    public void bindDevice() {

        String cid = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_GETUI_CLIENT_ID);
        if (!TextUtils.isEmpty(cid)) {
            UserApplication.getApplication().startService(RequestIntentFactory.getBindDeviceIntent(cid));
        }
    }


    /**
     * 解析getui推送的消息实体 根据实体的notify_type类型,生成相应的BaseMsgModel类
     */
    public BaseMsgModel parseMsgBean(String result) {

        // A type outside 1 to 9 matches no case, so the method returns null and callers must check
        // for it.
        int type = JsonUtils.getJSONInt(JsonUtils.getJSONObject(result), NOTICY_TYPE);
        BaseMsgModel msg = null;

        switch (type) {

            case SAMPLE_NOTIFY_TYPE:

                // The whole payload, not just one field, is deserialized into the chosen class.
                msg = JsonUtils.read(result, SampleNotifyMsg.class);
                break;

            case REDIRECT_NOTIFY_TYPE:

                msg = JsonUtils.read(result, RedirectNotifyMsg.class);
                break;

            case REDIRECT_NOTIFY_TYPE_ADD_SHOW_DIALOG:

                msg = JsonUtils.read(result, RedirectAddShowNotifyMsg.class);
                break;

            case NAV_TO_QUOTATION_REVIEW:
                msg = JsonUtils.read(result, QuotationReviewMsg.class);
                break;

            case NAV_TO_EVALUATE:
                msg = JsonUtils.read(result, EvaluateMsg.class);
                break;

            case NAV_TO_CONSTR_PROCESS:
            case NAV_TO_CONSTR_PROCESS_1:
                msg = JsonUtils.read(result, ConstProcessMsg.class);
                break;

            case NAV_TO_COMPLAINT:
                msg = JsonUtils.read(result, ComplaintMsg.class);
                break;

            case NAV_TO_EVALUATION_LIST:
                msg = JsonUtils.read(result, EvaluationListMsg.class);
                break;

        }
        return msg;
    }

}
