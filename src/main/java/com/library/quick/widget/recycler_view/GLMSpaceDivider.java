/*
 * Grid RecyclerView decoration that spaces items evenly within each row (or each column, for
 * horizontal grids) and adds a gap after each row, and it can paint those gaps with a Drawable.
 * getItemOffsets reserves the space. onDraw fills the reserved area around each child only when a
 * Drawable was given. Sizes come either from explicit pixel values or from the Drawable's
 * intrinsic size.
 */
package com.library.quick.widget.recycler_view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GLMSpaceDivider extends RecyclerView.ItemDecoration {
    private int mOrientation = GridLayoutManager.VERTICAL;
    private int mSpanCount;
    private int mItemSpace;
    private int mOtherOrientationSpace;
    private Drawable mDivider;
    /**
     * These Rects are reused for every child in drawDivider: mTempBounds keeps the decorated
     * bounds while mBounds is cut into strips.
     */
    private final Rect mBounds = new Rect();
    private final Rect mTempBounds = new Rect();


    /**
     * 通过宽高值设置间距。
     *
     * @param orientation             布局方向
     * @param spanCount               纵列数
     * @param itemSpace               同一行（列）内条目之间的间距
     * @param otherOrientationSpace   行（列）与行（列）之间的间距
     */
    public GLMSpaceDivider(int orientation, int spanCount, int itemSpace, int otherOrientationSpace) {
        this.mOrientation = orientation;
        this.mSpanCount = spanCount;
        this.mItemSpace = itemSpace;
        this.mOtherOrientationSpace = otherOrientationSpace;
    }

    /**
     * 通过 Drawable 设置间距。
     *
     * @param orientation 布局方向
     * @param spanCount  纵列数
     * @param divider    间距分割线
     */
    public GLMSpaceDivider(int orientation, int spanCount, @NonNull Drawable divider) {
        this.mOrientation = orientation;
        this.mSpanCount = spanCount;
        this.mDivider = divider;
        // In a vertical grid the gap within a row is horizontal, so it takes the Drawable's width,
        // and the gap between rows takes its height; horizontal grids swap the two. A Drawable
        // with no intrinsic size reports -1, which leaves both spaces non-positive.
        if (orientation == GridLayoutManager.VERTICAL) {
            mItemSpace = mDivider.getIntrinsicWidth();
            mOtherOrientationSpace = mDivider.getIntrinsicHeight();
        } else {
            mItemSpace = mDivider.getIntrinsicHeight();
            mOtherOrientationSpace = mDivider.getIntrinsicWidth();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (!validateSpaceSize()) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // The column assumes each item spans one cell. The start and end shares split mItemSpace
        // so that every item gives up the same total while neighbouring shares add up to the full
        // gap. With 3 spans and 30 px, columns 0, 1 and 2 get 0/20, 10/10 and 20/0; each item
        // loses 20 and each gap is 20 + 10 = 30.
        int column = position % mSpanCount;
        int itemStart = (mItemSpace * column) / mSpanCount;
        int itemEnd = mItemSpace - ((column + 1) * mItemSpace) / mSpanCount;
        // The cross-axis gap always goes on the bottom edge (vertical) or the right edge
        // (horizontal), including the last row or column.
        int other = mOtherOrientationSpace;
        if (mOrientation == GridLayoutManager.VERTICAL) {
            outRect.left = itemStart;
            outRect.right = itemEnd;
            outRect.bottom = other;
        } else {
            outRect.top = itemStart;
            outRect.bottom = itemEnd;
            outRect.right = other;
        }
    }

    /**
     * Offsets and drawing are skipped only when neither space is positive.
     */
    private boolean validateSpaceSize() {
        return mItemSpace > 0 || mOtherOrientationSpace > 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (validateSpaceSize() && mDivider != null) {
            drawDivider(c, parent);
        }
    }

    private void drawDivider(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Decorated bounds include the offsets from getItemOffsets, so the strips drawn below
            // cover the space between the child and those bounds.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            mTempBounds.set(mBounds);

            if (mOrientation == GridLayoutManager.VERTICAL) {
                // The bottom strip spans the full decorated width, while the side strips stop at
                // the child's bottom so the corners are not painted twice.
                mBounds.top = child.getBottom();
                // 绘制底部线
                mDivider.setBounds(mBounds);
                mDivider.draw(canvas);

                mBounds.set(mTempBounds);
                mBounds.bottom = child.getBottom();
                mBounds.right = child.getLeft();
                // 绘制部分左边线
                mDivider.setBounds(mBounds);
                mDivider.draw(canvas);

                mBounds.left = child.getRight();
                mBounds.right = mTempBounds.right;
                // 绘制部分右边线
                mDivider.setBounds(mBounds);
                mDivider.draw(canvas);
            } else {
                mBounds.left = child.getRight();
                // 绘制右边线
                mDivider.setBounds(mBounds);
                mDivider.draw(canvas);

                mBounds.set(mTempBounds);
                mBounds.right = child.getRight();
                mBounds.bottom = child.getTop();
                // 绘制部分顶部线
                mDivider.setBounds(mBounds);
                mDivider.draw(canvas);

                mBounds.top = child.getBottom();
                mBounds.bottom = mTempBounds.bottom;
                // 绘制部分底部线
                mDivider.setBounds(mBounds);
                mDivider.draw(canvas);
            }
        }
        canvas.restore();
    }
}
