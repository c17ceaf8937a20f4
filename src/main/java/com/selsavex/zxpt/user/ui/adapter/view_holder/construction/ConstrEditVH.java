/*
 * A selectable construction image cell that adds a cover image to BaseSelectableVH. It names the
 * views that respond to selection taps and swaps the selection indicator's background between the
 * selected and unselected states.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.construction;

import android.view.View;
import android.widget.ImageView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.view_holder.image.BaseSelectableVH;

public class ConstrEditVH extends BaseSelectableVH {

    public ImageView mIvCover;

    public ConstrEditVH(View itemView) {
        super(itemView);
        mIvCover = (ImageView) itemView.findViewById(R.id.iv_cover);
    }

    //会被点击的控件
    @Override
    public View[] getClickSelectableViews() {
        // Both the indicator and the cover are offered as tap targets for selection.
        return new View[]{mIvSelectStatus, mIvCover};
    }

    //不同的状态显示不同的效果
    @Override
    public void setSelectableViewSelect(boolean seleted) {
        if (seleted) {
            mIvSelectStatus.setBackgroundResource(R.drawable.experience_edit_cover_selected);
        } else {
            mIvSelectStatus.setBackgroundResource(R.drawable.experience_edit_cover_unselected);
        }
    }

}
