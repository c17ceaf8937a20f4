/*
 * Fetches a list of HouseInfoModel by a parameterless GET to my-house/my-baseinfo.
 */
package com.selsavex.zxpt.user.network.request.discover;

import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

import java.util.List;

public class MyHouseBaseInfoReq extends DialogRequest<List<HouseInfoModel>> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/my-baseinfo";
    }

    /**
     * Reports false from isShowLoadingDialog, turning the loading dialog off for this request.
     */
    @Override
    public boolean isShowLoadingDialog() {
        return false;
    }
}
