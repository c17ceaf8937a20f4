/*
 * Label cell that shows a requirement's name and stores the bound model as the item view's tag. A
 * click on the item view reads that tag back and passes the view and the model to the registered
 * ItemClickListener.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.main;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

public class RequirementsLableVH extends BaseViewHolder implements View.OnClickListener {

    private TextView mLableTv;
    private View mItemView;
    private View mReadState;

    public RequirementsLableVH(View rootView, boolean isItemView) {
        super(rootView, isItemView);
    }

    @Override
    protected void initView(View itemView) {
        mItemView = itemView;
        mItemView.setOnClickListener(this);
        mReadState = mItemView.findViewById(R.id.view_is_new);
        mLableTv = (TextView) mItemView.findViewById(R.id.tv_name);
    }

    public void setLable(String lable) {
        if (mLableTv != null) {
            mLableTv.setText(lable);
        }
    }

    private void setItemTag(RequirementLabelModel data) {
        if (mItemView != null) {
            mItemView.setTag(data);
        }
    }

    /**
     * Null data leaves the previous tag and text in place, so a recycled holder keeps showing its
     * earlier label.
     */
    public void bindData(RequirementLabelModel data) {
        if (data != null) {
            setItemTag(data);
            setLable(data.getName());
        }
    }

    @Override
    public void onClick(View v) {
        // The tag set in bindData is the only source of the model here; an item view that was
        // never bound has a null tag, and its click is ignored.
        RequirementLabelModel data = (RequirementLabelModel) v.getTag();

        if (data != null && mItemClickListener != null) {
            mItemClickListener.onItemClick(v, data);
        }

    }

    private ItemClickListener mItemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View v, RequirementLabelModel data);
    }
}
