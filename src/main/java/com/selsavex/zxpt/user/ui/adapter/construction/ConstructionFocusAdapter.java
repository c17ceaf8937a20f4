/*
 * Shows construction process steps using the item_constrction_focus row layout. The base adapter
 * asks for a ConstrctionFocusVH per row, telling it whether the row is a header or footer. Each
 * bind hands the step model to the holder's initData, which fills the row itself.
 */
package com.selsavex.zxpt.user.ui.adapter.construction;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.construction.ConstrctionFocusVH;

import java.util.List;

public class ConstructionFocusAdapter extends BaseRVAdapter<ConstrProcessModel> {

    public ConstructionFocusAdapter(final List<ConstrProcessModel> dataSource) {
        super(dataSource);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder viewHolder, int position) {
        ConstrctionFocusVH holder = (ConstrctionFocusVH) viewHolder;
        holder.initData(get(position));
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemLayoutView, boolean isFooterOrHeader) {
        return new ConstrctionFocusVH(itemLayoutView, isFooterOrHeader);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_constrction_focus;
    }
}
