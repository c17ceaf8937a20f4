/*
 * Carries a failure code and its message to the presenters' failure callbacks. Only the
 * constructors set the fields, because the class has no setters.
 */
package com.selsavex.zxpt.user.network.request_failure;

/**
 * 请求失败原因: 服务端的status(或HTTP状态码)和message
 */
public class RequestFailure {

    private int mCode;

    private String mMsg;

    /**
     * Leaves the code at 0 and the message at null.
     */
    public RequestFailure() {
    }

    public RequestFailure(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getFriendlyMsg() {
        return mMsg;
    }
}
