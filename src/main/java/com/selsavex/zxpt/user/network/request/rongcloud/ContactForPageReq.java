/*
 * Requests contacts from rong-cloud/groups as a paged GET returning ContactModel, and this class
 * adds no local storage step, unlike ContactReq on the same path.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import com.selsavex.zxpt.user.model.json.rongcloud.ContactModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class ContactForPageReq extends PageRequest<ContactModel> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "rong-cloud/groups";
    }

}
