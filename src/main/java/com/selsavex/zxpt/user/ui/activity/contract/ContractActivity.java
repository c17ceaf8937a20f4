/*
 * Builds a tabbed contract screen for one customer. getCallingIntent and open both carry the
 * customer id; only open adds the supervision flag and starts the screen itself. initView reads
 * the flag, builds the page and title lists side by side, and hands them to a pager whose tabs
 * take the titles.
 */
package com.selsavex.zxpt.user.ui.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;
import com.selsavex.zxpt.user.ui.fragment.contract.ContractInfoFragment;
import com.selsavex.zxpt.user.ui.fragment.contract.PaymentDetailsFragment;
import com.selsavex.zxpt.user.ui.fragment.contract.SupervisionPaymentFragment;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同信息与付款明细两页; 带监理服务的项目(open)多一页监理付款. 各页从本页 Intent 读取客户 id.
 */
public class ContractActivity extends BaseActivity {

    /**
     * This leaves the supervision flag unset, so the flag reads false and the screen shows two
     * pages.
     */
    public static Intent getCallingIntent(Context context, String customerId) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    /**
     * 带监理服务合同的项目
     */
    public static void open(Context context, String customerId) {
        Intent intent = getCallingIntent(context, customerId);
        intent.putExtra("intent.extra.HAVE_SUPERVISION", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.toolbar_contract);

        // Both lists grow together, so tab i titles page i. With the flag the order is info,
        // supervision, payment.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        fragmentList.add(ContractInfoFragment.getInstance());
        titleList.add(getString(R.string.contract_tab_info));
        if (getIntent().getBooleanExtra("intent.extra.HAVE_SUPERVISION", false)) {
            fragmentList.add(SupervisionPaymentFragment.getInstance());
            titleList.add(getString(R.string.contract_tab_supervision));
        }
        fragmentList.add(PaymentDetailsFragment.getInstance());
        titleList.add(getString(R.string.contract_tab_payment));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The limit equals the page count, for example 3 with supervision, so no page is torn down
        // while switching tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList));
        ((TabLayout) findViewById(R.id.viewpager_indicator)).setupWithViewPager(viewPager);
    }
}
