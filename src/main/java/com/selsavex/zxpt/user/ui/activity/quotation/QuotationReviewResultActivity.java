/*
 * Shows a quotation review result in the shared activity shell with a back button and a fixed
 * title.
 */
package com.selsavex.zxpt.user.ui.activity.quotation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.quotation.QuotationReviewResultFragment;

public class QuotationReviewResultActivity extends CommonActivity {
    public static Intent getCallingIntent(Context context, int quotationId) {
        Intent intent = new Intent(context, QuotationReviewResultActivity.class);
        // The id is stored as an int extra, so a reader must use getIntExtra with this key; this
        // class does not read it, and the fragment is built with no arguments.
        intent.putExtra("intent.extra.QUOTATION_ID", quotationId);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return new QuotationReviewResultFragment();

    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_quotation_review_result);
    }
}
