/*
 * Shows a short-duration toast using the application context from ContextHolder, so callers do not
 * need an Activity.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.widget.Toast;

import com.cyvirel.quick.base_library.ContextHolder;

/**
 * Toast提示
 */
public final class ToastUtils {

    private ToastUtils() {}

    public static void show(String msg) {
        Toast.makeText(ContextHolder.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
