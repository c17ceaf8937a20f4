/*
 * Shows a safeguard notice with two image buttons. One opens the safeguard details screen through
 * the navigation helper and closes the dialog, and the other only closes it.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.NavUtils;

public class SafeguardDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static SafeguardDialogFragment newInstance() {
        return new SafeguardDialogFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_safeguard;
    }

    @Override
    protected void initView(View parentView) {
        parentView.findViewById(R.id.iv_nav_to_safeguard_details).setOnClickListener(this);
        parentView.findViewById(R.id.iv_safeguard_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_nav_to_safeguard_details:
                // The fragment's context is used here, so the navigation call is made before
                // dismissDialog.
                NavUtils.get().navToSafeguardDetails(getContext());
                dismissDialog();
                break;
            case R.id.iv_safeguard_close:
                dismissDialog();
                break;
            default:
                break;
        }

    }
}
