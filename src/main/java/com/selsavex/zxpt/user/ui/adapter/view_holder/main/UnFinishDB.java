/*
 * Uses the same binding, holder and click relay as FinishDB, but inflates the
 * unfinished-requirement label layout instead.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.main;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.RequirementLabelModel;
import com.selsavex.zxpt.user.ui.adapter.BaseMultViewRVAdapter;

import java.util.List;

public class UnFinishDB extends FinishDB {
    public UnFinishDB(BaseMultViewRVAdapter adapter, List<RequirementLabelModel> dataSource) {
        super(adapter, dataSource);
    }

    @Override
    protected int getViewHolderLayoutId() {
        // Only the layout differs; it is expected to provide R.id.tv_name, the label that
        // RequirementsLableVH fills.
        return R.layout.view_item_requirements_lable;
    }
}
