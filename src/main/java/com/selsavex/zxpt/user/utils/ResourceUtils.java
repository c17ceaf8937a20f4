/*
 * Reads resources through the application instance, so callers need no Context. getColor and
 * getDrawable choose the newer overload after checking Utils.hasM or Utils.hasLollipop; getColor
 * passes a null theme and getDrawable passes the application theme.
 */
package com.selsavex.zxpt.user.utils;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.selsavex.zxpt.user.UserApplication;

public final class ResourceUtils {

    private ResourceUtils() {
        super();
    }

    public static String[] getStringArray(@ArrayRes int arrId) {
        return UserApplication.getApplication().getResources().getStringArray(arrId);
    }

    public static int[] getIntArray(@ArrayRes int arrId) {
        return UserApplication.getApplication().getResources().getIntArray(arrId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return UserApplication.getApplication().getString(resId, formatArgs);
    }

    @TargetApi(23)
    public static int getColor(@ColorRes int colorId) {
        return Utils.hasM() ? UserApplication.getApplication().getResources().getColor(colorId, null) :
                UserApplication.getApplication().getResources().getColor(colorId);
    }

    public static float getDimen(@DimenRes int dimenId) {
        // getDimensionPixelSize rounds to whole pixels before the value is widened to float, so
        // fractions are lost; 1.5 px becomes 2.
        return UserApplication.getApplication().getResources().getDimensionPixelSize(dimenId);
    }

    @TargetApi(21)
    @SuppressWarnings("deprecation")
    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return Utils.hasLollipop() ? UserApplication.getApplication().getResources().
                getDrawable(drawableId, UserApplication.getApplication().getTheme()) :
                UserApplication.getApplication().getResources().getDrawable(drawableId);
    }
}
