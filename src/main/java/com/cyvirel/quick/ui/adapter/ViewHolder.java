/*
 * View holder that caches child views by id after the first lookup. It also stores a view type
 * fixed at construction and an item position that the adapter sets. Setters such as setText return
 * this so calls can be chained.
 */
package com.cyvirel.quick.ui.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * 通用ViewHolder：缓存子View，同时用于列表和RecyclerView
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id. A missing id stores null, and because get then returns null, every later
     * call repeats findViewById for that id.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final int mViewType;
    private int mItemPosition;

    public ViewHolder(View itemView, int viewType) {
        super(itemView);
        mViewType = viewType;
    }

    public ViewHolder(Context context, @LayoutRes int layoutId, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the layout root are not
        // applied.
        this(LayoutInflater.from(context).inflate(layoutId, null), viewType);
    }

    public View getView() {
        return itemView;
    }

    public View getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the layout.
     */
    public ViewHolder setText(@IdRes int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public int getViewType() {
        return mViewType;
    }

    /**
     * The position is only stored here; it stays stale unless the adapter sets it again on rebind.
     */
    public void setItemPosition(int itemPosition) {
        mItemPosition = itemPosition;
    }

    public int getItemPosition() {
        return mItemPosition;
    }
}
