/*
 * A GET to homepage/start, parsed as a SplashModel. isShowLoadingDialog returns false, so no
 * loading dialog appears for this call.
 */
package com.selsavex.zxpt.user.network.request.splash;

import com.selsavex.zxpt.user.model.json.splash.SplashModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class SplashReq extends DialogRequest<SplashModel> {

    @Override
    public String getMethod() {
        return GET;
    }

    @Override
    protected String getUrlPath() {
        return "homepage/start";
    }

    @Override
    public boolean isShowLoadingDialog() {
        return false;
    }
}
