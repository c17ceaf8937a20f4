/*
 * First setup step: a single-choice tag page whose next button moves the flow forward with the
 * chosen label. The control travels in the arguments bundle and is read back by the base class.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;

public class HouseFirstStepFragment extends HouseBaseStepFragment {
    /**
     * The bundle key must match the one read in initArgumentsData.
     */
    public static HouseFirstStepFragment getInstance(OpenMyHouseControl openMyHouseManager) {
        HouseFirstStepFragment firstStepFragment = new HouseFirstStepFragment();
        Bundle b = new Bundle();
        b.putParcelable("intent.extra.OPEN_HOUSE", openMyHouseManager);
        firstStepFragment.setArguments(b);
        return firstStepFragment;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_first_step;
    }

    @Override
    int tagLayoutId() {
        return R.layout.list_item_house_first_step;
    }

    @OnClick(R.id.btn_next_step)
    void nextStepClick() {
        // Nothing happens without a step listener. An empty selection only shows a toast and the
        // step is not advanced.
        if (mStepListener != null) {
            if (TextUtils.isEmpty(getSelectedData())) {
                ToastUtils.show(R.string.start_my_home_toast3);
            } else {
                next(getSelectedData());
            }
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
