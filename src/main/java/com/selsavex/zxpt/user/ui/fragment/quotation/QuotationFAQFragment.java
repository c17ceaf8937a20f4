/*
 * Static FAQ page for quotations; it only names its layout and leaves initView empty.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class QuotationFAQFragment extends BaseFragment {

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_quotation_faq;
    }

    @Override
    protected void initView(View parentView) {

    }
}
