package com.selsavex.zxpt.user.network.request.rongcloud;

import com.selsavex.zxpt.user.model.json.rongcloud.RongCloudChatModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class RongCloudGetChatIdReq extends DialogRequest<RongCloudChatModel> {

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "rong-cloud/designer/group/get";
    }

}
