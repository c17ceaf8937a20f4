/*
 * Builds a two-tab pager of service assessment lists. initView creates two list fragments with the
 * arguments 0 and 1 and gives them to a CustomFragmentPagerAdapter on the current fragment
 * manager. It then binds a ViewPagerIndicator with two titles to the pager. Tabs and pages match
 * by index, so the title list and the fragment list must keep the same length and order.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomFragmentPagerAdapter;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomViewPager;
import com.selsavex.zxpt.user.ui.widget.viewpager.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class ServiceAssessmentViewPagerFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    public CustomViewPager mViewPager;

    public static ServiceAssessmentViewPagerFragment getInstance() {
        return new ServiceAssessmentViewPagerFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_common_viewpager;
    }

    @Override
    protected void initView(View parentView) {
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        // These are the list fragments from the fragment package, not the class of the same name
        // in this package. The int argument is the only difference between the two pages.
        fragmentList.add(com.selsavex.zxpt.user.ui.fragment.assessment.ServiceAssessmentListFragment.getInstance(0));
        fragmentList.add(com.selsavex.zxpt.user.ui.fragment.assessment.ServiceAssessmentListFragment.getInstance(1));
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getCurrentFragmentManager(), fragmentList, null);
        mViewPager.setAdapter(adapter);
        ViewPagerIndicator mPagerViewIndicator = (ViewPagerIndicator) parentView.findViewById(R.id.viewpager_indicator);
        // A count of two matches the two pages added above.
        mPagerViewIndicator.setVisibleTabCount(2);
        List<String> tabItems = new ArrayList<String>();
        tabItems.add(ResourceUtils.getString(R.string.service_assessment_tab_1));
        tabItems.add(ResourceUtils.getString(R.string.service_assessment_tab_2));
        mPagerViewIndicator.setTabItemTitles(tabItems, null);
        // Binding comes last, after the adapter and titles are set, and starts the indicator on
        // the first page at index 0.
        mPagerViewIndicator.setViewPager(mViewPager, 0);
    }
}
