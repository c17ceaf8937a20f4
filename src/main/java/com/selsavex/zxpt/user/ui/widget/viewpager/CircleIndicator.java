/*
 * Page indicator that draws a row of dots centred in the view, with the dot at mCurrent in the
 * selected colour. Radius and spacing are given in dp and stored in pixels when set. Colour
 * changes only redraw, while radius, margin and count changes also remeasure. setViewPager
 * registers the indicator as a page-change listener and reads the count from the adapter once;
 * after that, only the selected index follows the pager.
 */
package com.selsavex.zxpt.user.ui.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点页码指示: 画 count 个圆点, 第 current 个用选中色; 绑定 ViewPager 后随翻页更新.
 */
public class CircleIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initialisers run after the View constructor returns, so getResources can be used here.
     */
    private final float mDensity = getResources().getDisplayMetrics().density;
    private int mRadius = (int) (4 * mDensity);
    private int mMargin = (int) (6 * mDensity);
    private int mColor = Color.LTGRAY;
    private int mSelectedColor = Color.WHITE;
    private int mCurrent;
    private int mCount;
    private ViewPager mViewPager;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Unregisters from the previous pager, so switching pagers does not leave two pagers
            // updating this view.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // A pager without an adapter gives zero dots.
        setCurrent(viewPager.getCurrentItem(), viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
    }

    public void setCurrent(int current, int count) {
        mCurrent = current;
        mCount = count;
        requestLayout();
        invalidate();
    }

    /**
     * 单位 dp
     */
    public void setIndicatorRadius(int radius) {
        mRadius = (int) (radius * mDensity);
        requestLayout();
    }

    /**
     * 圆点间距, 单位 dp
     */
    public void setIndicatorMargin(int margin) {
        mMargin = (int) (margin * mDensity);
        requestLayout();
    }

    public void setIndicatorBackground(int color) {
        mColor = color;
        invalidate();
    }

    public void setIndicatorSelectedBackground(int color) {
        mSelectedColor = color;
        invalidate();
    }

    private int contentWidth() {
        // The width is the dots plus the gaps between them. For example, 3 dots of 4 px radius
        // with a 6 px margin give 3*8 + 2*6 = 36 px. With no dots the width is 0.
        return mCount <= 0 ? 0 : mCount * 2 * mRadius + (mCount - 1) * mMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * mRadius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // x starts at the first dot's centre, so the row stays centred however wide the view was
        // laid out. For example, a width of 100 with content 36 gives x = 32 + 4 = 36.
        float x = (getWidth() - contentWidth()) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? mSelectedColor : mColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mMargin;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected index changes here; the count stays as it was last set.
        mCurrent = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
