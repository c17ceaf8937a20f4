/*
 * Contract for an adapter that keeps one data set and serves it to both a list-style view and a
 * RecyclerView, with subclasses supplying layouts, holders and binding.
 */
package com.cyvirel.quick.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface Adapter<D, V extends ViewHolder> {

   android.widget.BaseAdapter getAbsAdapter();

   RecyclerView.Adapter<V> getRecyclerAdapter();

   int getLayoutId(int itemType);

   long getItemId(int position);

   D getItem(int position);

   int getCount();

   int getItemViewType(int position);

   int getViewTypeCount();

   V createViewHolder(View view, int itemType);

   void bindItemData2ViewHolder(V viewHolder, D data);
}
