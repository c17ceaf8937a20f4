/*
 * Logs the user out with a GET to user/logout behind a dialog. Once a reply is parsed, the
 * parent's response step runs first, then the Getui user is unbound.
 */
package com.selsavex.zxpt.user.network.request.login;

import com.selsavex.zxpt.user.manager.getui.GetuiManager;
import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

/**
 * 登出请求
 */

public class LogoutRequest extends DialogRequest<EmptyModel> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "user/logout";
    }

    @Override
    protected void onResponseModelBefore(EmptyModel responseModel) {
        super.onResponseModelBefore(responseModel);
        GetuiManager.getInstance().unbindUser();
    }
}
