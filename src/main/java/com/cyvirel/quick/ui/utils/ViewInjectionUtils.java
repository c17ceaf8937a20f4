/*
 * Static wrappers around ButterKnife binding, so callers share one entry point and unbinding
 * tolerates null and failures.
 */
package com.cyvirel.quick.ui.utils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 功能描述:View注入工具类
 */

public final class ViewInjectionUtils {

    private ViewInjectionUtils(){

    }

    /**
     * Binds the target's annotated fields to views found under source; BasePopupWindow uses this
     * with its inflated content view.
     */
    public static Unbinder bind(@NonNull Object target, @NonNull View source) {
        return ButterKnife.bind(target,source);
    }

    public static Unbinder bind(Activity activity){
        return ButterKnife.bind(activity);
    }

    public static Unbinder bind(View view){
        return ButterKnife.bind(view);
    }

    public static void unbind(Unbinder unbinder){
        if (null != unbinder) {
            // A null unbinder is ignored, and any exception from unbind is printed rather than
            // thrown.
            try {
                unbinder.unbind();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
