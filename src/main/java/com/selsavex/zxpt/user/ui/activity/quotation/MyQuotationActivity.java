/*
 * Chooses between a one-time guide and the quotation list using a stored boolean preference. While
 * the flag reads false, getShowFragment returns the guide and initView hides the toolbar. Once it
 * is true, the list shows under a blue toolbar with a white title. When the guide reports a click,
 * the activity reruns initView and swaps in the list fragment.
 */
package com.selsavex.zxpt.user.ui.activity.quotation;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.quotation.MyQuotationFragment;
import com.selsavex.zxpt.user.ui.fragment.quotation.MyQuotationGuideFragment;

public class MyQuotationActivity extends CommonActivity implements MyQuotationGuideFragment.OnClickGuideListener {
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MyQuotationActivity.class);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        // getShowFragment and initView read the flag separately, and both must see the same value
        // for the fragment and the toolbar to match.
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_SHOW_MY_QUOTATION_GUIDE)) {
            return MyQuotationGuideFragment.getInstance();
        }
        return MyQuotationFragment.getInstance();
    }

    @Override
    protected void initView() {
        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_SHOW_MY_QUOTATION_GUIDE)) {
            setGoneToolbar();
        } else {
            setToolbarTitle(R.string.toolbar_my_quotation);
            setToolbarBackView(R.drawable.toolbar_arrow_write_left);
            setToolbarTitleColor(R.color.white);
            setToolbarRightGone();
            setToolbarBackgroundColor(R.color.blue_45CCE9);
            setToolbarLineGone();
        }

        setStatusBarColor(R.color.blue_45CCE9);
        // This runs on every initView call, so the event is recorded again when the guide closes.
        LogManager.onClickEvent("我的装修报价审核");
    }

    @Override
    public void onClickGuide() {
        showCloseGuide();
    }

    private void showCloseGuide() {
        // initView re-reads the flag, so the toolbar is restyled only if the preference is already
        // true when this runs.
        initView();
        showFragment(MyQuotationFragment.getInstance());
    }
}
