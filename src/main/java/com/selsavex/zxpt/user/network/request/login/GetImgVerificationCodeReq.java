/*
 * Requests a fresh image captcha with a GET to refresh-captcha-code, with no parameters or body,
 * and parses the reply into CaptchaModel.
 */
package com.selsavex.zxpt.user.network.request.login;

import com.selsavex.zxpt.user.model.json.login.CaptchaModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class GetImgVerificationCodeReq extends DialogRequest<CaptchaModel>{


    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "refresh-captcha-code";
    }
}
