/*
 * Fetches contacts from rong-cloud/groups in a single GET, and in onResponseModelBefore writes the
 * model's user list and group list into their local contact tables.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import com.selsavex.zxpt.user.database.table.ContactsFriendGroupTable;
import com.selsavex.zxpt.user.database.table.ContactsFriendTable;
import com.selsavex.zxpt.user.model.json.rongcloud.ContactModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;

public class ContactReq extends BaseRequest<ContactModel> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "rong-cloud/groups";
    }

    @Override
    protected void onResponseModelBefore(final ContactModel responseModel) {
        // The tables are filled in this hook from the same model the request returns; users are
        // inserted before groups.
        ContactsFriendTable.insert(responseModel.getUserList());
        ContactsFriendGroupTable.insert(responseModel.getGroupList());
    }
}
