/*
 * Shows short toasts from any thread by posting to a main-thread handler, using the global
 * application context so that no Activity is needed.
 */
package com.selsavex.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvirel.quick.base_library.ContextHolder;

/**
 * 短提示, 可在任意线程调用
 */
public final class ToastUtils {

    /**
     * The handler is bound to the main looper when the class loads, so posted toasts always run on
     * the UI thread whichever thread calls show.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(@StringRes int resId) {
        show(ContextHolder.getInstance().getContext().getString(resId));
    }

    public static void show(final String text) {
        // Null or empty text shows nothing. The resource overload resolves its string on the
        // calling thread before this check.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ContextHolder.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
