/*
 * Lists the members of one chat group as a paged GET whose path ends with the chat id taken from
 * the intent.
 */
package com.selsavex.zxpt.user.network.request.rongcloud;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.rongcloud.MemberModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class RongCloudMemberReq extends PageRequest<MemberModel> {

    private String mId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public void getParamsIntent(Intent bundle) {
        super.getParamsIntent(bundle);
        mId = bundle.getStringExtra("intent.extra.CHAT_TO_ID");
    }

    @Override
    protected String getUrlPath() {
        // mId must be set by getParamsIntent, which runs the base handling first, before this URL
        // is built.
        return "rongCloud/group_number/" + mId;
    }

}
