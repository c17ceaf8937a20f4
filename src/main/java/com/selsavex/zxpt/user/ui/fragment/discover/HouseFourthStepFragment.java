/*
 * Single-choice step that can either continue or finish the setup. After the base view setup, it
 * shows the done button if the control is on its last step and the next button otherwise. Done
 * records the chosen label and asks the presenter to open the home. Next advances the flow, and
 * back returns to the previous step.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;

public class HouseFourthStepFragment extends HouseBaseStepFragment {

    @BindView(R.id.btn_next_step)
    TextView mBtnNextStep;
    @BindView(R.id.btn_open)
    TextView mBtnDone;

    public static HouseFourthStepFragment getInstance(OpenMyHouseControl openMyHouseManager) {
        HouseFourthStepFragment myHouseFourthStepFragment = new HouseFourthStepFragment();
        Bundle b = new Bundle();
        b.putParcelable("intent.extra.OPEN_HOUSE", openMyHouseManager);
        myHouseFourthStepFragment.setArguments(b);
        return myHouseFourthStepFragment;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_fourth_step;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);

        // Exactly one of the two buttons is made visible, depending on whether this step is the
        // control's last one.
        if (mControl.isLast()) {
            mBtnDone.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    int tagLayoutId() {
        return R.layout.list_item_house_second_step;
    }

    @OnClick(R.id.btn_open)
    void btnOpenClick() {
        if (mStepListener != null) {
            if (TextUtils.isEmpty(getSelectedData())) {
                ToastUtils.show(R.string.start_my_home_toast3);
            } else {
                // Unlike next(), this records the label without calling onStep. The presenter gets
                // both the listener and the control to finish the open request.
                mControl.next(getSelectedData());
                mOpenMyHousePresenter.open(mStepListener, mControl);
            }
        }
    }

    @OnClick(R.id.btn_back_step)
    void backClick() {
        back();
    }

    @OnClick(R.id.btn_next_step)
    void nextStepClick() {
        // Same empty-selection guard as btnOpenClick, but this goes through next() so the listener
        // moves to the following step.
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
