/*
 * Checks for an app update by posting a JSON description of this build to user-app/version-check
 * and parsing an UpgradeModel. The host is BuildConfig.API_HOST with a service prefix appended.
 * The loading dialog is shown unless the intent passes false for its flag.
 */
package com.selsavex.zxpt.user.network.request.settings;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

/**
 * @Desc 检测更新
 */

public class UpgradeCheckReq extends DialogRequest<UpgradeModel> {

    private boolean mIsShowLoadingDialog;

    @Override
    public void getParamsIntent(Intent intent) {
        // Defaults to true when the extra is absent, so a silent check needs the extra set to
        // false.
        mIsShowLoadingDialog = intent.getBooleanExtra("intent.extra.IS_SHOW_LOADING_DIALOG", true);
    }

    @Override
    public boolean isShowLoadingDialog() {
        return mIsShowLoadingDialog;
    }

    @Override
    protected String getHost() {
        // Overrides the host so this request goes to the package service path instead of the
        // default host.
        return com.selsavex.zxpt.user.BuildConfig.API_HOST + "mobile-package-app-service/";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postBody = new PostJSONBody();
        // The version code, version name, platform, app name and channel are fixed literals, not
        // read from BuildConfig.
        postBody.put("version_code", String.valueOf(68));
        postBody.put("version", String.valueOf("1.6.26"));
        postBody.put("platform", "android");
        postBody.put("app_name", "userapp");
        postBody.put("channel", "yingyongbao");
        return postBody;
    }

    @Override
    public String getMethod() {
        return POST;
    }

    @Override
    protected String getUrlPath() {
        return "user-app/version-check";
    }
}
