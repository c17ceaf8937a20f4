/*
 * Static intro page for the home setup flow: it inflates the open-step layout and, when its open
 * button is pressed, navigates to the house step screen. Page statistics are switched on for it.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.view.View;

import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

public class DiscoverHouseStepFragment extends BaseFragment {
    public static DiscoverHouseStepFragment getInstance() {
        return new DiscoverHouseStepFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_open_step;
    }

    @Override
    protected void initView(View parentView) {
    }

    /**
     * DiscoverHouseStepFragment_ViewBinding wires this method to btn_open through a debouncing
     * click listener.
     */
    @OnClick(R.id.btn_open)
    void openClick() {
        NavUtils.get().navToHouseStep(getActivity(), false);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
