/*
 * A RecyclerView that never takes touch input for itself: both touch hooks return false, so only
 * code can move it.
 */
package com.selsavex.zxpt.user.ui.view.decoration_broadcast;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 只能由代码翻页(scrollToPosition)的列表, 手指拖动不滚动; 子项仍可点击.
 */
public class NoScrollViewPager extends RecyclerView {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false leaves every touch with the children, which keeps items clickable while
     * drags never scroll the list.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
