/*
 * Reuses ImageGridItemView unchanged except for its inflated layout, which getLayoutViewId
 * switches to view_quotation_upload_item.
 */
package com.selsavex.zxpt.user.ui.view.image;

import android.content.Context;
import android.util.AttributeSet;

import com.selsavex.zxpt.user.R;

public class QuotationUploadGirdItemView extends ImageGridItemView {
    public QuotationUploadGirdItemView(Context context) {
        super(context);
    }

    public QuotationUploadGirdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.view_quotation_upload_item;
    }
}
