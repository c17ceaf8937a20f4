/*
 * Shows one of a returning customer's projects, with four entry points and a toolbar switcher. The
 * project list comes from the arguments, and its first entry becomes the current project. That
 * project's OldUserStageFragment fills the content area. A SwitchProjectPop reports each pick
 * through change, which replaces the title and the stage page. Every entry point first checks for
 * a customer id of "0". The third entry asks the presenter for the construction stage, and the
 * answer in goNext decides whether the construction page opens.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.construction.ConstrProjectModel;
import com.selsavex.zxpt.user.model.json.new_home.CustomerTypeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.new_home.OldUserFragmentContract;
import com.selsavex.zxpt.user.presenter.new_home.OldUserFragmentPresenter;
import com.selsavex.zxpt.user.ui.activity.contract.ContractActivity;
import com.selsavex.zxpt.user.ui.dialog.AgreementCheckDialog;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.view.popup_window.SwitchProjectPop;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.io.Serializable;
import java.util.List;

public class OldUserFragment extends BaseFragment implements SwitchProjectPop.ChangeListener, OldUserFragmentContract.View {
    @BindView(R.id.toolbar)
    ToolbarView mToolbar;

    private OldUserFragmentPresenter mPresenter;

    /**
     * Minimum gap in milliseconds between two accepted taps on the third entry.
     */
    private final static long CLICK_AGAIN_SPACE_TIME = 1500;
    /**
     * Time of the last tap, accepted or not; it starts at 0, so the first tap passes.
     */
    private long mLastTime;
    /**
     * Stage page shown now; its supervision flag and current stage id drive the first two entry
     * points.
     */
    private OldUserStageFragment mCurrentFragment;
    private List<CustomerTypeModel.Project> mProjectList;
    /**
     * 当前对应的项目
     */
    private CustomerTypeModel.Project mCurrentProject;

    /**
     * The list must be Serializable at runtime, since it is cast before being stored.
     */
    public static OldUserFragment getInstance(List<CustomerTypeModel.Project> pojectList) {
        OldUserFragment oldUserFragment = new OldUserFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent.extra.PROJECT_LIST", (Serializable) pojectList);
        oldUserFragment.setArguments(bundle);
        return oldUserFragment;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // Requires at least one project: the first one is made current and marked checked, and the
        // same list is later handed to SwitchProjectPop.
        mProjectList = (List<CustomerTypeModel.Project>) bundle.getSerializable("intent.extra.PROJECT_LIST");
        mCurrentProject = mProjectList.get(0);
        mCurrentProject.setChecked(true);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_old_user;
    }

    @Override
    protected void initView(View parent) {
        // Falls back to the generic progress title when the project has no house address.
        mToolbar.setTitle(mCurrentProject.getHouseAddress() == null ? ResourceUtils.getString(R.string.toolbar_construction_progress) : mCurrentProject.getHouseAddress());
        // The listener is set in every case, but the control is only shown when there is more than
        // one project to switch between.
        mToolbar.setOnToolbarRightClickListener(new ToolbarView.OnToolbarRightClickListener() {
            @Override
            public void onToolbarRightClick() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent.extra.PROJECT_LIST", (Serializable) mProjectList);
                SwitchProjectPop switchProjectPop = new SwitchProjectPop(getActivity(), bundle);
                switchProjectPop.setChangeListener(OldUserFragment.this);
                switchProjectPop.showAsDropDown(mToolbar);
            }
        });
        if (mProjectList != null && !mProjectList.isEmpty() && mProjectList.size() > 1) {
            mToolbar.setRight(R.string.toolbar_subtitle_switch, R.drawable.arrow_down);
        } else {
            mToolbar.setToolbarRightGone();
        }
        mCurrentFragment = OldUserStageFragment.getInstance(mCurrentProject);
        // Passing null as the old page shows the new page without hiding another.
        switchContent(null, mCurrentFragment, null);
    }

    @Override
    public void change(CustomerTypeModel.Project previous, CustomerTypeModel.Project currentent) {
        // Compared by reference, so picking the project already shown does nothing; otherwise a
        // fresh stage page replaces the old one.
        if (mCurrentProject != currentent) {
            mCurrentProject = currentent;
            mToolbar.setTitle(mCurrentProject.getHouseAddress() == null ? ResourceUtils.getString(R.string.toolbar_construction_progress) : mCurrentProject.getHouseAddress());
            mCurrentFragment = OldUserStageFragment.getInstance(currentent);
            switchContent(null, mCurrentFragment, null);
        }
    }

    @OnClick({
            R.id.layout_top1,
    })
    void layoutTop1OnClick() {
        // A customer id of "0" stops the action with a toast.
        if (mCurrentProject.getCustomerId().equals("0")) {
            ToastUtils.show(R.string.toast_third_agreement_not_generate);
        } else {
            // With supervision the agreement check dialog opens for the current stage; without it
            // the third-party agreement opens directly.
            if (mCurrentFragment.haveSupervision()) {
                showDialog(AgreementCheckDialog.getInstange(mCurrentProject.getCustomerId(), mCurrentFragment.getCurrentStageId()));
            } else {
                NavUtils.get().navToThridPartyAgreement(getActivity(), mCurrentProject.getCustomerId(), mCurrentFragment.getCurrentStageId());
            }
        }
    }

    @OnClick({
            R.id.layout_top2,
    })
    void layoutTop2OnClick() {
        if (mCurrentProject.getCustomerId().equals("0")) {
            ToastUtils.show(R.string.toast_third_agreement_not_generate);
        } else {
            // With supervision the contract screen opens through ContractActivity, otherwise
            // through NavUtils.
            if (mCurrentFragment.haveSupervision()) {
                ContractActivity.open(getActivity(), mCurrentProject.getCustomerId());
            } else {
                NavUtils.get().navToConstract(getActivity(), mCurrentProject.getCustomerId());
            }
        }
    }

    @OnClick({
            R.id.layout_top3,
    })
    void layoutTop3OnClick() {
        if (mCurrentProject.getCustomerId().equals("0")) {
            ToastUtils.show(R.string.toast_third_agreement_not_generate);
        } else {
            // Goes through the tap throttle before any request is sent.
            clickSubmit();
        }
    }

    @OnClick({
            R.id.layout_top4,
    })
    void layoutTop4OnClick() {
        if(mProjectList == null || mProjectList.isEmpty()){
            ToastUtils.show("您还未签单，请拨打400-000-0000联系客服！");
        }
        if (mCurrentProject.getCustomerId().equals("0")) {
            ToastUtils.show(R.string.toast_third_agreement_not_generate);
        } else {
            // Passes the house address along with the customer id.
            NavUtils.get().navToMyComplaint(getActivity(), mCurrentProject.getCustomerId(), mCurrentProject.getHouseAddress());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new OldUserFragmentPresenter();
        return mPresenter;
    }

    @Override
    public void goNext(ConstrProjectModel constrProjectModel) {
        if (constrProjectModel == null || constrProjectModel.isStart()) {
            LogUtils.d("oldUserFragment", " start() ");
            NavUtils.get().navToConstruction(getActivity(), mCurrentProject.getCustomerId());
        } else {
            ToastUtils.show("您的工地还未开工");
        }
    }

    private void clickSubmit() {
        // A tap within 1500 ms of the previous tap is dropped but still moves mLastTime, so steady
        // rapid tapping stays blocked. Example: taps at t, t+1000 and t+2000 ms send one request,
        // and a tap at t+3600 sends the next.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - mLastTime) < CLICK_AGAIN_SPACE_TIME) {
            mLastTime = curClickTime;
        } else {
            mLastTime = curClickTime;
            mPresenter.getConstructionProgressStage(mCurrentProject.getCustomerId());
        }
    }
}
