/*
 * Shows a one-off notice whose got-it button stores a true flag under the decoration-broadcast key
 * in common shared preferences and then dismisses the dialog.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

public class DecorationBroadcastDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_decoration_broadcast;
    }

    @Override
    protected void initView(View parentView) {

        parentView.findViewById(R.id.btn_got_it).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_got_it:
                // Only the got-it button writes this flag, so it stays unset if the dialog goes
                // away any other way.
                CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_DECORATION_BROADCAST, true);
                dismiss();
                break;
            default:
                break;
        }
    }
}
