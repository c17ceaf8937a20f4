/*
 * Describes one row kind: its layout, its type key, which items it accepts, and how to build and
 * bind it.
 */
package com.cyvirel.quick.ui.adapter;

import android.view.View;

public interface LayoutItem<T, V extends ViewHolder> {

  int getLayoutId(int itemType);

  int declareItemType();

  Class<T> getDataClass();

  boolean isDeclareItemType(T item);

  V createViewHolder(View view, int itemType);

  void bindItemData2ViewHolder(V viewHolder, T data);
}
