/*
 * Row of dot indicators with one ImageView per count and a single selected dot. setCount rebuilds
 * the dots, and setIndicatorPosition moves the selection. The padding and background setters only
 * take effect at the next rebuild.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;

public class IndicatorView extends LinearLayout {

    private static final int DEFAULT_PADDING = 5;

    private int mIndicatorBgResId = R.drawable.sel_indicatorview_circle_bg;
    private int mCount;
    private int mPadding = DEFAULT_PADDING;
    /**
     * Index of the currently selected child; it is reset to 0 on each rebuild.
     */
    private int mLastPosition;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initIndicator() {
        removeAllViews();
        for (int i = 0; i < mCount; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setBackgroundResource(mIndicatorBgResId);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                               ViewGroup.LayoutParams.WRAP_CONTENT);
            // Padding is given in dp and applied on both sides, so neighbouring dots sit 2 ×
            // padding apart. The default of 5 dp gives a 10 dp gap.
            lp.leftMargin = DensityUtils.dip2px(mPadding);
            lp.rightMargin = DensityUtils.dip2px(mPadding);
            indicator.setLayoutParams(lp);
            addView(indicator);
        }
        // A count of zero leaves no children and no selection.
        if (getChildCount() != 0) {
            mLastPosition = 0;
            getChildAt(0).setSelected(true);
        }
    }

    public void setIndicatorPadding(int padding) {
        mPadding = padding;
    }

    public void setIndicatorBgResId(int indicatorBgResId) {
        mIndicatorBgResId = indicatorBgResId;
    }

    public void setCount(int count) {
        // Passing the same count does not rebuild, so new padding or background values show only
        // after the count changes.
        if (count != mCount) {
            mCount = count;
            initIndicator();
        }
    }

    /**
     * Positions at or beyond the child count are ignored. Otherwise the previous dot is deselected
     * before the new one is selected.
     */
    public void setIndicatorPosition(int position) {
        if (position < getChildCount()) {
            getChildAt(mLastPosition).setSelected(false);
            getChildAt(position).setSelected(true);
            mLastPosition = position;
        }
    }

}
