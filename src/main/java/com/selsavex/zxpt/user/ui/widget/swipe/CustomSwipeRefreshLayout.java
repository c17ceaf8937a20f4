/*
 * SwipeRefreshLayout whose spinner uses the app's primary dark colour. The constructors do not
 * apply the colour; init must be called for that.
 */
package com.selsavex.zxpt.user.ui.widget.swipe;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.selsavex.zxpt.user.R;

/**
 * 统一颜色的下拉刷新布局, 使用前调用 init.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        setColorSchemeResources(R.color.colorPrimaryDark);
    }
}
