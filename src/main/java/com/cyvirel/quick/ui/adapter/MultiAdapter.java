/*
 * Picks a row kind per item from LayoutItems stored by their declared type. For each item, the
 * registered kinds are checked in ascending type order, and the first one whose data class and
 * isDeclareItemType both accept the item gives the view type. That type then selects the layout,
 * holder factory and binder, with binding looking the kind up again from the holder's own type.
 */
package com.cyvirel.quick.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.cyvirel.quick.base_library.exception.runtime.IllegalReturnValueException;

import java.util.List;

public class MultiAdapter extends BaseAdapter {

  private SparseArray<LayoutItem> mLayoutItems = new SparseArray<>();

  public MultiAdapter(Context context) {
    super(context);
  }

  public MultiAdapter(Context context, List list) {
    super(context, list);
  }

  /**
   * SparseArray keeps keys sorted, and a second LayoutItem with the same declared type replaces
   * the first.
   */
  public MultiAdapter append(LayoutItem layoutItem) {
    if (layoutItem != null) {
      mLayoutItems.append(layoutItem.declareItemType(), layoutItem);
    }
    return this;
  }

  /**
   * Throws rather than fall back to a default, so every item must be accepted by at least one
   * registered LayoutItem.
   */
  @Override public final int getItemViewType(int position) {
    Object data = getItem(position);

    for (int i = 0; i < mLayoutItems.size(); i++) {
      int itemType = mLayoutItems.keyAt(i);
      LayoutItem layoutItem = mLayoutItems.get(itemType);
      // Matches when the declared data class is the item's class or a superclass of it.
      if (layoutItem.getDataClass().isAssignableFrom(data.getClass())
          && layoutItem.isDeclareItemType(data)) {
        return itemType;
      }
    }
    throw new IllegalReturnValueException(
        "mLayoutItems don't contain it what getItemViewType(" + position + ") itemType");
  }

  @Override public final int getViewTypeCount() {
    // List views need the types to be in 0..count-1: keys are sorted ascending, so the count
    // covers the largest declared type.
    return mLayoutItems.size() == 0 ? 0 : mLayoutItems.keyAt(mLayoutItems.size() - 1) + 1;
  }

  @Override public final ViewHolder createViewHolder(View view, int itemType) {
    return mLayoutItems.get(itemType).createViewHolder(view, itemType);
  }

  /**
   * Uses the type stored in the holder at creation, which matches the item's type because both
   * wrappers pass that type to createViewHolder.
   */
  @Override public final void bindItemData2ViewHolder(ViewHolder viewHolder, Object data) {
    LayoutItem item = mLayoutItems.get(viewHolder.getViewType());
    item.bindItemData2ViewHolder(viewHolder, data);
  }

  @Override public final int getLayoutId(int itemType) {
    return mLayoutItems.get(itemType).getLayoutId(itemType);
  }
}
