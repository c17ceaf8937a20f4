/*
 * A single or multi select grid of experience cover images. BaseSelectAdapter handles the
 * selection, and this adapter only draws each cover's drawable from its model.
 */
package com.selsavex.zxpt.user.ui.adapter.image;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.experience.ExperienceCoverModel;
import com.selsavex.zxpt.user.ui.adapter.view_holder.experience.ExperienceEditCoverVH;
import com.selsavex.zxpt.user.ui.adapter.view_holder.image.BaseSelectableVH;

import java.util.List;

public class ExperienceEditCoverAdapter extends BaseSelectAdapter {


    public ExperienceEditCoverAdapter(List<Selectable> dataSource) {
        super(dataSource);
    }

    @Override
    protected BaseSelectableVH createVH(View coverView) {
        return new ExperienceEditCoverVH(coverView);
    }

    @Override
    protected void onCustomBindViewHolder(BaseSelectableVH vh, int position) {
        // Assumes every item in the list is an ExperienceCoverModel; any other Selectable would
        // throw ClassCastException here.
        ExperienceCoverModel coverModel = (ExperienceCoverModel) mDataSource.get(position);
        ExperienceEditCoverVH editCoverVH = (ExperienceEditCoverVH) vh;
        if (coverModel != null) {
            // The cover is a drawable resource id from the model, so no image loading is involved.
            editCoverVH.mIvCover.setImageResource(coverModel.getCoverResId());
        }
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_experience_edit_cover;
    }


}
