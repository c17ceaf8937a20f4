/*
 * Defines a selectable cover-image cell. Both the selection badge and the cover image are exposed
 * as click targets, and the badge's background switches between the selected and unselected cover
 * drawables.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.experience;

import android.view.View;
import android.widget.ImageView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.view_holder.image.BaseSelectableVH;

public class ExperienceEditCoverVH extends BaseSelectableVH {
    public ImageView mIvCover;

    public ExperienceEditCoverVH(View itemView) {
        super(itemView);
        mIvCover = (ImageView)itemView.findViewById(R.id.iv_cover);
    }

    @Override
    public View[] getClickSelectableViews() {
        // Both views are returned so that either one can be wired as a selection click target.
        return new View[] {mIvSelectStatus, mIvCover};
    }

    @Override
    public void setSelectableViewSelect(boolean isSelected) {
        if (isSelected) {
            mIvSelectStatus.setBackgroundResource(R.drawable.experience_edit_cover_selected);
        } else {
            mIvSelectStatus.setBackgroundResource(R.drawable.experience_edit_cover_unselected);
        }
    }
}
