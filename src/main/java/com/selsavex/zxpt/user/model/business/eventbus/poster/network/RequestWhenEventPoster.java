/*
 * Event posted once when a request starts and once when it ends, told apart by the start flag.
 * clear() releases only the request and leaves the flag.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.network;

import com.selsavex.zxpt.user.network.request.BaseRequest;

/**
 * 请求开始或结束
 */
public class RequestWhenEventPoster extends NetworkEventPoster {

    private boolean mIsStart;

    public RequestWhenEventPoster(BaseRequest request, boolean isStart) {
        setRequest(request);
        mIsStart = isStart;
    }

    public boolean isStart() {
        return mIsStart;
    }

    @Override
    public void clear() {
        setRequest(null);
    }
}
