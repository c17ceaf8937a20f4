/*
 * Singleton that wraps the Iconics icon library: init initializes Iconics with the application and
 * registers CustomFont, and must run before icons from that font are drawn. Each getDrawable call
 * builds a new IconicsDrawable.
 */
package com.selsavex.zxpt.user.manager.font;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

public final class FontManager {


    private static FontManager sInstance;

    private FontManager() {

    }

    public static FontManager getInstance() {
        synchronized (FontManager.class) {
            if (sInstance == null) {
                sInstance = new FontManager();
            }
        }
        return sInstance;
    }

    public void init() {
        Iconics.init(UserApplication.getApplication());
        Iconics.registerFont(new CustomFont());
    }


    public Drawable getDrawable(IIcon icon) {
        return new IconicsDrawable(UserApplication.getApplication(), icon);
    }

    /**
     * color is a resource id, not a color value; ResourceUtils resolves it to a color before the
     * drawable is tinted.
     */
    public Drawable getDrawable(IIcon icon, @ColorRes int color) {
        int colorValue = ResourceUtils.getColor(color);
        return new IconicsDrawable(UserApplication.getApplication(), icon).color(colorValue);
    }
}
