/*
 * A GridLayoutManager with auto-measure turned on, so a wrap_content RecyclerView sizes itself to
 * all its items. Vertical scrolling is turned off, which leaves scrolling to an outer container.
 */
package com.selsavex.zxpt.user.ui.widget.adapter_view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在可滚动布局中的网格: 高度按全部条目展开, 自身不滚动.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
