/*
 * Binds house-type results into item_house_type_img_nor rows, showing each HouseTypeModel's type
 * label, build area and image URL through HouseTypeImgResultVH. Items come from an untyped list
 * and are cast to HouseTypeModel, so the list must hold only that type or binding throws
 * ClassCastException.
 */
package com.selsavex.zxpt.user.ui.adapter.search;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_type.HouseTypeModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.search.HouseTypeImgResultVH;

import java.util.List;

public class HouseTypeImgResultAdapter extends BaseRVAdapter {

    public HouseTypeImgResultAdapter(List data) {
        super(data);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        HouseTypeModel model = (HouseTypeModel) get(position);
        if (model != null) {
            HouseTypeImgResultVH vh = (HouseTypeImgResultVH) holder;
            vh.setHouseType(model.getHouseType());
            // The area is passed as its String.valueOf text, with no unit or formatting added.
            vh.setHouseTypeArea(String.valueOf(model.getBuildArea()));
            vh.setImg(model.getImgUrl());
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new HouseTypeImgResultVH(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_house_type_img_nor;
    }
}
