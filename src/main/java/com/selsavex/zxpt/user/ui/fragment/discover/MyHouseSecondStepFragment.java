/*
 * Shows the second house-setup step, where the user toggles any number of labels from the house
 * info model. The selection lives in the list taken from the step control, and each tag tap adds
 * or removes its label and redraws the adapter. Either bottom button joins the selection into one
 * semicolon-terminated string and stores it in the control. The next button then hands the control
 * to the step listener, while the done button, shown on the last step, opens the house through the
 * presenter or sends a logged-out user to login.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.utils.ApiLogUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.utils.UmengUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 第二步：多选标签
 */
public class MyHouseSecondStepFragment extends MyHouseBaseStepFragment {

    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.btn_next_step)
    TextView mBtnNextStep;
    @BindView(R.id.btn_open)
    TextView mBtnDone;
    // 数据源
    private List<String> mData;
    // 选择的数据
    private List<String> mSelectedData;
    // 拼接后的选中标签，以分号分隔
    private String mSelectedLabel ="";

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_house_second_step;
    }

    /**
     * Parcels the given control into the arguments under the open-house key used by every step.
     */
    public static MyHouseSecondStepFragment getInstance(OpenMyHouseControl openMyHouseManager) {
        MyHouseSecondStepFragment fragment = new MyHouseSecondStepFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent.extra.OPEN_HOUSE", openMyHouseManager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics are paired by the class's simple name, so the start here and the end in
        // onPause use the same string.
        UmengUtils.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // 编辑模式显示保存，否则显示开通
        if (mControl.isEdit()) {
            mBtnDone.setText(R.string.edit_save);
        } else {
            mBtnDone.setText(R.string.open_my_home);
        }

        // Selection is read and changed through the list the control returns, so labels it already
        // holds start out checked.
        mSelectedData = mControl.getSelectedLabels();
        // 判断是显示下一步还是完成按钮
        if (mControl.isLast()) {
            mBtnDone.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.VISIBLE);
        }

        mData = mHouseInfoModel.getLabels();

        mTagFlowLayout.setAdapter(new TagAdapter<String>(mData) {

            @Override
            public View getView(FlowLayout parent, int position, final String s) {
                // A fresh item view is inflated on each redraw, so the checked style and the click
                // listener are rebuilt from mSelectedData every time.
                View itemLayout = LayoutInflater.from(getActivity())
                        .inflate(R.layout.list_item_multip, parent, false);
                ImageView ivChecked = (ImageView) itemLayout.findViewById(R.id.iv_checked);
                View layoutBorder = itemLayout.findViewById(R.id.layout_multip);
                TextView tvName = (TextView) itemLayout.findViewById(R.id.tv_text);
                tvName.setText(s);
                // Checked labels get white text, a filled background and the checked icon; the
                // others get yellow text, the outline background and the unchecked icon.
                if (mSelectedData.contains(s)) {
                    tvName.setTextColor(ResourceUtils.getColor(R.color.white));
                    layoutBorder.setBackgroundResource(R.drawable.shape_r_yellow_50);
                    ivChecked.setImageResource(R.drawable.multip_checked);
                } else {
                    tvName.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                    layoutBorder.setBackgroundResource(R.drawable.shape_bg_my_home_step);
                    ivChecked.setImageResource(R.drawable.multip_unchecked);
                }
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this label's membership and redraws all tags; add runs only when
                        // the label is absent, so it is never added twice.
                        if (mSelectedData.contains(s)) {
                            mSelectedData.remove(s);
                        } else {
                            mSelectedData.add(s);
                        }
                        notifyDataChanged();
                    }
                });
                return itemLayout;
            }
        });
    }

    @OnClick({R.id.btn_next_step, R.id.btn_open})
    void onClick(View v) {
        // At least one label is required for either button; with none, only a toast is shown.
        if (mSelectedData.isEmpty()) {
            ToastUtils.show(R.string.start_my_home_toast3);
            return;
        }

        // Rebuilt from scratch on every click; for example, the selection ["A", "B"] gives "A;B;",
        // with a trailing separator.
        mSelectedLabel = "";
        for (String s :mSelectedData) {
            mSelectedLabel += s + ";";
        }

        switch (v.getId()) {
            case R.id.btn_next_step:
                // Stores the joined labels and asks the container for the next step page.
                mControl.next(mSelectedLabel);
                mStepListener.onStep(mControl);
                break;
            case R.id.btn_open:
                ApiLogUtils.logOpenHouse();
                if (mStepListener != null) {
                    if (mSelectedData.isEmpty()) {
                        ToastUtils.show(R.string.start_my_home_toast3);
                        return;
                    } else {
                        // 保存数据
                        mControl.next(mSelectedLabel);
                        // The labels are stored before the login flag is read, so a logged-out
                        // user who is sent to login keeps them in the control.
                        boolean isLogin = CommonSharedPreference.getsInstance()
                                .getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
                        if (!isLogin) {
                            // 跳转登录页面
                            NavUtils.get().navToLogin(getActivity(), false, 0);
                        } else {
                            mOpenMyHousePresenter.open(mStepListener, mControl);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
