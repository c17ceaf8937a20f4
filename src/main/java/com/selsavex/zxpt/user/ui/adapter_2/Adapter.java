/*
 * Declares what a data adapter supplies so that one object can back both a list-view BaseAdapter
 * and a RecyclerView adapter: the items, their view types, their layouts, their holders and how
 * each item is bound.
 */
package com.selsavex.zxpt.user.ui.adapter_2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Базовый интерфейс для адаптеров
 */
public interface Adapter<T, V extends ViewHolder> {

    android.widget.BaseAdapter getAbsAdapter();

    RecyclerView.Adapter<V> getRecyclerAdapter();

    long getItemId(int position);

    T getItem(int position);

    int getCount();

    int getItemViewType(int position) throws Exception;

    int getViewTypeCount();

    int getLayoutId(int itemViewType);

    V createViewHolder(View itemView, int itemViewType);

    void bindItemData2ViewHolder(V vh, T item);
}
