/*
 * Loads the personal service model with a plain GET to personal/service, sending no parameters or
 * body, and returns false from isShowLoadingDialog so no loading dialog is requested.
 */
package com.selsavex.zxpt.user.network.request.personal_service;

import com.selsavex.zxpt.user.model.json.personal_service.PersonalServiceModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class PersonalServiceReq extends DialogRequest<PersonalServiceModel> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "personal/service";
    }

    @Override
    public boolean isShowLoadingDialog() {
        return false;
    }

}
