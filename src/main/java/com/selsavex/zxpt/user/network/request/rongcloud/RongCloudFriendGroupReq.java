/*
 * Fetches one chat group by id from rong/group, and is only sendable while the login flag in the
 * common preferences is set. For a non-null response, the model is converted for the local group
 * table, and a second conversion of that result goes to RongCloudManager.refreshGroup.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import android.content.Intent;

import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.database.table.ContactsFriendGroupTable;
import com.selsavex.zxpt.user.manager.rongcloud.RongCloudManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.json.rongcloud.SvrFriendGroupModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;

import java.util.List;

public class RongCloudFriendGroupReq extends BaseRequest<SvrFriendGroupModel> {

    private String mGroupId;

    @Override
    public void getParamsIntent(Intent bundle) {
        mGroupId = bundle.getStringExtra("intent.extra.FRIEND_GROUP_ID");
    }

    @Override
    protected void getPathParams(List bundle) {
        bundle.add(mGroupId);
    }

    @Override
    protected boolean checkCanSend() {
        return CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "rong/group";
    }

    @Override
    protected void onResponseModelBefore(final SvrFriendGroupModel responseModel) {
        // A null model skips both the manager refresh and the table insert.
        if (responseModel != null) {
            RongCloudManager.getInstance().refreshGroup(responseModel.convert().convert());
            ContactsFriendGroupTable.insert(responseModel.convert());
        }
    }
}
