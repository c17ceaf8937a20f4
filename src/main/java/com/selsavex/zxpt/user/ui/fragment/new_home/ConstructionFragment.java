/*
 * Shows a construction project's stages as a vertical tab strip beside one stage page at a time.
 * The presenter is built with the customer id read from the arguments. In initView it is asked
 * whether to show a dialog and for the project, and it answers through showNoLoginGuideDialog and
 * showConstrProjcet. showConstrProjcet rebuilds the tabs and one ConstrStageFragment per stage in
 * matching order, so a tab index and a fragment-list index name the same stage. Tab clicks and a
 * stage page's request to move on both end in setCurrentIndex, which swaps the visible page.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.model.json.construction.ConstrProjectModel;
import com.selsavex.zxpt.user.model.json.construction.ConstrStageModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.construction.ConstrProjectContract;
import com.selsavex.zxpt.user.presenter.construction.ConstrProjectPresenter;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.fragment.construction.ConstrStageFragment;
import com.selsavex.zxpt.user.ui.view.construction.VerticalTabView;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工地进度模块首页
 *
 */
public class ConstructionFragment extends NetworkFragment implements ConstrProjectContract.View, VerticalTabView.OnTabClickListener,
        ConstrStageFragment.ChangeNextFragmentListener {

    @BindView(R.id.toolbar)
    public ToolbarView mToolbarView;
    @BindView(R.id.vertical_tab_view)
    VerticalTabView mVerticalTabView;

    /**
     * Customer id from the arguments; when it is empty no back arrow is added to the toolbar.
     */
    private String mCustomerId;
    private ConstrProjectPresenter mPresenter;
    /**
     * Last project received from the presenter; it stays null until one arrives, and
     * setCurrentIndex reads it.
     */
    private ConstrProjectModel mProjectModel;
    /**
     * Page currently shown, passed to switchContent as the page to hide; null before the first
     * switch.
     */
    private BaseFragment mCurrentFragment;

    /**
     * One page per stage, in the same order as the tabs and the model's stage list.
     */
    private List<ConstrStageFragment> mFragmentList = new ArrayList<>();

    /**
     * Packs the customer id under the key that initArgumentsData reads back.
     */
    public static ConstructionFragment getInstance(String customerId) {
        ConstructionFragment fragment = new ConstructionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.CUSTOMER_ID", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);

        // The id must be read before createPresenter runs, since it is copied into the presenter
        // there.
        mCustomerId = bundle.getString("intent.extra.CUSTOMER_ID");

    }

    @Override
    protected BasePresenter createPresenter() {
        // Kept in a field as well as returned, because initView calls the presenter directly.
        mPresenter = new ConstrProjectPresenter();
        mPresenter.setCustomerId(mCustomerId);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_construction;
    }

    @Override
    protected void initView(View parent) {

        mToolbarView.setTitle(ResourceUtils.getString(R.string.toolbar_construction_progress));
        mToolbarView.setVisibility(View.VISIBLE);
        mToolbarView.setRightRes(R.drawable.toolbar_share);
        // Every instance gets the share button, which shares the page for mCustomerId.
        mToolbarView.setOnToolbarRightClickListener(new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                NavUtils.get().navToConstrShare(getActivity(), mCustomerId);
            }
        });

        // A back arrow that finishes the hosting activity is only added when a customer id was
        // passed in.
        if (!TextUtils.isEmpty(mCustomerId)) {
            mToolbarView.setLeftRes(R.drawable.toolbar_arrow_left);
            mToolbarView.setOnToolbarLeftClickListener(new ToolbarView.OnToolbarLeftClickListener() {
                @Override
                public void onToolbarLeftClick() {
                    finishActivity();
                }
            });
        }

        // The listener is set before the project request, so tabs built from the answer already
        // report clicks.
        mVerticalTabView.setOnTabClickListener(this);
        // The dialog check is issued before the project request; each answer comes back through
        // the view methods below.
        mPresenter.checkShowDialog();
        mPresenter.getConstrProject();
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    protected void onResumeSetCurrentPageName() {
        // Page names are recorded only while MainActivity reports current index 2, so visits under
        // any other index are not logged with this tag.
        if(MainActivity.getCurrentIndex() == 2) {
            SessionManager.getInstance().setCurrentPageName(mTag);
        }
    }
    @Override
    protected void onPauseSetPrePageName() {
        if(MainActivity.getCurrentIndex() == 2) {
            SessionManager.getInstance().setPrePageName(mTag);
        }
    }

    /**
     * Maps a stage position to its selected icon; positions 0 to 6 have their own drawable, and
     * any other position, such as 7, falls back to the position-0 icon.
     */
    private int getSelectedIcon(int index) {
        int res = R.drawable.constr_selected_0;
        switch (index) {
            case 0:
                res = R.drawable.constr_selected_0;
                break;
            case 1:
                res = R.drawable.constr_selected_1;
                break;
            case 2:
                res = R.drawable.constr_selected_2;
                break;
            case 3:
                res = R.drawable.constr_selected_3;
                break;
            case 4:
                res = R.drawable.constr_selected_4;
                break;
            case 5:
                res = R.drawable.constr_selected_5;
                break;
            case 6:
                res = R.drawable.constr_selected_6;
                break;
        }
        return res;
    }

    /**
     * Same mapping for the unselected icon, with the same fallback to position 0 outside 0 to 6.
     */
    private int getUnselectedIcon(int index) {
        int res = R.drawable.constr_unselected_0;
        switch (index) {
            case 0:
                res = R.drawable.constr_unselected_0;
                break;
            case 1:
                res = R.drawable.constr_unselected_1;
                break;
            case 2:
                res = R.drawable.constr_unselected_2;
                break;
            case 3:
                res = R.drawable.constr_unselected_3;
                break;
            case 4:
                res = R.drawable.constr_unselected_4;
                break;
            case 5:
                res = R.drawable.constr_unselected_5;
                break;
            case 6:
                res = R.drawable.constr_unselected_6;
                break;

        }
        return res;
    }

    @Override
    public void onTabClick(int index) {
        setCurrentIndex(index);
    }

    /**
     * Requires a loaded project and an index that is valid for both the stage list and
     * mFragmentList, which hold the same count after showConstrProjcet. It marks the stage
     * selected, highlights its tab, then hides the old page and shows the new one with its own
     * arguments. mCurrentFragment is updated only after the switch, so switchContent still
     * receives the old page.
     */
    private void setCurrentIndex(int currentIndex) {
        mProjectModel.getStageList().get(currentIndex).setSelected(true);
        mVerticalTabView.setSelectedIndex(currentIndex);

        final ConstrStageFragment nextFragment = mFragmentList.get(currentIndex);
        switchContent(mCurrentFragment, nextFragment, nextFragment.getArguments());
        mCurrentFragment = nextFragment;
    }

    @Override
    public void changeNextFragment(ConstrStageFragment fragment) {
        int index = getCurrentIndexByFragment(fragment);
        // Nothing happens on the last page or when the fragment is not in the list (index -1). For
        // example, with seven stages a request from index 3 selects index 4, while a request from
        // index 6 is ignored.
        if (index != mFragmentList.size() - 1) {
            if (index >= 0) {
                setCurrentIndex(index + 1);
            }
        }
    }

    /**
     * Matches by reference and returns -1 when the fragment is not one of the current pages, such
     * as a page from before the last rebuild.
     */
    private int getCurrentIndexByFragment(BaseFragment fragment) {
        int res = -1;
        for (int i = 0; i < mFragmentList.size(); i++) {
            BaseFragment baseFragment = mFragmentList.get(i);
            if (baseFragment == fragment) {
                res = i;
                break;
            }
        }
        return res;
    }

    /**
     * 显示没有登录的提示框
     */
    @Override
    public void showNoLoginGuideDialog() {
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(ResourceUtils.getString(R.string.dialog_constr_no_login),
                ResourceUtils.getString(R.string.dialog_constr_no_login_confirm), ResourceUtils.getString(R.string.dialog_constr_no_login_cancel));
        dialog.setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
            @Override
            public void onClickDialogCancel() {
                // Cancel only records a click event and leads to no navigation.
                LogManager.onClickEvent("没签施工合同");
            }

            @Override
            public void onClickDialogConfirm() {
                // Confirm opens login with a title tied to this dialog, then saves a log entry.
                NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_construction_no_login_dialog));
                LogManager.save("施工进度页面跳转登录", "施工进度登录注册");
            }
        });
        showDialog(dialog);
    }

    @Override
    public void showConstrProjcet(ConstrProjectModel projectModel, boolean fromCache) {
        mProjectModel = projectModel;

        // With no stages the model is still stored, but the existing tabs and pages are left as
        // they were.
        if (mProjectModel.getStageList() == null || mProjectModel.getStageList().size() <= 0) {
            return;
        }

        // Defaults to the first stage when no stage id matches the project's current stage id.
        int currentIndex = 0;
        // Both lists are emptied together, so tab and page positions stay aligned after the
        // rebuild.
        mVerticalTabView.clear();
        mFragmentList.clear();
        for (int i = 0; i < mProjectModel.getStageList().size(); i++) {
            ConstrStageModel constrStageModel = mProjectModel.getStageList().get(i);
            constrStageModel.setSelectedIcon(this.getSelectedIcon(i));
            constrStageModel.setUnselectedIcon(this.getUnselectedIcon(i));
            // If several stages match, the last one wins. Example: stage ids 11, 12, 13 with
            // current stage 12 give currentIndex 1.
            if (constrStageModel.getId() == mProjectModel.getCurrentStageId()) {
                currentIndex = i;
            }

            mVerticalTabView.add(constrStageModel);

            // Each page gets the project id, its own stage id and name, the contract flag and the
            // customer id.
            ConstrStageFragment fragment = ConstrStageFragment.getInstance(
                    mProjectModel.getId(),
                    constrStageModel.getId(),
                    constrStageModel.getName(),
                    mProjectModel.isSignContract(),
                    mCustomerId);

            fragment.setChangeNextFragmentListener(this);
            mFragmentList.add(fragment);
        }

        // mCurrentFragment may still point at a page from an earlier rebuild, which switchContent
        // receives as the page to hide.
        setCurrentIndex(currentIndex);
    }
}
