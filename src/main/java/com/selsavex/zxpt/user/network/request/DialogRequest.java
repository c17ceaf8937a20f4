/*
 * Marks a request so that a loading dialog shows while it runs and a failure toast appears when it
 * fails.
 */
package com.selsavex.zxpt.user.network.request;

/**
 * 请求期间显示加载框, 失败时提示失败原因
 */
public abstract class DialogRequest<T> extends BaseRequest<T> {

    @Override
    public boolean isShowLoadingDialog() {
        return true;
    }

    @Override
    public boolean isShowFailureToast() {
        return true;
    }
}
