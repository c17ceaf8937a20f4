/*
 * Helpers that set the visibility of views and fill TextViews, hiding a TextView when its text is
 * empty. The visibility helpers differ in the polarity of their flag and in whether a hidden view
 * keeps its layout space (INVISIBLE) or gives it up (GONE).
 */
package com.selsavex.zxpt.user.utils;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * 视图填充工具
 */

public final class FillUtils {

    private FillUtils() {
    }

    /**
     * true makes every view INVISIBLE so it still takes space, and any null element in views
     * throws NullPointerException.
     */
    public static void invisibleView(boolean invisibal, View... views) {
        for (View view : views) {
            if (invisibal) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Takes the inverse flag of goneViews: false hides with GONE, true shows.
     */
    public static void visibleViews(boolean isShow, View... views) {
        for (View view : views) {
            if (!isShow) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void goneViews(boolean isGone, View... views) {
        for (View view : views) {
            if (isGone) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null view is ignored, and a null or empty string hides the view with GONE while leaving
     * its previous text in place; otherwise the text is set and the view is shown.
     */
    public static void fillStr2TextView4Gone(TextView view, String str) {
        if (null != view) {
            if (TextUtils.isEmpty(str)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(str);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void fillStr2TextView4InVisiable(TextView view, String str) {
        if (null != view) {
            if (TextUtils.isEmpty(str)) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setText(str);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void fillSpan2TextView(TextView view, SpannableStringBuilder span) {
        if (null != view) {
            if (span == null || TextUtils.isEmpty(span.toString())) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(span);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

}
