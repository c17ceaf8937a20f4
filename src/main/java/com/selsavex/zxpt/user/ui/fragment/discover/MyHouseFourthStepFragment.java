/*
 * Shows the fourth house-setup step, where the user picks exactly one label from the house info
 * model's label list. The choice starts as the first label already held by the step control, and
 * each tag click replaces it and redraws the tags. On a middle step the bottom button stores the
 * choice and asks the step listener for the next page. On the last step it stores the choice and
 * then opens the house through the presenter, or sends a logged-out user to login.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 第四步：单选标签
 */
public class MyHouseFourthStepFragment extends MyHouseBaseStepFragment {

    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.btn_next_step)
    TextView mBtnNextStep;
    @BindView(R.id.btn_open)
    TextView mBtnDone;
    private LayoutInflater mLayoutInflater;
    // 标签适配器
    private TagAdapter<String> mTagAdapter;
    // 确认选中
    private String mSelected = "";

    /**
     * Builds the step with the control parcelled into its arguments under the same key the
     * container page reads its own control from.
     */
    public static MyHouseFourthStepFragment getInstance(OpenMyHouseControl control) {
        MyHouseFourthStepFragment fragment = new MyHouseFourthStepFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent.extra.OPEN_HOUSE", control);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_house_fourth_step;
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

        // Restores an earlier choice; only index 0 is read because this step holds a single label.
        if (!mControl.getSelectedLabels().isEmpty()) {
            mSelected = mControl.getSelectedLabels().get(0);
        }

        mLayoutInflater = LayoutInflater.from(getActivity());

        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Replaces the single choice with the clicked label and redraws every tag, so the
                // old one loses its highlight; returning true consumes the click.
                mSelected = mHouseInfoModel.getLabels().get(position);
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });

        mLayoutInflater = LayoutInflater.from(getActivity());
        mTagAdapter = new TagAdapter<String>(mHouseInfoModel.getLabels()) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.list_item_single_choose, parent, false);
                // Tags whose text equals mSelected get the filled style and all others the outline
                // style, so the highlight follows mSelected on each redraw.
                if (mSelected.equals(s)) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.shape_r_yellow_50);
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                    tv.setBackgroundResource(R.drawable.shape_bg_my_home_step);
                }
                tv.setText(s);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);
        // 最后一步显示完成按钮，否则显示下一步
        if (mControl.isLast()) {
            mBtnDone.setVisibility(View.VISIBLE);
        } else {
            mBtnNextStep.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_open)
    void btnOpenClick() {
        // Logged before any check, so a tap with nothing selected is still recorded.
        ApiLogUtils.logOpenHouse();
        if (mStepListener != null) {
            // Without a step listener the tap does nothing; with one, an empty choice only shows a
            // toast.
            if (mSelected.isEmpty()) {
                ToastUtils.show(R.string.start_my_home_toast4);
            } else {
                // 保存数据
                mControl.next(mSelected);
                // The choice is stored in the control before the login flag is read, so it is
                // already saved when a logged-out user is sent to login.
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
    }

    @OnClick(R.id.btn_next_step)
    void nextStepClick() {
        if (mStepListener != null) {
            if (mSelected.isEmpty()) {
                ToastUtils.show(R.string.start_my_home_toast4);
            } else {
                // 保存数据，进入下个界面
                mControl.next(mSelected);
                // The container reads the control's step number to pick the next fragment.
                mStepListener.onStep(mControl);
            }
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
