/*
 * Container that swaps child fragments for the house flow. It starts with CheckHouseIsOpenFragment
 * and registers itself as that fragment's listener. The listener callbacks then switch to the home
 * requirements screen, to the step flow, or back to the initial check. For the step flow it
 * creates a new OpenMyHouseControl, hands that same instance to the presenter, and puts it into
 * the step fragment's arguments with the edit flag set to false.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.discover.MyHouseContainerContract;
import com.selsavex.zxpt.user.presenter.discover.MyHouseContainerPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkNewFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.control.MyHouseContainerListener;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.ui.fragment.house_requirements.HomeRequirementsFragment;

public class MyHouseContainerFragment extends NetworkNewFragment implements MyHouseContainerListener, MyHouseContainerContract.View {

    /**
     * Assigned in getPresenter, and showHouseStep calls it, so that callback needs the presenter
     * to exist already.
     */
    private MyHouseContainerPresenter mPresenter;
    private OpenMyHouseControl mOpenMyHouseControl;

    @Override
    protected BasePresenter getPresenter() {
        mPresenter = new MyHouseContainerPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_house_init;
    }

    @Override
    protected void initView(View parentView) {
        initFragment();
    }

    public static MyHouseContainerFragment getInstance() {
        return new MyHouseContainerFragment();
    }

    @Override
    public void showHomeRequirement() {
        showFragment(HomeRequirementsFragment.getInstance());
    }


    @Override
    public void showHouseStep() {
        MyHouseStepFragment myHouseStepFragment = MyHouseStepFragment.getInstance();
        Bundle b = new Bundle();
        // Each call starts a fresh control, replacing any earlier one in both this field and the
        // presenter.
        mOpenMyHouseControl = new OpenMyHouseControl();
        mPresenter.setControl(mOpenMyHouseControl);

        b.putBoolean("intent.extra.IS_EDIT_HOUSE", false);
        // The key matches the one MyHouseBaseStepFragment.initArgumentsData reads.
        b.putParcelable("intent.extra.OPEN_HOUSE", mOpenMyHouseControl);
        myHouseStepFragment.setArguments(b);

        showFragment(myHouseStepFragment);
    }

    private void initFragment() {
        CheckHouseIsOpenFragment checkHouseIsOpenFragment = CheckHouseIsOpenFragment.getInstance();
        checkHouseIsOpenFragment.setListener(this);
        showFragment(checkHouseIsOpenFragment);
    }

    @Override
    public void showInitFragment() {
        // Returns to the first screen with a new check fragment rather than reusing an earlier
        // one.
        initFragment();
    }
}
