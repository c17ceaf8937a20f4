/*
 * Contract for RecyclerView list adapters: item access, clearing, appending and footer setup. Its
 * default helpers change a backing list and then call notifyAdapter so the view redraws.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.view.View;

import java.util.List;

/**
 * 列表页使用的 RecyclerView 适配器接口; insertInternal/removeInternal 改动数据源并刷新.
 */
public interface IRVAdapter<T> {

    T get(int position);

    int getAdapterCount();

    void clear();

    void notifyAdapter();

    /**
     * 追加数据
     */
    void setData(List<T> data);

    void setFootView(View footView);

    /**
     * position follows List.add rules: 0 to size inclusive. Any other value throws
     * IndexOutOfBoundsException before notifyAdapter runs.
     */
    default <E> void insertInternal(List<E> list, E item, int position) {
        list.add(position, item);
        notifyAdapter();
    }

    default <E> void insertInternal(List<E> insertData, List<E> originalList) {
        originalList.addAll(insertData);
        notifyAdapter();
    }

    default void removeInternal(List<?> list, int position) {
        list.remove(position);
        notifyAdapter();
    }
}
