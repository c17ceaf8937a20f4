/*
 * Issues a parameterless GET to the fixed path my-house/baseinfo and expects a list of
 * HouseInfoModel in the response.
 */
package com.selsavex.zxpt.user.network.request.discover;

import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.List;

public class HouseBaseInfoReq extends PageRequest<List<HouseInfoModel>> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/baseinfo";
    }
}
