/*
 * Shows a single-choice set of tags read from a string array and passes the chosen one to the
 * shared control object when the user moves on. `initView` first restores an earlier choice from
 * the control's first selected label. It then builds an adapter that draws the tag equal to
 * `mSelected` highlighted and every other tag plain. A tag click replaces `mSelected` and
 * re-renders the whole set, so only one tag ever looks selected. The next-step button refuses to
 * advance while nothing is chosen; otherwise it records the choice in `mControl` and reports the
 * step to the inherited `mStepListener`.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.utils.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyHouseThirdStepFragment extends MyHouseBaseStepFragment {

    /**
     * An empty string means nothing is chosen, which `nextStep` checks with `isEmpty`. It also
     * keeps the `equals` call in `getView` from running on null.
     */
    private String mSelected = "";
    private String[] mStringList;
    private TagFlowLayout mTagFlowLayout;
    private LayoutInflater mLayoutInflater;
    private TagAdapter<String> mTagAdapter;

    public static MyHouseThirdStepFragment getInstance(OpenMyHouseControl openMyHouseManager) {
        MyHouseThirdStepFragment thirdStepFragment = new MyHouseThirdStepFragment();
        Bundle args = new Bundle();
        // The control travels as a Parcelable fragment argument, so it is kept with the arguments
        // when the fragment is recreated.
        args.putParcelable("intent.extra.OPEN_HOUSE", openMyHouseManager);
        thirdStepFragment.setArguments(args);
        return thirdStepFragment;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_third_step;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        mTagFlowLayout = (TagFlowLayout) parentView.findViewById(R.id.layout_tag);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // `notifyDataChanged` rebuilds every tag view, which clears the highlight on the
                // previous choice. Returning true consumes the click.
                mSelected = mStringList[position];
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
        // Only the first stored label is restored, because this step allows a single choice.
        if (!mControl.getSelectedLabels().isEmpty()) {
            mSelected = mControl.getSelectedLabels().get(0);
        }
        mStringList = ResourceUtils.getStringArray(R.array.house_third_step);
        mLayoutInflater = LayoutInflater.from(getActivity());
        mTagAdapter = new TagAdapter<String>(mStringList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.list_item_single_choose, parent, false);
                // Matching is by string value, so two equal strings in the array would both be
                // highlighted.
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
    }

    @OnClick(R.id.btn_next_step)
    void nextStepClick() {
        nextStep();
    }

    private void nextStep() {
        if (mStepListener != null) {
            // Without a tag click or a restored label, the step shows a toast and does not
            // advance. With no listener attached, the button does nothing.
            if (mSelected.isEmpty()) {
                ToastUtils.show(R.string.start_my_home_toast4);
            } else {
                // The choice is stored before `onStep`, so the listener receives the control with
                // this step's value already applied.
                mControl.next(mSelected);
                mStepListener.onStep(mControl);
            }
        }
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
