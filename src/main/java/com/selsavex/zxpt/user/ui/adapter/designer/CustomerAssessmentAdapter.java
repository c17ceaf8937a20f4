/*
 * Shows customer assessment models in a RecyclerView row list by filling in the BaseRVAdapter
 * hooks: the row layout, the holder type and how one model is bound to its holder.
 */
package com.selsavex.zxpt.user.ui.adapter.designer;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.CustomerAssessmentListModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.designer.CustomerAssessmentHolder;

import java.util.List;

public class CustomerAssessmentAdapter extends BaseRVAdapter<CustomerAssessmentListModel> {


    public CustomerAssessmentAdapter(List<CustomerAssessmentListModel> dataSource) {
        super(dataSource);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder vh, int position) {
        // The cast holds because getViewHolder here only ever creates CustomerAssessmentHolder
        // instances, whatever the isItem flag is.
        CustomerAssessmentHolder customAssessmentHolder = (CustomerAssessmentHolder) vh;
        customAssessmentHolder.initData(get(position));
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new CustomerAssessmentHolder(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_customer_assessment;
    }
}
