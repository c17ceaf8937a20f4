/*
 * Backs an expandable two-level list of acceptance records with the thoughtbot expandable
 * RecyclerView adapter. Group rows inflate acceptance_group_list_item and are bound by
 * GroupTypeViewHolder. Child rows inflate acceptance_child_list_item and are bound by
 * ChildItemStageViewHolder from the matching entry of the group's item list. expandAll lets a
 * caller open every group at once instead of waiting for the user to tap each header.
 */
package com.selsavex.zxpt.user.ui.adapter.acceptance_record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceCompleteChildItemBean;
import com.selsavex.zxpt.user.ui.adapter.acceptance_record.view_holder.ChildItemStageViewHolder;
import com.selsavex.zxpt.user.ui.adapter.acceptance_record.view_holder.GroupTypeViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class AcceptanceCompleteAdapter extends ExpandableRecyclerViewAdapter<GroupTypeViewHolder, ChildItemStageViewHolder> {

    /**
     * The group list goes straight to the library base class, which owns the expand and collapse
     * state for these groups.
     */
    public AcceptanceCompleteAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public GroupTypeViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.acceptance_group_list_item, parent, false);
        return new GroupTypeViewHolder(view);
    }

    @Override
    public ChildItemStageViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.acceptance_child_list_item, parent, false);
        return new ChildItemStageViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(GroupTypeViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGroupData(group);
    }

    @Override
    public void onBindChildViewHolder(ChildItemStageViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every item in a group must be an AcceptanceCompleteChildItemBean, or this cast throws
        // ClassCastException; childIndex is the position inside the group, not the flat list
        // position.
        AcceptanceCompleteChildItemBean stageListBean = (AcceptanceCompleteChildItemBean) group.getItems().get(childIndex);
        holder.setChildData(stageListBean,childIndex);
    }

    public void expandAll() {
        // The loop condition re-reads getItemCount() on each pass, so the bound grows as groups
        // open and later rows are still visited; toggling only unexpanded entries keeps already
        // open groups from closing.
        for(int i = 0; i < getItemCount(); i++) {
            if(!isGroupExpanded(i)) {
                toggleGroup(i);
            }
        }
    }

}
