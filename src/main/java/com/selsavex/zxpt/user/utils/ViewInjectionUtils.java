/*
 * Hands view binding and unbinding straight to the shared quick-ui helper. It adds findById, a
 * lookup that casts to whatever View type the caller assigns the result to.
 */
package com.selsavex.zxpt.user.utils;

import android.view.View;

import butterknife.Unbinder;

/**
 * View 注入工具, 绑定交给 {@link com.cyvirel.quick.ui.utils.ViewInjectionUtils}.
 */
public final class ViewInjectionUtils {

    private ViewInjectionUtils() {
    }

    public static Unbinder bind(Object target, View source) {
        return com.cyvirel.quick.ui.utils.ViewInjectionUtils.bind(target, source);
    }

    public static Unbinder bind(View view) {
        return com.cyvirel.quick.ui.utils.ViewInjectionUtils.bind(view);
    }

    public static void unbind(Unbinder unbinder) {
        com.cyvirel.quick.ui.utils.ViewInjectionUtils.unbind(unbinder);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        // This is an unchecked cast, so a wrong target type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view.findViewById(id);
    }
}
