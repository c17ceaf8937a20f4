/*
 * Chooses the layout, holder and binding for each item by checking it against registered
 * LayoutItem entries, stored by their declared view type. getItemViewType returns the type of the
 * first entry that matches. createViewHolder, getLayoutId and bindItemData2ViewHolder then look up
 * the entry by that type.
 */
package com.selsavex.zxpt.user.ui.adapter_2;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import java.util.List;

public class MultiAdapter extends BaseAdapter {

    /**
     * Entries are stored by declared type. Appending a second entry with a type already present
     * keeps the later one.
     */
    private SparseArray<LayoutItem> mLayoutItems = new SparseArray<>();

    public MultiAdapter(Context context) {
        super(context);
    }


    public MultiAdapter(Context context, List dataSource) {
        super(context, dataSource);
    }

    /**
     * 添加视图描述
     */
    public MultiAdapter append(LayoutItem layoutItem) {
        //存储
        if (null != layoutItem) {
            mLayoutItems.append(layoutItem.declareItemType(), layoutItem);
        }
        return this;
    }

    @Override
    public final int getItemViewType(int position) {
        Object object = getItem(position);
        // Entries are checked in ascending type order and the first match wins. An item that
        // matches no entry raises a RuntimeException.
        for (int i = 0; i < mLayoutItems.size(); i++) {
            int itemType = mLayoutItems.keyAt(i);
            LayoutItem layoutItem = mLayoutItems.get(itemType);
            // Matches when the item's class is the same as, or a subclass of, the declared data
            // class, and the layout item also accepts this object.
            if (layoutItem.getDataClass().isAssignableFrom(object.getClass()) &&
                    layoutItem.isDeclareItemType(object)) {
                return itemType;
            }
        }
        throw new RuntimeException("mLayoutItems don't contain it what getItemViewType(" + position + ") itemType");
    }

    @Override
    public final int getViewTypeCount() {
        // Keys are sorted ascending, so the count must cover the largest declared type.
        return mLayoutItems.size() == 0 ? 0 : mLayoutItems.keyAt(mLayoutItems.size() - 1) + 1;
    }

    @Override
    public final ViewHolder createViewHolder(View itemView, int itemViewType) {
        // The type has to be registered with append before any views are built, since it is looked
        // up here.
        return mLayoutItems.get(itemViewType).createViewHolder(itemView, itemViewType);
    }

    @Override
    public final void bindItemData2ViewHolder(ViewHolder vh, Object item) {
        // The binding is chosen by the view type stored in the holder, not by checking the item
        // again.
        mLayoutItems.get(vh.getViewType()).bindItemData2ViewHolder(vh, item);
    }

    @Override
    public final int getLayoutId(int itemViewType) {
        return mLayoutItems.get(itemViewType).getLayoutId(itemViewType);
    }


}
