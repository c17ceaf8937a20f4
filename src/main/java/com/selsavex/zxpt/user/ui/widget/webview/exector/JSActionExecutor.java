/*
 * Base for bridge commands that are deserialized from page JSON. Subclasses may override parseData
 * to derive state from their fields, and must implement execute. The bridge calls parseData, then
 * setNativeCallJscript, then execute.
 */
package com.selsavex.zxpt.user.ui.widget.webview.exector;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.ui.widget.webview.AndroidJSBridge;

public abstract class JSActionExecutor {
    /**
     * Read from the command's "callback" key.
     */
    @SerializedName("callback")
    private String mCallBack;

    protected AndroidJSBridge.NativeCallJscript mNativeCallJscript;

    public void parseData() {

    }

    public abstract void execute();

    public void setNativeCallJscript(AndroidJSBridge.NativeCallJscript nativeCallJscript) {
        mNativeCallJscript = nativeCallJscript;
    }

    public String getCallBack() {
        return mCallBack;
    }

    public void setCallBack(String callBack) {
        mCallBack = callBack;
    }
}
