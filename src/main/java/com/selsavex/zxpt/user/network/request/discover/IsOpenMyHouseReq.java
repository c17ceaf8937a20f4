/*
 * Sends a parameterless GET to the fixed path my-house/check, with the response parsed into
 * IsOpenMyHouseModel.
 */
package com.selsavex.zxpt.user.network.request.discover;

import com.selsavex.zxpt.user.model.json.discover.IsOpenMyHouseModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class IsOpenMyHouseReq extends PageRequest<IsOpenMyHouseModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "my-house/check";
    }
}
