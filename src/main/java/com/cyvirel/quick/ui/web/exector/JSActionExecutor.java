/*
 * Base for actions sent from page JavaScript. Gson fills the callback name from the call's JSON,
 * and the bridge then runs parseData, injects the NativeCallJscript and calls execute, in that
 * order.
 */
package com.cyvirel.quick.ui.web.exector;

import com.google.gson.annotations.SerializedName;
import com.cyvirel.quick.ui.web.js.AndroidJSBridge;

public abstract class JSActionExecutor {
    @SerializedName("callback")
    private String mCallBack;

    public abstract void execute();

    /**
     * 对js返回的数据进行解析
     */
    public void parseData() {

    }

    protected AndroidJSBridge.NativeCallJscript mNativeCallJscript;

    public void setNativeCallJscript(AndroidJSBridge.NativeCallJscript mNativeCallJscript) {
        this.mNativeCallJscript = mNativeCallJscript;
    }

    public String getCallBack() {
        return mCallBack;
    }

    public void setCallBack(String callBack) {
        this.mCallBack = callBack;
    }
}
