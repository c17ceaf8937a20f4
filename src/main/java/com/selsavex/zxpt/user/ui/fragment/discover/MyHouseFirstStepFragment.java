/*
 * First step of the house flow, offering three choices bound to the first three labels of the
 * current HouseInfoModel. initView highlights the choice whose label equals the first label
 * already selected in the control. It also sets each choice's text, breaking four- and
 * five-character labels onto two lines. A tap records the matching label with mControl.next and
 * then passes the control to mStepListener.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.utils.ResourceUtils;

public class MyHouseFirstStepFragment extends MyHouseBaseStepFragment {


    @BindView(R.id.tv_choose1)
    TextView mTvChoose1;
    @BindView(R.id.tv_choose2)
    TextView mTvChoose2;
    @BindView(R.id.tv_choose3)
    TextView mTvChoose3;
    @BindView(R.id.layout_new_house)
    View mViewNewHouse;
    @BindView(R.id.layout_second_hand)
    View mViewSecondHand;
    @BindView(R.id.layout_partial)
    View mViewPartial;

    /**
     * Stores the control under the key the base class reads, so it is available before initView.
     */
    public static MyHouseFirstStepFragment getInstance(OpenMyHouseControl openMyHouseManager) {
        MyHouseFirstStepFragment firstStepFragment = new MyHouseFirstStepFragment();

        Bundle b = new Bundle();
        b.putParcelable("intent.extra.OPEN_HOUSE", openMyHouseManager);
        firstStepFragment.setArguments(b);

        return firstStepFragment;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_house_first_step;
    }

    @Override
    protected void initView(View parentView) {
        // Must run first, because it sets mHouseInfoModel, which every line below dereferences; a
        // missing control argument leaves it null.
        super.initView(parentView);

        // The three checks are independent, so at most one choice is highlighted unless two labels
        // are equal.
        if (isSelected(0)) {
            setSelectedView(mViewNewHouse, mTvChoose1);
        }
        if (isSelected(1)) {
            setSelectedView(mViewSecondHand, mTvChoose2);
        }
        if (isSelected(2)) {
            setSelectedView(mViewPartial, mTvChoose3);
        }

        // The label list needs at least three entries.
        mTvChoose1.setText(spiltLabel(mHouseInfoModel.getLabels().get(0)));
        mTvChoose2.setText(spiltLabel(mHouseInfoModel.getLabels().get(1)));
        mTvChoose3.setText(spiltLabel(mHouseInfoModel.getLabels().get(2)));
    }

    /**
     * A four-character label "ABCD" becomes "AB\nCD", a five-character label "ABCDE" becomes
     * "ABC\n  DE" with two spaces before the second line, and any other length is returned
     * unchanged.
     */
    private String spiltLabel(String label) {
        StringBuilder sb = new StringBuilder();

        if (label.length() == 4) {
            sb.append(label.substring(0, 2)).append("\n").append(label.substring(2, 4));
            label = sb.toString();
        } else if (label.length() == 5) {
            sb.append(label.substring(0, 3)).append("\n  ").append(label.substring(3, 5));
            label = sb.toString();
        }
        return label;
    }

    private boolean isSelected(int index) {
        boolean isSelected = false;

        // Only the first selected label is compared, and an empty selection means no choice is
        // highlighted.
        if (!mControl.getSelectedLabels().isEmpty()) {
            String label = mControl.getSelectedLabels().get(0);
            isSelected = label.equals(mHouseInfoModel.getLabels().get(index));
        }
        return isSelected;
    }

    private void setSelectedView(View bgView, TextView tv) {
        // Only applies the selected look; unselected choices keep whatever the layout gives them.
        bgView.setBackgroundResource(R.drawable.sel_btn_gray_circle);
        tv.setTextColor(ResourceUtils.getColor(R.color.white));
    }

    @OnClick({R.id.layout_new_house, R.id.layout_second_hand, R.id.layout_partial})
    void chooseClick(View v) {
        switch (v.getId()) {
            case R.id.layout_new_house:
                // 新房
                mControl.next(mHouseInfoModel.getLabels().get(0));
                break;
            case R.id.layout_second_hand:
                // 二手房
                mControl.next(mHouseInfoModel.getLabels().get(1));
                break;
            case R.id.layout_partial:
                // 局部装修
                mControl.next(mHouseInfoModel.getLabels().get(2));
                break;
            default:
                break;
        }
        // Runs after the switch for every bound click, so the listener sees the control after next
        // has recorded the choice.
        mStepListener.onStep(mControl);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
