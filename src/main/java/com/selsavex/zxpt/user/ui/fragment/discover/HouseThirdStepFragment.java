/*
 * Third questionnaire step, which reuses the second step's list-item layout and passes the
 * selected label on only when one has been chosen.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;

public class HouseThirdStepFragment extends HouseBaseStepFragment {

    /**
     * Stores the control under the "intent.extra.OPEN_HOUSE" argument key, the same key
     * HouseStepFragment reads.
     */
    public static HouseThirdStepFragment getInstance(OpenMyHouseControl openMyHouseManager) {
        HouseThirdStepFragment thirdStepFragment = new HouseThirdStepFragment();
        Bundle b = new Bundle();
        b.putParcelable("intent.extra.OPEN_HOUSE", openMyHouseManager);
        thirdStepFragment.setArguments(b);
        return thirdStepFragment;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_third_step;
    }

    @Override
    int tagLayoutId() {
        return R.layout.list_item_house_second_step;
    }

    @OnClick(R.id.btn_next_step)
    void nextStepClick() {
        nextStep();
    }

    @OnClick(R.id.btn_back_step)
    void backClick() {
        back();
    }

    /**
     * Does nothing without a step listener; an empty selection shows a toast and stays on this
     * step, otherwise next() receives the selected text.
     */
    private void nextStep() {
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
