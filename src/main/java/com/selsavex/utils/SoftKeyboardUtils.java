/*
 * Hides or shows the soft keyboard for one input field through the input method service.
 */
package com.selsavex.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public final class SoftKeyboardUtils {

    private SoftKeyboardUtils() {
    }

    /**
     * Hiding uses the field's window token, so the field must be attached to a window for the call
     * to act.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 等输入框布局完成后再取焦点弹出键盘
     */
    public static void showDelay(final EditText editText, final Context context) {
        // The runnable holds the context and the field until it runs 200 ms later on the field's
        // UI thread.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus comes first because showSoftInput acts on the view that has input focus.
                editText.requestFocus();
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }
}
