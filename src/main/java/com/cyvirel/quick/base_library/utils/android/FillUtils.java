/*
 * Sets visibility on many views in one call and fills TextViews, hiding a TextView whose content
 * CheckUtils reports as empty instead of showing blank text.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.java.CheckUtils;

/**
 * @description: 填充控件帮助类
 */
public final class FillUtils {

    /**
     * setVisibility is called only when the state actually differs, and a null view in the array
     * throws NullPointerException.
     */
    public static void invisibleView(View... views){
        for (View view : views) {
            if(view.getVisibility() != View.INVISIBLE){
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void visibleViews(View... views) {
        for (View view : views) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void goneViews(View... views) {
        for (View view : views) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null textView is ignored. Text that CheckUtils.checkStrHasEmpty flags hides the view with
     * GONE; otherwise the text is set and the view shown.
     */
    public static void fillStr2TextView(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        boolean isHasEmpty = CheckUtils.checkStrHasEmpty(text);
        if (isHasEmpty) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null span hides the view; otherwise the emptiness check runs on its plain string, and
     * setText receives the span itself so its styling is kept.
     */
    public static void fillSpan2TextView(TextView textView, SpannableStringBuilder span) {
        if (textView == null) {
            return;
        }
        if (span == null) {
            textView.setVisibility(View.GONE);
        } else {
            if (CheckUtils.checkStrHasEmpty(span.toString())) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(span);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }



}
