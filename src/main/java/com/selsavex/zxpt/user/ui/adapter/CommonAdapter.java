/*
 * Base ListView/GridView adapter over a list with one row layout. getView gets a new or reused
 * CommonViewHolder for the row. It runs newViewHolder only when the row was just inflated, then
 * always runs convert to bind the item. Subclasses supply convert, and refreshData replaces the
 * whole list reference and asks the list to redraw.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selsavex.zxpt.user.ui.adapter.view_holder.CommonViewHolder;

import java.util.List;

/**
 * 单一布局的 ListView/GridView 适配器: 新建行时调用 newViewHolder, 每次显示调用 convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * May be null; getCount then reports 0, so the list asks for no rows and getItem is not
     * reached.
     */
    protected List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(CommonViewHolder holder, T item);

    /**
     * 行第一次创建时调用一次, 用于设置不随数据变化的内容
     */
    public void newViewHolder(CommonViewHolder holder, T item) {
    }

    public void refreshData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        // A null convertView means CommonViewHolder.get has just inflated a new row, so the
        // one-time setup runs here, before convert fills in the per-item data.
        if (convertView == null) {
            newViewHolder(holder, getItem(position));
        }
        convert(holder, getItem(position));
        return holder.getView();
    }
}
