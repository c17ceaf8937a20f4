/*
 * Static crash-reporting hooks that take an Application, an Activity, a session token, a user
 * identifier, key-value pairs or log input.
 */
package com.library.quick.utils;

import android.app.Activity;
import android.app.Application;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.android.LogUtils;

public class FabricUtils {

    public static void init(Application application){
    }

    public static void onCreateActivity(Activity activity){
    }

    public static void initSeesion(String sessionToken) {

    }


    /**
     * Passes the exception to LogUtils only while ContextHolder.DEBUG, set through initDebug, is
     * true; otherwise the exception is dropped.
     */
    public static void log(Throwable e) {
        if (ContextHolder.DEBUG){
            LogUtils.logException(e);
        }
    }

    public static void setUserIdentifier(String userIdentifier) {

    }

    public static void addParameters(String key,String value) {

    }

    public static void log(String msg) {

    }
}
