/*
 * Shows a list of selectable photos. The base selectable adapter inflates item_constr_edit for
 * each row and wraps it in a ConstrEditVH. It then calls back here with each position so that
 * photo's URL can be loaded into the holder's cover image.
 */
package com.selsavex.zxpt.user.ui.adapter.construction;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.ui.adapter.image.BaseSelectAdapter;
import com.selsavex.zxpt.user.ui.adapter.image.Selectable;
import com.selsavex.zxpt.user.ui.adapter.view_holder.construction.ConstrEditVH;
import com.selsavex.zxpt.user.ui.adapter.view_holder.image.BaseSelectableVH;
import com.selsavex.zxpt.user.utils.MyImageUtils;

import java.util.List;

public class ConstrEditPhotoAdapter extends BaseSelectAdapter {

    public ConstrEditPhotoAdapter(final List<Selectable> dataSource) {
        super(dataSource);
    }

    @Override
    protected void onCustomBindViewHolder(final BaseSelectableVH baseSelectableVH, int position) {
        // Each data source entry must be a PhotoModel and each holder a ConstrEditVH, because both
        // are cast without a check. For a null entry no image load is started.
        PhotoModel coverModel = (PhotoModel) mDataSource.get(position);
        ConstrEditVH holder = (ConstrEditVH) baseSelectableVH;
        if (coverModel != null) {
            MyImageUtils.displayPic(coverModel.getUrl(), holder.mIvCover);
        }
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_constr_edit;
    }

    @Override
    protected BaseSelectableVH createVH(View itemLayoutView) {
        return new ConstrEditVH(itemLayoutView);
    }
}
