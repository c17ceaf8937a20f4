/*
 * Base for per-view-type binders registered with BaseMultViewRVAdapter: it inflates the subclass
 * layout, builds the holder through getViewHolder with isItem true, and forwards binding to
 * bindItemViewHolder.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBinder<T> extends DataBinder<BaseViewHolder> {
    protected List<T> mDataSource;

    public BaseDataBinder(BaseMultViewRVAdapter dataBindAdapter, List<T> data) {
        super(dataBindAdapter);
        // A null list becomes an empty ArrayList, so mDataSource is never null after construction.
        if (data == null) {
            mDataSource = new ArrayList<>();
        } else {
            mDataSource = data;
        }
    }

    @Override
    public BaseViewHolder newViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(getViewHolderLayoutId(), parent, false);
        return getViewHolder(view, true);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Each binder reports one item whatever mDataSource holds; the adapter's own list sets the
        // row count.
        return 1;
    }

    protected abstract int getViewHolderLayoutId();

    protected abstract BaseViewHolder getViewHolder(View view, boolean isItem);

    protected abstract void bindItemViewHolder(BaseViewHolder vh, int position);

}
