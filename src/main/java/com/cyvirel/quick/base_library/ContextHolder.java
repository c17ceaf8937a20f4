/*
 * Keeps one process-wide Context plus static debug and application-id settings that other
 * utilities read, such as the FileProvider authority and debug-only exception logging. Register
 * the ContextChangeListener before calling initContext, because events reach only a listener that
 * is already set.
 */
package com.cyvirel.quick.base_library;

import android.content.Context;

import com.cyvirel.quick.base_library.listener.ContextChangeListener;
import com.cyvirel.quick.base_library.utils.android.Log;
import com.cyvirel.quick.base_library.utils.android.LogUtils;

public class ContextHolder {

    //是否DEBUG模式
    public static boolean DEBUG = false;
    //APPLICATION ID 设置，供全模块使用
    public static String APPLICATION_ID = "com.cyvirel.quick.base_library";

    private Context mContext;
    private ContextChangeListener mContextChangeListener;

    /**
     * The instance is built when this nested class first loads, which happens on the first
     * getInstance call.
     */
    private static class HolderClass {
        private final static ContextHolder instance = new ContextHolder();
    }

    public static ContextHolder getInstance() {
        return HolderClass.instance;
    }

    /**
     * Stores the static fields before initializing both loggers, so later readers of DEBUG and
     * APPLICATION_ID see the same values the loggers were given.
     */
    public ContextHolder initDebug(String ApplicationId, boolean isDebug) {
        APPLICATION_ID = ApplicationId;
        DEBUG = isDebug;
        LogUtils.init(APPLICATION_ID, DEBUG);
        Log.init(isDebug);
        return this;
    }

    /**
     * contextChange fires when a non-null Context replaces a different one, contextInit fires when
     * the first non-null Context arrives, and contextIsNull fires whenever null is stored; passing
     * the same Context again fires nothing.
     */
    public ContextHolder initContext(Context context) {
        if (mContext != null && context != null && mContext != context && mContextChangeListener != null) {
            mContextChangeListener.contextChange(mContext, context);
        }
        if (mContext == null && context != null && mContextChangeListener != null) {
            mContextChangeListener.contextInit(context);
        }
        mContext = context;
        if (mContext == null && mContextChangeListener != null) {
            mContextChangeListener.contextIsNull();
        }
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public ContextHolder setContextChangeListener(ContextChangeListener contextChangeListener) {
        mContextChangeListener = contextChangeListener;
        return this;
    }

}
