/*
 * Draws one dashed line through the middle of the view: horizontal when the view is wider than
 * tall, vertical otherwise. Stroke color and width come from raw XML attributes read in the
 * constructor.
 */
package com.selsavex.zxpt.user.ui.view.line;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;

public class DotLine extends View {
    Paint mPaint;

    /**
     * Dashes are 15 px drawn, then 5 px skipped, starting at phase 0.
     */
    PathEffect mPathEffect = new DashPathEffect(new float[]{15, 5}, 0);
    private int mLineColor = Color.WHITE;
    private int mStrokeWidth = 1;

    public DotLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both attributes are looked up with a null namespace, so they match plain LineColor and
        // StrokeWidth names; if missing, they fall back to white_FFFFFF and 1.
        int colorId = attrs.getAttributeResourceValue(null, "LineColor", R.color.white_FFFFFF);
        mStrokeWidth = attrs.getAttributeIntValue(null, "StrokeWidth", 1);

        mLineColor = ResourceUtils.getColor(colorId);
        // The dip2px result replaces the raw attribute value before it becomes the paint's stroke
        // width.
        mStrokeWidth = DensityUtils.dip2px(mStrokeWidth);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        Path path = new Path();
        // Example: a 300 by 8 view takes the horizontal branch and draws at y 4 from x 0 to 300. A
        // square view takes the vertical branch. Integer halving puts an odd height of 7 at y 3.
        if (width > height) {
            path.moveTo(0, height / 2);
            path.lineTo(width, height / 2);
        } else {
            path.moveTo(width / 2, 0);
            path.lineTo(width / 2, height);
        }

        mPaint.setPathEffect(mPathEffect);

        canvas.drawPath(path, mPaint);
    }
}
