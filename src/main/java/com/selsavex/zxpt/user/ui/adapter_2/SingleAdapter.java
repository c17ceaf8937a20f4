/*
 * Uses one LayoutItem for every item: it sets the layout, builds the holder, binds the data and
 * gives the single view type. append replaces that item, and it has to be called before any views
 * are created or typed.
 */
package com.selsavex.zxpt.user.ui.adapter_2;

import android.content.Context;
import android.view.View;

import java.util.List;

public class SingleAdapter extends BaseAdapter {

    private LayoutItem mLayoutItem;

    public SingleAdapter(Context context) {
        super(context);
    }

    public SingleAdapter(Context context, List dataSource) {
        super(context, dataSource);
    }

    @Override
    public ViewHolder createViewHolder(View itemView, int itemViewType) {
        return mLayoutItem.createViewHolder(itemView, itemViewType);
    }

    @Override
    public void bindItemData2ViewHolder(ViewHolder vh, Object item) {
        mLayoutItem.bindItemData2ViewHolder(vh, item);
    }

    @Override
    public int getLayoutId(int itemViewType) {
        return mLayoutItem.getLayoutId(itemViewType);
    }

    public SingleAdapter append(LayoutItem layoutItem) {
        mLayoutItem = layoutItem;
        return this;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item gets the same type, the one declared by the LayoutItem.
        return mLayoutItem.declareItemType();
    }

    @Override
    public final int getViewTypeCount() {
        // Keeps the base count of 1, since only one layout is ever used.
        return super.getViewTypeCount();
    }
}
