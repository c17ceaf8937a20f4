/*
 * Shows the quotation FAQ in the shared activity shell under a blue toolbar with a white title and
 * no bottom line.
 */
package com.selsavex.zxpt.user.ui.activity.quotation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.quotation.QuotationFAQFragment;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;

public class QuotationFAQActivity extends CommonActivity {
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, QuotationFAQActivity.class);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        // Each call builds a new fragment with its constructor.
        return new QuotationFAQFragment();
    }

    @Override
    protected void initView() {

        setToolbarLineGone();
        setToolbarBackgroundColor(R.color.blue_3BCCEB);
        setToolbarTitle(R.string.toolbar_faq);
        setToolbarTitleColor(R.color.white);
        // A white arrow replaces the default back view, and its click simply finishes the
        // activity.
        setToolbarLeft(R.drawable.toolbar_arrow_write_left, new ToolbarView.OnToolbarLeftClickListener() {
            @Override
            public void onToolbarLeftClick() {
                finish();
            }
        });
    }
}
