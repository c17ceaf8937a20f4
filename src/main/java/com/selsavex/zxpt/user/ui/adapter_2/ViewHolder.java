/*
 * Holder for the multi-type adapters. Every constructor ends in the View one, which calls the
 * library constructor and then ViewInjectionUtils.bind, so subclass fields are ready before any
 * data is bound. The other constructors differ only in how they inflate the view, and the item
 * count and setters are extras on top.
 */
package com.selsavex.zxpt.user.ui.adapter_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

/**
 * 本应用的多类型适配器使用的 ViewHolder, 在 cyvirel 的 ViewHolder 上加了条目总数与点击/标记设置.
 */
public class ViewHolder extends com.cyvirel.quick.ui.adapter.ViewHolder {

    private int mItemCount;

    /**
     * 子类用 @BindView 声明的控件在这里绑定
     */
    public ViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ViewInjectionUtils.bind(this, itemView);
    }

    public ViewHolder(Context context, int layoutId, int viewType) {
        this(LayoutInflater.from(context).inflate(layoutId, null), viewType);
    }

    /**
     * attachToRoot 为 true 时布局加到 parent 末尾, holder 持有加入的那个 View
     */
    public ViewHolder(Context context, ViewGroup parent, int layoutId, boolean attachToRoot, int viewType) {
        this(inflate(context, parent, layoutId, attachToRoot), viewType);
    }

    private static View inflate(Context context, ViewGroup parent, int layoutId, boolean attachToRoot) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
        // With attachToRoot true, inflate returns parent itself, so the newly added child is taken
        // as parent's last child; parent must not be null in that case.
        return attachToRoot ? parent.getChildAt(parent.getChildCount() - 1) : view;
    }

    public int getItemCount() {
        return mItemCount;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }
}
