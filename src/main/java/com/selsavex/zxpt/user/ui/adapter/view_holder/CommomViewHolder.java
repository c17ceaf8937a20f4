/*
 * Wraps one inflated layout and caches its child views by id in a SparseArray, so repeated lookups
 * skip findViewById. Every setter gets its view through getView(int) and returns this, so calls
 * can be chained.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 持有一个布局及其子 View(按 id 缓存), 提供常用的设置方法.
 */
public class CommomViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public CommomViewHolder(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    /**
     * parent 只用来生成布局参数, 布局不加入 parent
     */
    public CommomViewHolder(Context context, int layoutId, ViewGroup parent) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public View getView() {
        return mConvertView;
    }

    /**
     * The first call for an id searches the layout and caches the view, and later calls return the
     * cached one. The cast is unchecked, so asking for the wrong type fails with
     * ClassCastException where the caller uses the view, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The id must name a TextView or a subclass of it, or the cast throws ClassCastException.
     */
    public CommomViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public CommomViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public CommomViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public CommomViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Hiding uses GONE, so the view also gives up its space in the layout.
     */
    public CommomViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommomViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public CommomViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
