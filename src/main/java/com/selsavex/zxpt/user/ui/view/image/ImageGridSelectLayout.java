/*
 * Wraps a RecyclerView in a grid, inflated from layout_grid_select, and passes selection settings
 * and queries on to the attached BaseSelectAdapter. Both constructors run init, so the recycler
 * and grid manager exist before any setter runs. The adapter does not, so setAdapter must come
 * before setMultiSelect for the flag to reach it.
 */
package com.selsavex.zxpt.user.ui.view.image;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.image.BaseSelectAdapter;
import com.selsavex.zxpt.user.ui.adapter.image.Selectable;

import java.util.ArrayList;
import java.util.List;

public class ImageGridSelectLayout extends LinearLayout {
    /**
     * Column count used until setSpanCount changes it.
     */
    private static final int DEFAULT_SPAN_COUNT = 3;

    private RecyclerView mRecyclerView;
    private GridLayoutManager mLayoutManager;
    private BaseSelectAdapter mAdapter;

    public ImageGridSelectLayout(Context context) {
        super(context);
        init(context);
    }

    public ImageGridSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setAdapter(BaseSelectAdapter adapter) {
        // Kept in a field so later setMultiSelect and getSelectedData calls reach this same
        // adapter.
        mAdapter = adapter;
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public void setSpanCount(int spanCount) {
        if (mLayoutManager != null) {
            mLayoutManager.setSpanCount(spanCount);
        }
    }

    public void setMultiSelect(boolean isMultiSelect) {
        // With no adapter yet, the flag is dropped rather than stored for later.
        if (mAdapter != null) {
            mAdapter.setMultiSelect(isMultiSelect);
        }
    }

    public List<Selectable> getSelectedData() {
        if (mAdapter != null) {
            return mAdapter.getSelectedData();
        }
        // A new empty list is returned when no adapter is set, so callers never receive null.
        return new ArrayList<>();
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_grid_select, this);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(context, DEFAULT_SPAN_COUNT);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }
}
