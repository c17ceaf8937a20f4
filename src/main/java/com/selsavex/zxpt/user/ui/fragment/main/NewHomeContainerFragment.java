/*
 * Hosts one child fragment at a time for the home tab, switching to whichever page instance the
 * presenter hands over: login hint, construction, old-user project info or free-design
 * application. The four show methods keep mCurrentFragment in step with what switchContent
 * displays. refreshPage asks the presenter for the customer type again only after
 * setRefresh(true).
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.new_home.NewHomeContainerContract;
import com.selsavex.zxpt.user.presenter.new_home.NewHomeContainerPresenter;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;

public class NewHomeContainerFragment extends PageNetworkFragment
                implements NewHomeContainerContract.View {

    private NewHomeContainerPresenter mPresenter;
    /**
     * Null until the first page is shown, and then passed as the outgoing fragment to
     * switchContent. It is compared by reference, so handing over the same instance twice does
     * nothing.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Changed only through setRefresh and false by default, so refreshPage has no effect until it
     * is set.
     */
    private boolean isNeedRefresh;

    public static NewHomeContainerFragment getInstance() {
        return new NewHomeContainerFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new NewHomeContainerPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_new_home_container;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    public void showPageView(Object result) {

    }

    @Override
    public void showLoginHintPage(BaseFragment fragment) {
        // Skips the switch when this instance is already showing; the other three show methods
        // follow the same rule.
        if (mCurrentFragment != fragment){
            switchContent(mCurrentFragment, fragment, null);
            mCurrentFragment = fragment;
        }
    }

    @Override
    public void showConstructionPage(BaseFragment fragment) {
        if (mCurrentFragment != fragment) {
            switchContent(mCurrentFragment, fragment, null);
            mCurrentFragment = fragment;
        }
    }

    @Override
    public void showOldUserProjectInfoPage(BaseFragment fragment) {
        if (mCurrentFragment != fragment) {
            switchContent(mCurrentFragment, fragment, null);
            mCurrentFragment = fragment;
        }
    }

    @Override
    public void showApply4FreeDesignPage(BaseFragment fragment) {
        if (mCurrentFragment != fragment) {
            switchContent(mCurrentFragment, fragment, null);
            mCurrentFragment = fragment;
        }
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        this.isNeedRefresh = isRefresh;
    }

    public void refreshPage() {
        // Requests the customer type only while the flag is set; the flag is not cleared here, so
        // every later call repeats the request until setRefresh(false).
        if (isNeedRefresh){
            mPresenter.reqCustomerType();
        }
    }
}
