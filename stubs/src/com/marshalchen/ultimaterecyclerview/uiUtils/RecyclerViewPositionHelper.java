// Stand-in for ultimaterecyclerview's RecyclerViewPositionHelper (absent from 0.3.11): adapter positions of the
// first and last items at least partly visible in a RecyclerView.
package com.marshalchen.ultimaterecyclerview.uiUtils;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewPositionHelper {

    private final RecyclerView.LayoutManager mLayoutManager;

    private RecyclerViewPositionHelper(RecyclerView recyclerView) {
        mLayoutManager = recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        return new RecyclerViewPositionHelper(recyclerView);
    }

    public int findFirstVisibleItemPosition() {
        return find(0, mLayoutManager.getChildCount(), 1);
    }

    public int findLastVisibleItemPosition() {
        return find(mLayoutManager.getChildCount() - 1, -1, -1);
    }

    private int find(int from, int to, int step) {
        OrientationHelper helper = mLayoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(mLayoutManager)
                : OrientationHelper.createHorizontalHelper(mLayoutManager);
        for (int i = from; i != to; i += step) {
            View child = mLayoutManager.getChildAt(i);
            if (helper.getDecoratedStart(child) < helper.getEndAfterPadding()
                    && helper.getDecoratedEnd(child) > helper.getStartAfterPadding()) {
                return mLayoutManager.getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
