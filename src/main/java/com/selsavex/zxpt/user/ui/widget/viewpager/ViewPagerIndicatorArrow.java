/*
 * Frames a ViewPager's content with left and right arrow images that step one page back or forward
 * and hide at the ends. setArrow must run before setViewPager, because the initial status update
 * touches both arrow views, and the pager must already have an adapter for its page count. The
 * view registers itself as the pager's page listener so each selection updates the arrows and the
 * cached position that clicks step from.
 */
package com.selsavex.zxpt.user.ui.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selsavex.zxpt.user.R;

public class ViewPagerIndicatorArrow extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager mViewPager;
    private ImageView mImageViewLeft;
    private ImageView mImageViewRight;
    private int mPosition;

    public ViewPagerIndicatorArrow(Context context) {
        super(context);
    }

    public ViewPagerIndicatorArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets the horizontal orientation.
        initView();
    }

    public void setArrow(int arrowLeftResId, int arrowRightResId) {
        // Inserting the left arrow at index 0 and the right one at the end places them around any
        // children already in the layout.
        mImageViewLeft = addArrowView(arrowLeftResId, 0);
        mImageViewLeft.setId(R.id.arrow_left);
        mImageViewLeft.setOnClickListener(this);

        mImageViewRight = addArrowView(arrowRightResId, getChildCount());
        mImageViewRight.setId(R.id.arrow_right);
        mImageViewRight.setOnClickListener(this);

    }

    public void setViewPager(ViewPager mViewPager, int pos) {
        this.mViewPager = mViewPager;
        if (this.mViewPager != null) {
            this.mViewPager.addOnPageChangeListener(this);
            setArrowViewStatus(pos);
        }
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private ImageView addArrowView(int iconResId, int index) {
        ImageView itemView = new ImageView(getContext());
        itemView.setImageResource(iconResId);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        addView(itemView, index, params);
        return itemView;
    }

    @Override
    public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
        // Scrolling needs no action; only completed selections change the arrows.
        return;
    }

    @Override
    public void onPageSelected(int pos) {
        setArrowViewStatus(pos);
    }

    @Override
    public void onPageScrollStateChanged(int arg) {
        return;
    }

    /**
     * INVISIBLE keeps each arrow's space, so the content between them does not shift; with a
     * single page, pos 0 takes the first branch and the right arrow stays visible.
     */
    private void setArrowViewStatus(int pos) {
        this.mPosition = pos;
        if (pos == 0) {
            mImageViewLeft.setVisibility(View.INVISIBLE);
            mImageViewRight.setVisibility(View.VISIBLE);
        } else if (pos == mViewPager.getAdapter().getCount() - 1) {
            mImageViewLeft.setVisibility(View.VISIBLE);
            mImageViewRight.setVisibility(View.INVISIBLE);
        } else {
            mImageViewLeft.setVisibility(View.VISIBLE);
            mImageViewRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Steps from the cached position, which onPageSelected keeps in step with the pager.
        int i = view.getId();
        if (i == R.id.arrow_left) {
            mViewPager.setCurrentItem(mPosition - 1);
        } else if (i == R.id.arrow_right) {
            mViewPager.setCurrentItem(mPosition + 1);
        }
    }
}
