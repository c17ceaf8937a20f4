/*
 * Multi-view-type RecyclerView adapter base: subclasses fill a map from enum to BaseDataBinder in
 * initDataBinder, the constructor registers each pair with the library through putBinder, and
 * getItemTypeEnum maps a row position to the enum that picks its binder. Row count comes from the
 * adapter's own list, which a null argument turns into an empty ArrayList. View creation and
 * binding are left to the binders; the header and plain holder hooks here return null or do
 * nothing.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultViewRVAdapter<T> extends UltimateDifferentViewTypeAdapter implements IRVAdapter {
    protected List<T> mDataSource;
    private Map<Enum, BaseDataBinder> mBinderMap;

    public BaseMultViewRVAdapter(List<T> data) {
        if (data == null) {
            this.mDataSource = new ArrayList<>();
        } else {
            this.mDataSource = data;
        }
        mBinderMap = new HashMap<>();
        // initDataBinder runs from this constructor, before any subclass constructor body, so
        // subclass fields are not yet assigned when it fills the map; the map must be filled
        // before putBinder copies it.
        initDataBinder(mBinderMap);
        putBinder();
    }

    protected abstract void initDataBinder(Map<Enum, BaseDataBinder> binderMap);

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        if (mDataSource != null && mDataSource.size() > 0) {
            mDataSource.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List data) {
        if (mDataSource != null && data != null && data.size() > 0) {
            // A null or empty list is ignored, leaving both the data and the view unchanged.
            insertInternal(data, mDataSource);
        }
    }

    @Override
    public T get(int position) {
        // With a custom header the position counts the header row, so it is shifted down by one;
        // out-of-range positions return null.
        if (customHeaderView != null) {
            --position;
        }
        return mDataSource != null && position < mDataSource.size() && position >= 0 ? mDataSource.get(position) : null;
    }

    @Override
    public int getAdapterCount() {
        return getAdapterItemCount();
    }

    @Override
    public void setFootView(View v) {
        setCustomLoadMoreView(v);
    }

    private void putBinder() {
        for (Map.Entry<Enum, BaseDataBinder> entry : mBinderMap.entrySet()) {
            final Enum key = entry.getKey();
            final BaseDataBinder value = entry.getValue();
            putBinder(key, value);
        }
    }

    @Override
    public BaseViewHolder getViewHolder(View view) {
        return null;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    protected abstract Enum getItemTypeEnum(int position);

    @Override
    public int getAdapterItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    @Override
    public long generateHeaderId(int i) {
        return 0;
    }

    @Override
    public Enum getEnumFromPosition(int position) {
        return getItemTypeEnum(position);
    }

}
