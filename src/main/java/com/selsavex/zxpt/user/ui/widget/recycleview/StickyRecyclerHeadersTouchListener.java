/*
 * Gives the ultimaterecyclerview sticky-header touch listener and its header-click callback names
 * in this package and adds nothing. The constructor just passes the RecyclerView and the header
 * decoration up.
 */
package com.selsavex.zxpt.user.ui.widget.recycleview;

import android.support.v7.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * 吸顶分组头的点击监听, 即 ultimaterecyclerview 的同名类.
 */
public class StickyRecyclerHeadersTouchListener
        extends com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener {

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decor) {
        super(recyclerView, decor);
    }

    /**
     * An empty subinterface, so an implementation of this type is also the library's listener
     * type.
     */
    public interface OnHeaderClickListener extends
            com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener.OnHeaderClickListener {
    }
}
