/*
 * Makes the status bar transparent and lets content draw beneath it, then adds the status bar
 * height to the top padding of a chosen view so that view clears the bar.
 * setTransparentForDrawerLayout applies this to a drawer's first child. setTransparentForWindow
 * returns early before Lollipop, where setStatusBarColor does not exist.
 */
package com.library.quick.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏透明化
 */
public final class StatusBarUtils {

    private StatusBarUtils() {}

    /**
     * 透明化状态栏，内容延伸到状态栏下；offsetView下移状态栏高度以免与状态栏重合
     */
    public static void setTransparentForWindow(Activity activity, View offsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lays content out under the status bar, and LAYOUT_STABLE keeps the
        // insets steady when the bars change.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null) {
            // The height is added to the existing top padding, so calling this twice on the same
            // view shifts it down twice.
            offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + getStatusBarHeight(activity),
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }

    /**
     * DrawerLayout下透明化状态栏：主内容下移状态栏高度，抽屉延伸到状态栏下
     */
    public static void setTransparentForDrawerLayout(Activity activity, DrawerLayout drawerLayout) {
        // This runs even before Lollipop. Child 0 is treated as the main content and receives the
        // offset.
        drawerLayout.setFitsSystemWindows(false);
        setTransparentForWindow(activity, drawerLayout.getChildAt(0));
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform dimen by name and returns 0 when it is absent, in which case no
        // offset is applied.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
