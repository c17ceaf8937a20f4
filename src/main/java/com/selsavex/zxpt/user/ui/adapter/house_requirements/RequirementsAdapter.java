/*
 * List adapter for requirement groups, where each row shows a group title above a two-column grid
 * of that group's labels. Rows are built once by newItem, reused through the view's tag in
 * getView, and refilled by fillData. The adapter listens to clicks from each grid adapter it
 * creates and forwards every clicked label to the listener given to setItemClickListener.
 */
package com.selsavex.zxpt.user.ui.adapter.house_requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementGroupInfoModel;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.ui.adapter.main.RequirementsLableAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommomViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.main.RequirementsLableVH;
import com.selsavex.zxpt.user.ui.widget.adapter_view.FullyGridLayoutManager;
import com.selsavex.zxpt.user.ui.widget.view_divider.DividerGridItemDecoration;

import java.util.ArrayList;

public class RequirementsAdapter extends BaseAdapter implements RequirementsLableVH.ItemClickListener {

    private Context mContext;
    private ArrayList<RequirementGroupInfoModel> mGroupLabelList = new ArrayList<>();
    private RequirementsLableVH.ItemClickListener mItemClickListener;

    public RequirementsAdapter(Context context, ArrayList<RequirementGroupInfoModel> grouplabelList) {

        // A non-null list is kept as is rather than copied, so refresh later clears and refills
        // the caller's own list. A null list leaves the empty default in place.
        if (grouplabelList != null) {
            mGroupLabelList = grouplabelList;
        }
        mContext = context;
    }

    public void refresh(ArrayList<RequirementGroupInfoModel> labelModelList) {

        // Because the list is cleared first, passing in the very list the adapter already holds
        // leaves it empty.
        mGroupLabelList.clear();

        // Null or empty input gives an empty list, and notifyDataSetChanged still redraws it.
        if (labelModelList != null && labelModelList.size() > 0) {
            mGroupLabelList.addAll(labelModelList);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGroupLabelList.size();
    }

    @Override
    public Object getItem(int i) {
        return mGroupLabelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        View view = convertView;
        CommomViewHolder requirementsViewHolder;
        // A new row gets a holder stored in the view's tag. A recycled row takes its holder back
        // from there, so only the data binding is repeated.
        if (view == null) {
            requirementsViewHolder = newItem();
            view = requirementsViewHolder.getView();
            view.setTag(requirementsViewHolder);
        } else {
            requirementsViewHolder = (CommomViewHolder) view.getTag();
        }
        fillData(requirementsViewHolder, i);

        return view;
    }

    private CommomViewHolder newItem() {

        CommomViewHolder viewHolder = new CommomViewHolder(mContext, R.layout.view_item_home_requirement);

        RecyclerView fixRecView = (RecyclerView) viewHolder.getView(R.id.view_list_lables);
        // Each row's grid gets two columns, a grid divider, and a label adapter that reports
        // clicks to this adapter. That label adapter is also stored in the holder under the list
        // id.
        fixRecView.setLayoutManager(new FullyGridLayoutManager(mContext, 2));
        RequirementsLableAdapter fixAdapter = new RequirementsLableAdapter(null);
        fixAdapter.setItemClickListener(this);
        fixRecView.setAdapter(fixAdapter);
        fixRecView.addItemDecoration(new DividerGridItemDecoration(mContext));

        viewHolder.setTag(R.id.view_list_lables, fixAdapter);

        return viewHolder;

    }

    private void fillData(CommomViewHolder requirementsViewHolder, int position) {

        RequirementGroupInfoModel groupInfoModel = mGroupLabelList.get(position);

        requirementsViewHolder.setText(R.id.tv_title, groupInfoModel.getGroupName());

        RecyclerView selectRecView = (RecyclerView) requirementsViewHolder.getView(R.id.view_list_lables);

        RequirementsLableAdapter selectAdapter = (RequirementsLableAdapter) selectRecView.getTag();

        // If the grid view carries an adapter in its tag, that adapter is cleared and given this
        // group's labels. Otherwise a new adapter is built from those labels and set on the grid.
        if (selectAdapter != null) {

            selectAdapter.clear();
            selectAdapter.setData(groupInfoModel.getLabelModelList());

        } else {
            selectAdapter = new RequirementsLableAdapter(groupInfoModel.getLabelModelList());
            selectRecView.setAdapter(selectAdapter);
        }

        selectAdapter.notifyAdapter();

    }


    @Override
    public void onItemClick(View view, RequirementLabelModel lableModel) {
        // Clicks are dropped while no listener is set.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(view, lableModel);
        }
    }

    public void setItemClickListener(RequirementsLableVH.ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
