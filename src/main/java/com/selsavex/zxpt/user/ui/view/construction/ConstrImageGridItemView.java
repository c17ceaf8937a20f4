/*
 * An image grid cell for construction progress that keeps all of ImageGridItemView's behaviour and
 * only supplies its own item layout through getLayoutViewId.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.content.Context;
import android.util.AttributeSet;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;

public class ConstrImageGridItemView extends ImageGridItemView {

    public ConstrImageGridItemView(Context context) {
        super(context);
    }

    public ConstrImageGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.constr_process_image_item;
    }

}
