/*
 * Item decoration for linear lists that reserves space after each item and draws a drawable in it:
 * below the item for vertical lists, to its right for horizontal ones. getItemOffsets and onDraw
 * both ask hasDivider, so the reserved space and the drawing stay in step. The last item gets a
 * divider only when that is enabled, and a null drawable turns all dividers off.
 */
package com.library.quick.widget.recycler_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager的分割线，可选是否在最后一项后绘制
 */
public class LLMDivider extends RecyclerView.ItemDecoration {

    /**
     * Any value other than VERTICAL is treated as horizontal.
     */
    private final int mOrientation;
    private Drawable mDivider;
    private boolean mEnableLastItemDivider;
    /**
     * Reused for every child in onDraw so that drawing allocates no new Rect.
     */
    private final Rect mBounds = new Rect();

    /**
     * @param orientation LinearLayoutManager.VERTICAL / HORIZONTAL；默认分割线取主题的listDivider
     */
    public LLMDivider(Context context, int orientation) {
        mOrientation = orientation;
        // If the theme has no listDivider, mDivider stays null and no dividers appear until
        // setDivider is called.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Offsets already computed keep the old size until the next layout pass.
     */
    public void setDivider(Drawable divider) {
        mDivider = divider;
    }

    public void setEnableLastItemDivider(boolean enable) {
        mEnableLastItemDivider = enable;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 always get a divider, and position 4 only when the last
        // divider is enabled. A view being removed reports -1, which is below count - 1, so it
        // keeps its divider.
        return mDivider != null && (mEnableLastItemDivider || parent.getChildAdapterPosition(view) < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // The bounds include decoration offsets and margins, so their far edge is the end of
            // the space reserved for the divider.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            int tx = Math.round(child.getTranslationX()), ty = Math.round(child.getTranslationY());
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation makes the divider follow an animating item: bottom 300,
                // ty -20 and height 2 draw from 278 to 280, spanning the parent width minus its
                // horizontal padding.
                int bottom = mBounds.bottom + ty;
                mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                // Same for horizontal lists: the divider ends at the translated right edge and
                // spans the parent height minus its vertical padding.
                int right = mBounds.right + tx;
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
