/*
 * Thin wrapper over the design-library Snackbar that exposes only make, setAction and show, each
 * forwarding to the wrapped instance. make passes the LENGTH_* duration through unchanged.
 */
package com.cyvirel.quick.ui.view.snackbar;

import android.view.View;

/**
 * 对design库Snackbar的包装，时长取其LENGTH_*值
 */
public class Snackbar {

    private final android.support.design.widget.Snackbar mSnackbar;

    private Snackbar(android.support.design.widget.Snackbar snackbar) {
        mSnackbar = snackbar;
    }

    public static Snackbar make(View view, String text, int duration) {
        return new Snackbar(android.support.design.widget.Snackbar.make(view, text, duration));
    }

    public Snackbar setAction(String text, View.OnClickListener listener) {
        mSnackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        mSnackbar.show();
    }
}
