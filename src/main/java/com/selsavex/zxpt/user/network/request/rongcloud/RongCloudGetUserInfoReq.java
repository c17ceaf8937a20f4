/*
 * Fetches a chat user's info by id from rong/user, only while the login flag is set. It then
 * stores the converted user in the local friend table and refreshes the chat manager's copy of
 * that user.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import android.content.Intent;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.database.table.ContactsFriendTable;
import com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.SvrUserInfoModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;

import java.util.List;

public class RongCloudGetUserInfoReq extends BaseRequest<SvrUserInfoModel> {

    private String mUserId;

    @Override
    protected boolean checkCanSend() {
        return CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public void getParamsIntent(Intent bundle) {
        // Null if the extra is missing, and it is still added as the path segment as-is.
        mUserId = bundle.getStringExtra("intent.extra.USER_ID");
    }

    @Override
    protected void getPathParams(List bundle) {
        bundle.add(mUserId);
    }

    @Override
    protected String getUrlPath() {
        return "rong/user";
    }

    @Override
    protected void onResponseModelBefore(final SvrUserInfoModel responseModel) {
        // convert() is called once for each target: the table gets the first-level result, and the
        // manager gets that result converted again.
        ContactsFriendTable.insert(responseModel.convert());
        RongCloudManager.getInstance().refreshUser(responseModel.convert().convert());
    }

}
