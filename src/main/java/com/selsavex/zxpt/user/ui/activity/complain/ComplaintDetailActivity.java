/*
 * Hosts a complaint-detail fragment under a back-enabled toolbar. A factory puts the complaint's
 * numeric id and its number string into the launching intent.
 */
package com.selsavex.zxpt.user.ui.activity.complain;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.complain.ComplaintDetailFragment;

public class ComplaintDetailActivity extends CommonActivity {

    /**
     * The id goes in as an int extra and the number as a string extra, each under its own key. A
     * reader must use the getter type that matches each one.
     */
    public static Intent getCallingIntent(Context context, int id, String complaint_no) {
        Intent intent = new Intent(context, ComplaintDetailActivity.class);
        intent.putExtra("intent.extra.COMPLAINT_ID", id);
        intent.putExtra("intent.extra.COMPLAINT_NO", complaint_no);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return new ComplaintDetailFragment();
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_complaint_detail);
    }
}
