/*
 * Requests designer info by GET. Unlike the other designer requests, the id is not concatenated in
 * getUrlPath but added to the list handed to getPathParams.
 */
package com.selsavex.zxpt.user.network.request.designer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.designer.DesignerInfoModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

public class DesignerInfoReq extends PageRequest<DesignerInfoModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected void getPathParams(List<String> paramList) {
        // Adds the id stored by getParamsIntent. If that extra was missing or the method never
        // ran, the added value is null.
        paramList.add(mDesignerId);
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mDesignerId = intent.getStringExtra("intent.extra.DESIGNER_ID");
    }

    @Override
    protected String getUrlPath() {
        return "designer-info";
    }

    private String mDesignerId;
}
