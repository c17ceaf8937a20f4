/*
 * Tracks its own adjustViewBounds flag. While the flag is on, the view takes the full available
 * width and gets its height from the drawable's aspect ratio, ignoring the height spec.
 */
package com.selsavex.zxpt.user.ui.widget.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开启 adjustViewBounds 时按图片宽高比由宽度算出高度, 小图也会放大铺满宽度.
 */
public class AdjustableImageView extends AppCompatImageView {

    private boolean mAdjustViewBounds;

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mAdjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Falls back to the normal measure when there is no drawable, when the intrinsic width is
        // zero or negative (which would divide by zero), or when the width is UNSPECIFIED and so
        // gives no usable size.
        if (mAdjustViewBounds && drawable != null && drawable.getIntrinsicWidth() > 0
                && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 1080 and a 400x300 drawable give 1080*300/400 = 810; integer
            // division drops any fraction.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
