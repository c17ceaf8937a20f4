/*
 * Adds a fixed gap below every item of a RecyclerView. The dp value is converted to pixels once,
 * in the constructor.
 */
package com.selsavex.zxpt.user.ui.widget.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 服务评价列表: 每个条目下留 10dp 间隔.
 */
public class ServiceAssessmentItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public ServiceAssessmentItemDecoration(Context context) {
        // 10 dp times density, truncated: at density 1.5 this gives 15 px.
        mSpace = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mSpace);
    }
}
