/*
 * Builds a GET request for a call tied to one designer, taking the designer id from an Intent and
 * sending it as a query parameter.
 */
package com.selsavex.zxpt.user.network.request.designer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.designer.DYCallModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class DYCallReq extends DialogRequest<DYCallModel> {

    private String mDesignerId;

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mDesignerId = intent.getStringExtra("intent.extra.DESIGNER_ID");
    }

    @Override
    protected String getUrlPath() {
        // If the extra is absent, getStringExtra returns null and the query becomes
        // designerId=null.
        return "user/call?designerId=" + mDesignerId;
    }
}
