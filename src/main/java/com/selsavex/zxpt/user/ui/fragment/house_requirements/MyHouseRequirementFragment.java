/*
 * Shows the user's house requirement page. A base info view comes first in a LinearLayout,
 * followed by one section view per label, and a header tab selector follows the scroll position.
 * showPageView rebuilds the sections and a table of cumulative Y offsets. The scroll listener
 * moves the selected tab when y crosses an offset, and a tab click scrolls to its section. Asking
 * a designer and selecting a designer go through the presenter, which reports back with toasts.
 * Editing sets a flag so the next onResume refreshes.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.view.View;
import android.widget.LinearLayout;

import com.selsavex.utils.ToastUtils;
import com.selsavex.view.scrollview.MyScrollView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_requirement.MyHouseRequirementModel;
import com.selsavex.zxpt.user.model.json.house_requirement.MyLabelsModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.house_requirement.MyHouseRequirementContract;
import com.selsavex.zxpt.user.presenter.house_requirement.MyHouseRequirementPresenter;
import com.selsavex.zxpt.user.ui.dialog.ApplyDesignerDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.ui.view.house_requirement.HouseSpaceLabelSelector;
import com.selsavex.zxpt.user.ui.view.house_requirement.MyHouseBaseInfoModelView;
import com.selsavex.zxpt.user.ui.view.house_requirement.MyLabelModelView;

import java.util.ArrayList;

public class MyHouseRequirementFragment extends SwipeRefreshFragment implements MyLabelModelView.AskDesingerListener, MyHouseRequirementContract.View, HouseSpaceLabelSelector.OnItemClickListener, MyHouseBaseInfoModelView.EditListener {

    private MyHouseRequirementPresenter mPresenter;
    private MyHouseBaseInfoModelView mTopView;
    private LinearLayout mLinearLayout;
    private HouseSpaceLabelSelector mHeadView;
    /**
     * Index into mPosArrayY of the section at the scroll top, which is also the tab index passed
     * to the header.
     */
    private int mFirstVisible = 0;
    /**
     * Turns the scroll listener on or off. It is false when there are no labels and while
     * onItemClick scrolls programmatically.
     */
    private boolean mIsCheck = false;
    private int mLastPos = 0;
    private int mFirstPos = 0;
    private MyScrollView mScrollView;
    /**
     * Cumulative offsets. Entry 0 is 0, entry 1 is the base info height, and entry k+1 adds the
     * heights of the first k label views. For example, a 300 px base and labels of 200 and 150 px
     * give {0, 300, 500, 650}.
     */
    private int[] mPosArrayY;
    private MyHouseRequirementModel mRootInfo;
    private boolean mNeedRefresh = false;

    public static MyHouseRequirementFragment getInstance() {
        return new MyHouseRequirementFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new MyHouseRequirementPresenter();
        return mPresenter;
    }

    @Override
    public void showPageView(Object obj) {
        // Rebuilt completely on each call, so a refresh replaces the previous sections rather than
        // adding to them.
        mRootInfo = (MyHouseRequirementModel) obj;
        mTopView.bindData(mRootInfo.getBaseInfo());
        // The base info height has to be measured here because it becomes entry 1 of the offset
        // table.
        measureViewHeight(mTopView);
        ArrayList<MyLabelsModel> labels = mRootInfo.getLabels();
        if (labels != null && !labels.isEmpty()) {
            mIsCheck = true;
            mHeadView.setVisibility(View.VISIBLE);
            mFirstPos = 0;
            mFirstVisible = 0;
            mPosArrayY = new int[labels.size() + 2];
            mPosArrayY[0] = mFirstPos;
            mPosArrayY[1] = mTopView.getMeasuredHeight();
            int t = 2;
            int i = 1;
            ArrayList<String> titleList = new ArrayList<>();
            // Keeps child 0, the base info view, and drops label views from an earlier load so
            // they are not duplicated.
            mLinearLayout.removeViews(1, mLinearLayout.getChildCount() - 1);
            // i is the 1-based label number given to each view, and t = i + 1 is the table slot
            // its bottom edge goes into.
            while (i <= labels.size()) {
                MyLabelsModel labelModel = labels.get(i - 1);
                MyLabelModelView itemView = new MyLabelModelView(getActivity());
                itemView.setAskLintener(this);
                itemView.bindData(labelModel, i);
                measureViewHeight(itemView);
                mPosArrayY[t] = itemView.getMeasuredHeight() + mPosArrayY[t - 1];
                mLinearLayout.addView(itemView);
                titleList.add(labelModel.getLabelName());
                i = i + 1;
                t = t + 1;
            }
            // Bottom of the last section. The listener ignores scroll positions past it.
            mLastPos = mPosArrayY[labels.size() + 1];
            mHeadView.bindData(titleList);
        } else {
            mIsCheck = false;
            mLinearLayout.removeViews(1, mLinearLayout.getChildCount() - 1);
            mHeadView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_requirement;
    }

    @Override
    protected void initView(View parentView) {
        mHeadView = (HouseSpaceLabelSelector) parentView.findViewById(R.id.view_head);
        mHeadView.setOnItemClickListener(this);
        mLinearLayout = (LinearLayout) parentView.findViewById(R.id.ll_requirement_container);
        mTopView = (MyHouseBaseInfoModelView) parentView.findViewById(R.id.view_baseinfo);
        mTopView.setEditListener(this);
        mScrollView = (MyScrollView) parentView.findViewById(R.id.vsv_scrollview);
        mScrollView.setOnScrollViewListener(new MyScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Each event moves the selection by at most one section, up or down. For example,
                // with the table {0, 300, 500, 650} and mFirstVisible at 0, y = 320 is at least
                // 300, so tab 1 is selected. A later y = 100 is below 300 and brings it back to 0.
                if (mIsCheck) {
                    if (y >= mFirstPos && y <= mLastPos) {
                        if (y < mPosArrayY[mFirstVisible] || y >= mPosArrayY[mFirstVisible + 1]) {
                            if (y < mPosArrayY[mFirstVisible]) {
                                mFirstVisible--;
                                mHeadView.setLabelSelected(mFirstVisible, true);
                            } else if (y >= mPosArrayY[mFirstVisible + 1]) {
                                mFirstVisible++;
                                mHeadView.setLabelSelected(mFirstVisible, true);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(int pos, String title) {
        // pos counts the "all" title at 0, so it is also the child index of its section: child 0 is
        // the base info, child 1 the first label view.
        View v = mLinearLayout.getChildAt(pos);
        // The listener is paused because scrollTo reports the scroll change. Setting mFirstVisible
        // directly replaces the one-step tracking for this jump.
        mIsCheck = false;
        mFirstVisible = pos;
        mScrollView.scrollTo(0, v.getTop());
        mIsCheck = true;
    }

    private void measureViewHeight(View v) {
        // Measuring at the container's width, which its sections fill, and with an UNSPECIFIED
        // height gives each view its height before it is laid out, which the offset table needs.
        int w = View.MeasureSpec.makeMeasureSpec(mLinearLayout.getWidth(), View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
    }

    @Override
    public void onClick(MyLabelsModel model) {
        mPresenter.askDesigner(model.getLabelName());
    }

    @Override
    public void showSelectDesignerDialog() {
        // The text the user enters in the dialog goes to the presenter as the designer request.
        ApplyDesignerDialogFragment dialog = ApplyDesignerDialogFragment.getInstance();
        dialog.setApplyDesignerListener(new ApplyDesignerDialogFragment.ApplyDesignerListener() {
            @Override
            public void onApplyDesignerListener(String msgStr) {
                mPresenter.selectDesigner(msgStr);
            }
        });
        showDialog(dialog);
    }

    @Override
    public void askDesignerFail() {

    }

    @Override
    public void toastAskSuccess() {
        ToastUtils.show(R.string.send_msg_success);
    }

    @Override
    public void selectDesignerFail() {
        ToastUtils.show(R.string.select_designer_fail);
    }

    @Override
    public void selectDesignerSuccess() {
        ToastUtils.show(R.string.select_designer_success);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void editLabelOnClick() {
        mNeedRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes at most once per edit, since the flag is cleared right after.
        if (mNeedRefresh) {
            onRefresh();
        }
        mNeedRefresh = false;
    }
}
