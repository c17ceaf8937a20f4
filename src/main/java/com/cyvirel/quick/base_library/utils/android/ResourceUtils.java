/*
 * Looks up resources through the application context held by ContextHolder, so callers need no
 * Context of their own. Typed getters use the theme-aware framework call on newer releases and the
 * older overload otherwise, while the Context overloads go through AppCompatResources. The
 * name-based lookups turn an entry name and a type into the generated id with
 * Resources.getIdentifier, and getResName maps an id back to its name.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.FontRes;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.content.res.AppCompatResources;

import com.cyvirel.quick.base_library.ContextHolder;

/**
 * <pre>
 *     desc   : 资源相关
 * </pre>
 */
public final class ResourceUtils {

    /**
     * Type names passed to getIdentifier as defType; they match the resource directory names.
     */
    public static final String RES_ID = "id";
    public static final String RES_STRING = "string";
    public static final String RES_DRAWABLE = "drawable";
    public static final String RES_MIPMAP = "mipmap";
    public static final String RES_LAYOUT = "layout";
    public static final String RES_STYLE = "style";
    public static final String RES_COLOR = "color";
    public static final String RES_DIMEN = "dimen";
    public static final String RES_ANIM= "anim";
    public static final String RES_MENU = "menu";
    public static final String RES_ARRAY = "array";

    private ResourceUtils() {}

    public static String[] getStringArray(@ArrayRes final int arrId) {
        return ContextHolder.getInstance().getContext().getResources().getStringArray(arrId);
    }

    public static int[] getIntArray(@ArrayRes final int arrId) {
        return ContextHolder.getInstance().getContext().getResources().getIntArray(arrId);
    }

    //be got from string.xml
    public static String getString(@StringRes final int resId, Object... formatArgs) {
        // Context.getString treats the string resource as a format pattern and fills in
        // formatArgs.
        return ContextHolder.getInstance().getContext().getString(resId, formatArgs);
    }

    //be got from colors.xml
    public static int getColor(@ColorRes final int colorId) {
        // From Marshmallow on, the context theme is passed so theme attributes in the color
        // resolve; earlier releases use the overload without a theme.
        return VersionUtils.hasMarshmallow() ? ContextHolder.getInstance().getContext().getResources().getColor(colorId, ContextHolder.getInstance().getContext().getTheme())
                : ContextHolder.getInstance().getContext().getResources().getColor(colorId);
    }

    public static ColorStateList getColorStateList(@ColorRes final int colorId) {
        return VersionUtils.hasMarshmallow() ? ContextHolder.getInstance().getContext().getResources().getColorStateList(colorId, ContextHolder.getInstance().getContext().getTheme())
                : ContextHolder.getInstance().getContext().getResources().getColorStateList(colorId);
    }

    public static ColorStateList getColorStateList(Context context,@ColorRes final int colorId) {
        // AppCompatResources resolves the color with the passed context and its theme instead of
        // the held application context.
        return AppCompatResources.getColorStateList(context,colorId);
    }

    //be got from dimens.xml
    public static float getDimen(@DimenRes final int dimenId) {
        // getDimensionPixelSize converts to pixels and rounds to a whole number, with nonzero
        // values at least 1, so the returned float never has a fraction.
        return ContextHolder.getInstance().getContext().getResources().getDimensionPixelSize(dimenId);
    }

    public static Typeface getFont(@FontRes final int fontId) {
        // Resources.getFont exists from API 26; before that ResourcesCompat loads the font.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? ContextHolder.getInstance().getContext().getResources().getFont(fontId) : ResourcesCompat.getFont(ContextHolder.getInstance().getContext(), fontId);
    }

    public static Drawable getDrawable(@DrawableRes final int drawableId) {
        return VersionUtils.hasLollipop() ? ContextHolder.getInstance().getContext().getResources().getDrawable(drawableId, ContextHolder.getInstance().getContext().getTheme())
                : ContextHolder.getInstance().getContext().getResources().getDrawable(drawableId);
    }

    public static Drawable getDrawable(Context context,@DrawableRes final int colorId) {
        // Loads the drawable through AppCompatResources with the given context's theme.
        return AppCompatResources.getDrawable(context,colorId);
    }


    //-------------------------------------------------------反射获取资源-------------------------------------------------------
    public static String getResName(int resId) {
        // Returns the full package:type/entry name; an id that is not a resource, View.NO_ID
        // included, makes it throw Resources.NotFoundException.
        return ContextHolder.getInstance().getContext().getResources().getResourceName(resId);
    }

    public static int getId(String resName) {
        return getResId(resName, RES_ID);
    }

    public static int getStringId(String resName) {
        return getResId(resName, RES_STRING);
    }

    public static int getDrawableId(String resName) {
        return getResId(resName, RES_DRAWABLE);
    }

    public static int getMipmapId(String resName) {
        return getResId(resName, RES_MIPMAP);
    }

    public static int getLayoutId(String resName) {
        return getResId(resName, RES_LAYOUT);
    }

    public static int getStyleId(String resName) {
        return getResId(resName, RES_STYLE);
    }

    public static int getColorId(String resName) {
        return getResId(resName, RES_COLOR);
    }

    public static int getDimenId(String resName) {
        return getResId(resName, RES_DIMEN);
    }

    public static int getAnimId(String resName) {
        return getResId(resName, RES_ANIM);
    }

    public static int getMenuId(String resName) {
        return getResId(resName, RES_MENU);
    }

    public static int getArrayId(String resName) {
        return getResId(resName, RES_ARRAY);
    }

    public static int getResId(String resName, String defType) {
        Context context = ContextHolder.getInstance().getContext();
        // Searches only this app's package, e.g. ("app_name", RES_STRING) finds R.string.app_name.
        // Returns 0 when nothing matches, so callers must check before using the id.
        return context.getResources().getIdentifier(resName, defType, context.getPackageName());//通过反射获取id
    }

}
