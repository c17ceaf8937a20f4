/*
 * Binds the header row of each acceptance group and flips its arrow icon as the group opens or
 * closes. The adapter calls setGroupData when binding, and the expandable list library calls
 * expand and collapse when the group's state changes.
 */
package com.selsavex.zxpt.user.ui.adapter.acceptance_record.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceCompleteGroupItemBean;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * @desc 第一层的viewholder
 */

public class GroupTypeViewHolder extends GroupViewHolder {

    private TextView tvGroupItemName;
    private ImageView ivArrow;

    public GroupTypeViewHolder(View itemView) {
        super(itemView);
        tvGroupItemName = (TextView) itemView.findViewById(R.id.tv_group_item_name);
        ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
    }

    /**
     * Only AcceptanceCompleteGroupItemBean groups set a name; any other group leaves the text as
     * the recycled view last had it.
     */
    public void setGroupData(ExpandableGroup expandableGroup) {
        if (expandableGroup instanceof AcceptanceCompleteGroupItemBean) {
            tvGroupItemName.setText(((AcceptanceCompleteGroupItemBean) expandableGroup).getGroup_item_name());
        }
    }

    /**
     * Up arrow marks an open group; collapse below restores the down arrow.
     */
    @Override
    public void expand() {
        ivArrow.setImageResource(R.drawable.black_up_arrow);
    }

    @Override
    public void collapse() {
        ivArrow.setImageResource(R.drawable.black_down_arrow);
    }
}
