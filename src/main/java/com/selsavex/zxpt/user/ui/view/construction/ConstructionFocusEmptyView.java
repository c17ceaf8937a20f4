/*
 * Builds in code a layout that centres a single TextView with a fixed message. Only the Context
 * constructor exists, so the view cannot be inflated from XML with attributes.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "关注的工地"为空时整页显示的提示.
 */
public class ConstructionFocusEmptyView extends LinearLayout {

    public ConstructionFocusEmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        TextView tvEmpty = new TextView(context);
        tvEmpty.setText("您还没有关注的工地");
        addView(tvEmpty);
    }
}
