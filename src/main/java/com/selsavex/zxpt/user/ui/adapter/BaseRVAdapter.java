/*
 * Single-view-type RecyclerView adapter base over a list of T, which a null argument turns into an
 * empty list. Holders come from the subclass via getViewHolder, with isItem true for rows inflated
 * here and false for views the library passes in. onBindViewHolder forwards only data rows to
 * onBindItemViewHolder. add and remove go through the library's insertInternal and removeInternal,
 * while clear empties the list and calls notifyDataSetChanged.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVAdapter<T> extends UltimateViewAdapter<BaseViewHolder> implements IRVAdapter<T> {
    private List<T> mDataSource;

    public BaseRVAdapter(List<T> data) {
        if (data == null) {
            this.mDataSource = new ArrayList<>();
        } else {
            this.mDataSource = data;
        }
    }

    public List<T> getDataSource() {
        return mDataSource;
    }

    public void add(T item, int position) {
        // A position equal to the current count appends; a larger position or a null item is
        // ignored.
        if (item != null && getAdapterItemCount() >= position) {
            insertInternal(mDataSource, item, position);
        }
    }

    @Override
    public void setData(List<T> data) {
        if (mDataSource != null && data != null && data.size() > 0) {
            insertInternal(data, mDataSource);
        }
    }

    @Override
    public void clear() {
        if (mDataSource != null && mDataSource.size() > 0) {
            mDataSource.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public T get(int position) {
        // With a custom header the adapter position includes the header row, so it is shifted down
        // by one; e.g. position 1 returns element 0, and position 0 (the header) becomes -1 and
        // returns null, as does any index past the list.
        if (customHeaderView != null) {
            --position;
        }
        return mDataSource != null && position < mDataSource.size() && position >= 0 ?
                mDataSource.get(position) : null;
    }

    public void remove(int position) {
        if (position < getItemCount()) {
            removeInternal(mDataSource, position);
        }
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binds only data rows: with a header, positions 1 to size qualify, and without one, 0 to
        // size-1. E.g. with a header and 3 items, positions 1, 2 and 3 bind, and get() maps them
        // back to elements 0 to 2.
        if (position < getItemCount() && (customHeaderView != null ? position <= mDataSource.size() : position < mDataSource.size()) && (customHeaderView == null || position > 0)) {
            onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    @Override
    public BaseViewHolder getViewHolder(View view) {
        return getViewHolder(view, false);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getViewHolderLayoutId(), parent, false);
        return getViewHolder(v, true);
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void setFootView(View v) {
        setCustomLoadMoreView(v);
    }

    @Override
    public int getAdapterCount() {
        return getAdapterItemCount();
    }

    protected abstract int getViewHolderLayoutId();

    protected abstract void onBindItemViewHolder(BaseViewHolder vh, int position);

    protected abstract BaseViewHolder getViewHolder(View view, boolean isItem);

}
