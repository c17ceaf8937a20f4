/*
 * Gives layouts in this package a local name for the shared non-scrolling grid. Both constructors
 * only pass through to it.
 */
package com.selsavex.zxpt.user.ui.widget.list;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 本包名下的不滚动(高度展开全部行)GridView, 同 {@link com.selsavex.view.gridview.FixGridView}.
 */
public class FixGridView extends com.selsavex.view.gridview.FixGridView {

    public FixGridView(Context context) {
        super(context);
    }

    public FixGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
