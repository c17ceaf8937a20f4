/*
 * Loads homepage data with a GET to homepage/info through the paged request base.
 */
package com.selsavex.zxpt.user.network.request.homepage;

import com.selsavex.zxpt.user.model.json.homepage.HomepageModel;
import com.selsavex.zxpt.user.network.request.PageRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

public class HomepageReq extends PageRequest<HomepageModel> {
    @Override
    public String getMethod() {
        return "GET";
    }

    /**
     * Both hooks are overridden with empty bodies and no super call, so the parent's response and
     * failure hooks do nothing for this request.
     */
    @Override
    protected void onResponseModelBefore(HomepageModel homepageModel) {
    }

    @Override
    protected void onRequestFailureBefore(RequestFailure failure) {
    }

    @Override
    protected String getUrlPath() {
        return "homepage/info";
    }
}
