/*
 * Abstract base for events that carry a request object; each subclass is both a
 * BaseEventPosterModel and a BaseModel. The request is attached after construction through
 * setRequest, so an instance holds null until a caller sets it.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.network;

import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;

/**
 * 携带网络请求的事件
 */
public abstract class NetworkEventPoster implements BaseEventPosterModel, BaseModel {
    /**
     * Each setRequest call replaces the reference, and getRequest returns that same reference.
     */
    private BaseRequest mRequest;

    public BaseRequest getRequest() {
        return mRequest;
    }

    public void setRequest(BaseRequest request) {
        mRequest = request;
    }
}
