/*
 * Fetches the current user's profile with a GET request and hands the parsed UserProfileModel to
 * the AccountManager singleton in the before-response hook. The loading dialog uses a
 * profile-specific text and cannot be dismissed by the user. It is shown unless the intent extra
 * turns it off.
 */
package com.selsavex.zxpt.user.network.request.my;

import android.content.Intent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.model.json.my.UserProfileModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class MyProfileReq extends DialogRequest<UserProfileModel> {
    private boolean mIsShowLoadingDialog;

    @Override
    public String getLoadingText() {
        return ResourceUtils.getString(R.string.dialog_get_my_profile);
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mIsShowLoadingDialog = intent.getBooleanExtra("intent.extra.IS_SHOW_LOADING_DIALOG", true);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "personal-info";
    }

    @Override
    public boolean isShowLoadingDialog() {
        return mIsShowLoadingDialog;
    }

    @Override
    protected void onResponseModelBefore(UserProfileModel responseModel) {
        // Replaces the profile held by AccountManager with this response.
        AccountManager.getInstance().setUserProfileModel(responseModel);
    }

    @Override
    public boolean isCancelableDialog() {
        return false;
    }
}
