/*
 * Data binder that inflates the finished-requirement label layout, creates one RequirementsLableVH
 * per item and binds the label model at the adapter position. Each holder reports clicks to this
 * binder, which passes them on to the listener set through setItemClickListener. That listener can
 * therefore be set or swapped after holders already exist.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.main;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.ui.adapter.BaseDataBinder;
import com.selsavex.zxpt.user.ui.adapter.BaseMultViewRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

import java.util.List;

public class FinishDB extends BaseDataBinder<RequirementLabelModel> implements RequirementsLableVH.ItemClickListener {
    public FinishDB(BaseMultViewRVAdapter adapter, List<RequirementLabelModel> dataSource) {
        super(adapter, dataSource);
    }


    /**
     * Outer listener; while it is null, item clicks are dropped.
     */
    private RequirementsLableVH.ItemClickListener mItemClickListener;

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.view_item_finished_requirements_lable;
    }

    @Override
    protected BaseViewHolder getViewHolder(View itemView, boolean isItemView) {
        RequirementsLableVH viewHolder = new RequirementsLableVH(itemView, isItemView);
        // The binder registers itself, not the outer listener, so a later setItemClickListener
        // call still reaches holders that were created earlier.
        viewHolder.setItemClickListener(this);
        return viewHolder;
    }

    @Override
    protected void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
        RequirementsLableVH holder = (RequirementsLableVH) viewHolder;
        holder.bindData(mDataSource.get(position));
    }

    public void setItemClickListener(RequirementsLableVH.ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onItemClick(View v, RequirementLabelModel data) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, data);
        }
    }
}
