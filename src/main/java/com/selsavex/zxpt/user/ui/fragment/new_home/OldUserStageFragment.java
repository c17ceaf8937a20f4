/*
 * Shows one tab per construction stage of a customer's project, and each tab holds an
 * OldUserInfo4StageFragment. The project arrives through the arguments, and initArgumentsData also
 * creates the presenter there with the customer id; createPresenter only returns that instance.
 * When stage data arrives, showPageView builds the pages, records each stage's parameters in the
 * same order, and selects the current stage. getCurrentStageId later maps the selected tab back to
 * its stage through those parameters.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.new_home.CustomerTypeModel;
import com.selsavex.zxpt.user.model.json.new_home.ProjectInfoParamater;
import com.selsavex.zxpt.user.model.json.new_home.old_user.ProjectStagesModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.new_home.OldUserStageContract;
import com.selsavex.zxpt.user.presenter.new_home.OldUserStagePresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomFragmentPagerAdapter;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class OldUserStageFragment extends PageNetworkFragment implements OldUserStageContract.View {

    @BindView(R.id.viewpager_indicator)
    TabLayout mPageIndicator;
    @BindView(R.id.viewpager)
    CustomViewPager mViewPager;

    private OldUserStagePresenter mPresenter;
    /**
     * Supplies the customer id and house address that every stage page receives.
     */
    CustomerTypeModel.Project mCurrentProject;
    /**
     * Holds the last stage data shown and stays null until showPageView runs; haveSupervision
     * treats null as no supervision.
     */
    ProjectStagesModel mProjectStages;
    /**
     * Kept in the same order as the pages, so a pager position indexes this list directly.
     */
    private List<ProjectInfoParamater> mInfoParamaterList;

    public static OldUserStageFragment getInstance(CustomerTypeModel.Project project) {
        OldUserStageFragment fragment = new OldUserStageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent.extra.PROJECT_INFO", project);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        super.initArgumentsData(arguments);
        mCurrentProject = (CustomerTypeModel.Project) arguments.getSerializable("intent.extra.PROJECT_INFO");
        // Created here rather than in createPresenter, so the customer id is set as soon as the
        // arguments are read.
        mPresenter = new OldUserStagePresenter();
        mPresenter.setCustomerId(mCurrentProject.getCustomerId());
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_old_user_stage;
    }

    @Override
    protected void initView(View parentView) {

    }

    public boolean haveSupervision() {
        // True only when stage data has loaded and its construction type equals this exact string.
        return mProjectStages != null && "升级监理服务合同".equals(mProjectStages.getConstruction_type());
    }

    @Override
    public void showPageView(Object result) {
        // The cast has no check, so only a ProjectStagesModel may be passed here.
        ProjectStagesModel projectStagesModel = (ProjectStagesModel) result;

        mProjectStages = projectStagesModel;

        List<Fragment> mFragmentList = new ArrayList<>();
        List<String> mTileList = new ArrayList<>();
        // A new list on each call keeps getCurrentStageId in step with the pages of the latest
        // adapter.
        mInfoParamaterList = new ArrayList<>();

        ProjectStagesModel.ProjectStage item;
        int index = 0;
        for (int i = 0, size = projectStagesModel.getStageList().size(); i < size; i++) {
            item = projectStagesModel.getStageList().get(i);
            // Records the position of the current stage id. With no match, index stays 0 and the
            // first tab is selected; with several matches, the last one wins. For stages A, B and
            // C with current stage B, index is 1.
            if (projectStagesModel.getCurrentStageId().equals(item.getStageId())) {
                index = i;
            }

            ProjectInfoParamater paramater = new ProjectInfoParamater();
            paramater.setCustomerId(mCurrentProject.getCustomerId());
            paramater.setStageId(item.getStageId());
            paramater.setStageName(item.getStageName());
            mInfoParamaterList.add(paramater);

            mFragmentList.add(OldUserInfo4StageFragment.getInstance(paramater, mCurrentProject.getHouseAddress()));
            mTileList.add(item.getStageName());
        }

        // Each load replaces the adapter, and the indicator is linked only after the new adapter
        // is set, before the current stage is selected.
        CustomFragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(getCurrentFragmentManager(), mFragmentList, mTileList);
        mViewPager.setAdapter(mAdapter);
        mPageIndicator.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(index);
    }

    private void cleanViewPages(List<Fragment> fragments) {
        if (fragments != null && !fragments.isEmpty()) {
            FragmentManager fm = getCurrentFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commitNow();
        }
    }


    public String getCurrentStageId() {
        // Returns the marker string when no pages exist yet, as before the first load.
        if (mViewPager == null || mInfoParamaterList == null || mInfoParamaterList.isEmpty()) {
            return "refresh_all_stage_p";
        }
        // The pager position indexes the parameter list that was built alongside the pages.
        ProjectInfoParamater currentPager = mInfoParamaterList.get(mViewPager.getCurrentItem());
        if (currentPager != null) {
            return currentPager.getStageId();
        }
        return "refresh_all_stage_p";
    }
}
