/*
 * Entry point for page JavaScript, which passes one JSON string to jsCallNative. JSCallBean reads
 * its action and keeps the raw string, so the matching executor can be deserialized from the same
 * JSON. An unknown action gives no executor, and the call is ignored.
 */
package com.cyvirel.quick.ui.web.js;

import android.webkit.JavascriptInterface;

import com.cyvirel.quick.base_library.utils.java.JsonUtils;
import com.cyvirel.quick.ui.web.exector.JSActionExecutor;

public class AndroidJSBridge {

    /**
     * Replaced on every call, so it holds only the most recent executor.
     */
    private JSActionExecutor mExecutor;
    private NativeCallJscript mNativeCallJscript;

    public void setNativeCallJscript(NativeCallJscript mNativeCallJscript) {
        this.mNativeCallJscript = mNativeCallJscript;
    }

    /**
     * android  接口监听
     */
    @JavascriptInterface
    public void jsCallNative(String jsonStr) {
        JSCallBean callBean = JsonUtils.read(jsonStr, JSCallBean.class);
        callBean.setJsonStr(jsonStr);
        mExecutor = callBean.getJSActionExecutor();
        if (mExecutor != null) {
            mExecutor.parseData();
            mExecutor.setNativeCallJscript(mNativeCallJscript);
            mExecutor.execute();
        }
    }

    public interface NativeCallJscript {
        void nativeCallJscript(String methodName, String args, Runnable mRunnable);
    }
}
