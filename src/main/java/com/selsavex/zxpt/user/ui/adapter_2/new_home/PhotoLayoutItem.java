/*
 * Draws one cell of a photo grid from a plain image URL: each cell uses item_photo_grid, and
 * MyImageUtils loads the URL into its iv_photo view.
 */
package com.selsavex.zxpt.user.ui.adapter_2.new_home;

import android.view.View;
import android.widget.ImageView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.utils.MyImageUtils;

/**
 * 图片网格的一格, 数据为图片地址.
 */
public class PhotoLayoutItem implements LayoutItem<String, ViewHolder> {

    @Override
    public ViewHolder createViewHolder(View view, int itemType) {
        return new ViewHolder(view, itemType);
    }

    @Override
    public void bindItemData2ViewHolder(ViewHolder viewHolder, String url) {
        MyImageUtils.displayPic(url, (ImageView) viewHolder.getView(R.id.iv_photo));
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_photo_grid;
    }

    @Override
    public int declareItemType() {
        return 1;
    }

    @Override
    public boolean isDeclareItemType(String item) {
        // Every string matches, so all entries of a list using this item get type 1 and are drawn
        // as photos.
        return true;
    }

    @Override
    public Class<String> getDataClass() {
        return String.class;
    }
}
