/*
 * Plain ViewPager subclass with the two standard constructors, giving layouts a class in this
 * package to name. It changes no behaviour.
 */
package com.selsavex.zxpt.user.ui.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 布局中使用的 ViewPager
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
