/*
 * Asks the server to start a service chat by POSTing four ids as JSON. Two ids come from the
 * account preferences and two from the intent, all read in getParamsIntent, so that call must come
 * before getPostBody. The success toast is turned off.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import android.content.Intent;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class InitRongCloudChatReq extends DialogRequest<EmptyModel> {

    /**
     * Named service key values that callers can place in the service key extra; this class sends
     * whatever string that extra holds.
     */
    public static final String SERVICE_KEY_REPORT_PRICE = "report_price";
    public static final String SERVICE_KEY_QIJIA_INSURANCE = "qijia_insurance";

    private String mRobotUserId;
    private String mUserId;
    private String mServiceKey;
    private String mServiceType;

    @Override
    public void getParamsIntent(Intent intent) {
        // The preference values are read when parameters are taken, not when the request is sent,
        // so a preference changed after getParamsIntent is not picked up.
        mRobotUserId = AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_STEWARD_RONG_USER_ID);
        mUserId = AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_RONG_USER_ID);
        mServiceKey = intent.getStringExtra("intent.extra.RONG_CLOUD_SERVICE_KEY");
        mServiceType = intent.getStringExtra("intent.extra.RONG_CLOUD_SERVICE_TYPE");
    }

    @Override
    public PostBody getPostBody() {
        // Each key is put even when its value is null, for example when a preference or extra is
        // absent.
        PostJSONBody postFormBody = new PostJSONBody();
        postFormBody.put("rong_gj_user_id", mRobotUserId);
        postFormBody.put("rong_user_id", mUserId);
        postFormBody.put("service_key", mServiceKey);
        postFormBody.put("service_type", mServiceType);
        return postFormBody;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "rong-cloud/service/message";
    }

    @Override
    public boolean isShowSuccessToast() {
        return false;
    }
}
