/*
 * Image grid cell that reuses all of ImageGridItemView's binding and click handling and only swaps
 * in the complaint photo layout.
 */
package com.selsavex.zxpt.user.ui.view.image;

import android.content.Context;
import android.util.AttributeSet;

import com.selsavex.zxpt.user.R;

/**
 * 添加投诉用的图片 Item View
 */

public class CreateComplaintGirdItemView extends ImageGridItemView {
    public CreateComplaintGirdItemView(Context context) {
        super(context);
    }

    public CreateComplaintGirdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called from the base class constructor before this class's own fields are set, so it must
     * return a constant.
     */
    @Override
    protected int getLayoutViewId() {
        return R.layout.view_create_complatin_photo_item;
    }
}
