/*
 * Multi-choice step of the home setup. Tags toggle in and out of a list, and the chosen labels are
 * joined into one string for the control. The done button appears on the last step; there it logs
 * a click event and records the labels. It then opens the home if the user is logged in, or sends
 * them to login first. Next advances with the joined labels, and back returns.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.utils.NavUtils;

public class HouseSecondStepFragment extends HouseBaseStepFragment {

    @BindView(R.id.btn_next_step)
    TextView mBtnNextStep;
    @BindView(R.id.btn_open)
    TextView mBtnDone;

    /**
     * Joined labels, rebuilt from empty on every click so that earlier joins never build up.
     */
    private String mSelectedLabel = "";

    public static HouseSecondStepFragment getInstance(OpenMyHouseControl openMyHouseManager) {
        HouseSecondStepFragment secondStepFragment = new HouseSecondStepFragment();
        Bundle b = new Bundle();
        b.putParcelable("intent.extra.OPEN_HOUSE", openMyHouseManager);
        secondStepFragment.setArguments(b);
        return secondStepFragment;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_second_step;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);

        // Shows done on the last step and next on any other.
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

    @Override
    public boolean isMultiChoice() {
        return true;
    }

    @OnClick({R.id.btn_next_step, R.id.btn_open, R.id.btn_back_step})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_step:
                back();
                break;
            case R.id.btn_open:
                // Logs a fixed event label for users who are not logged in, before any selection
                // check.
                if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                    LogManager.onClickEvent("\u5f00\u542f\u6211\u7684\u5bb6-\u672a\u767b\u5f55");
                }
                if (mStepListener != null) {
                    if (getSelectedListData().isEmpty()) {
                        ToastUtils.show(R.string.start_my_home_toast3);
                    } else {
                        // Each label is followed by a semicolon, so the selections "A" then "B"
                        // become "A;B;", with a trailing separator.
                        mSelectedLabel = "";
                        for (String s : getSelectedListData()) {
                            mSelectedLabel = mSelectedLabel + s + ";";
                        }

                        mControl.next(mSelectedLabel);
                        // The control already holds the labels when this login check runs, so a
                        // user sent to login still has them recorded in mControl.
                        if (!CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
                            NavUtils.get().navToLogin(getActivity());
                        } else {
                            mOpenMyHousePresenter.open(mStepListener, mControl);
                        }
                    }
                }
                break;
            case R.id.btn_next_step:
                // Same empty check and joining as the done branch, then next() records the string
                // and calls onStep.
                if (getSelectedListData().isEmpty()) {
                    ToastUtils.show(R.string.start_my_home_toast3);
                } else {
                    mSelectedLabel = "";
                    for (String s : getSelectedListData()) {
                        mSelectedLabel = mSelectedLabel + s + ";";
                    }

                    next(mSelectedLabel);
                }
                break;
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
