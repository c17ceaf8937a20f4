/*
 * ListView that is measured tall enough to show every row, so an enclosing ScrollView does the
 * scrolling.
 */
package com.selsavex.zxpt.user.ui.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度展开全部条目的 ListView, 可放在 ScrollView 内.
 */
public class FixListView extends ListView {

    public FixListView(Context context) {
        super(context);
    }

    public FixListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 keeps the size inside the size bits of a MeasureSpec. With
        // AT_MOST, ListView adds up all its row heights instead of stopping at one screen.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
