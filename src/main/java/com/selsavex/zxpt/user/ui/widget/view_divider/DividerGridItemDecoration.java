/*
 * Divider decoration for grids. getItemOffsets reserves the theme's listDivider thickness to the
 * right of and below each item, and onDraw paints the drawable into that space. If the theme has
 * no listDivider, both do nothing.
 */
package com.selsavex.zxpt.user.ui.widget.view_divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割线: 每个条目的右边和下边画系统 listDivider.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // The drawable's intrinsic height sets the thickness of both the horizontal and the
        // vertical lines.
        int size = mDivider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs size pixels past the right edge to fill the corner where the
            // two lines meet. For example, a 2 px divider under a child spanning 0 to 100 covers 0
            // to 102.
            mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
            mDivider.draw(c);
            mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = mDivider == null ? 0 : mDivider.getIntrinsicHeight();
        outRect.set(0, 0, size, size);
    }
}
