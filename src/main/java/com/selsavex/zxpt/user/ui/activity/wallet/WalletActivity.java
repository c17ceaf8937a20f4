/*
 * Wallet screen: the CommonActivity frame shows the WalletFragment from getShowFragment, and
 * initView only sets the toolbar title from a string resource and adds a back control.
 */
package com.selsavex.zxpt.user.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.wallet.WalletFragment;

public class WalletActivity extends CommonActivity{

    /**
     * No extras are needed to open it.
     */
    public static Intent getCallingIntent(final Context context) {
        final Intent intent = new Intent(context, WalletActivity.class);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return WalletFragment.getInstance();
    }

    @Override
    protected void initView() {
        setToolbarTitle(ResourceUtils.getString(R.string.toolbar_wallet));
        setToolbarBackView();
    }
}
