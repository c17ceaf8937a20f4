/*
 * Shows every item with one LayoutItem set through append. Layout, holder creation, binding and
 * the view type are all delegated to that item, so append must be called before the adapter builds
 * any rows.
 */
package com.cyvirel.quick.ui.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

public class SingleAdapter<D> extends BaseAdapter<D> {

  private LayoutItem mLayoutItem;

  public SingleAdapter(Context context) {
    super(context);
  }

  public SingleAdapter(Context context, List<D> list) {
    super(context, list);
  }

  @Override public ViewHolder createViewHolder(View view, int itemType) {
    return mLayoutItem.createViewHolder(view, itemType);
  }

  @Override public void bindItemData2ViewHolder(ViewHolder viewHolder, D data) {
    mLayoutItem.bindItemData2ViewHolder(viewHolder, data);
  }

  @Override public int getLayoutId(int itemType) {
    return mLayoutItem.getLayoutId(itemType);
  }

  //不是最终不能重载的方法~！
  public SingleAdapter<D> append(LayoutItem layoutItem) {
    mLayoutItem = layoutItem;
    return this;
  }

  /**
   * Every position reports the same type, the LayoutItem's declared type.
   */
  @Override public final int getItemViewType(int position) {
    return mLayoutItem.declareItemType();
  }

  @Override public final int getViewTypeCount() {
    return super.getViewTypeCount();
  }
}
