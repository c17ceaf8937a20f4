/*
 * Event object posted when a request finishes. It holds the request (stored through the inherited
 * setter), the parsed model and the failure. clear() nulls all three, so a poster that is kept
 * around no longer holds on to them.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.network;

import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

/**
 * 请求结果: failure为null时成功, model为解析出的数据
 */
public class RequestResultEventPoster extends NetworkEventPoster {

    private Object mModel;

    private RequestFailure mFailure;

    public RequestResultEventPoster(BaseRequest request, Object model, RequestFailure failure) {
        setRequest(request);
        mModel = model;
        mFailure = failure;
    }

    public Object getModel() {
        return mModel;
    }

    public RequestFailure getFailure() {
        return mFailure;
    }

    @Override
    public void clear() {
        setRequest(null);
        mModel = null;
        mFailure = null;
    }
}
