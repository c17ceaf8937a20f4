/*
 * Hosts a multi-step house questionnaire in one container, showing a step fragment for each
 * position of a shared OpenMyHouseControl. initView asks the presenter for the question list. The
 * contract callback showHouseBaseInfo then either loads existing answers in edit mode, which
 * arrive through initFragment, or opens the first step. Step fragments report back through
 * HouseStepListener, and the next fragment is chosen from the control's step number.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.View;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.decoration_need.DecorationNeedFragmentShowPoster;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.discover.MyHouseStepContract;
import com.selsavex.zxpt.user.presenter.discover.MyHouseStepPresenter;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.control.HouseStepListener;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class HouseStepFragment extends BaseFragment implements HouseStepListener, MyHouseStepContract.View {

    /**
     * Step numbers match OpenMyHouseControl.getStep(), which is its zero-based index plus one.
     */
    public static final int FIRST_STEP = 1;
    public static final int SECOND_STEP = 2;
    public static final int THIRD_STEP = 3;
    public static final int FOURTH_STEP = 4;
    
    private boolean mIsEdit;
    private OpenMyHouseControl mOpenMyHouseControl;
    private HouseBaseStepFragment mStepFragment;
    private MyHouseStepPresenter mPresenter;
    
    public static HouseStepFragment getInstance() {
        return new HouseStepFragment();
    }

    /**
     * Hands the presenter the current control reference, so it relies on initArgumentsData having
     * set mOpenMyHouseControl first for both to share one object.
     */
    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new MyHouseStepPresenter();
        mPresenter.setControl(mOpenMyHouseControl);
        return mPresenter;
    }

    /**
     * In edit mode the existing answers are fetched before the first step opens; otherwise the
     * first step is shown at once with no preselected labels.
     */
    private void isGetMyHomeInfo() {
        if (mOpenMyHouseControl.isEdit()) {
            mPresenter.getMyHouseBaseInfo();
        } else {
            initFirstStepFragment();
        }
    }

    /**
     * The first step uses showFragment while later steps use showFragmentAddStack, which is what
     * onBack's popStack unwinds.
     */
    private void initFirstStepFragment() {
        mStepFragment = HouseFirstStepFragment.getInstance(mOpenMyHouseControl);
        logOpenHouseStep(!mOpenMyHouseControl.isEdit(), FIRST_STEP);
        mStepFragment.setStepListener(this);
        showFragment(mStepFragment);
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initView(View parentView) {
        mPresenter.getHouseInfo(mIsEdit);
    }

    /**
     * A missing parcel falls back to a fresh control, and the bundle's edit flag always overrides
     * whatever edit flag the parcelled control carried.
     */
    @Override
    protected void initArgumentsData(Bundle bundle) {
        mOpenMyHouseControl = bundle.getParcelable("intent.extra.OPEN_HOUSE");
        if (mOpenMyHouseControl == null) {
            mOpenMyHouseControl = new OpenMyHouseControl();
        }
        mIsEdit = bundle.getBoolean("intent.extra.IS_EDIT_HOUSE");
        mOpenMyHouseControl.setEdit(mIsEdit);
    }

    /**
     * Picks the fragment from control.getStep(); any value other than 3 or 4, including 1, falls
     * back to the second-step fragment.
     */
    @Override
    public void onStep(OpenMyHouseControl control) {
        if (control.getStep() == SECOND_STEP) {
            mStepFragment =  HouseSecondStepFragment.getInstance(control);
        } else if (control.getStep() == THIRD_STEP) {
            mStepFragment =  HouseThirdStepFragment.getInstance(control);
        } else if (control.getStep() == FOURTH_STEP) {
            mStepFragment =  HouseFourthStepFragment.getInstance(control);
        } else {
            mStepFragment =  HouseSecondStepFragment.getInstance(control);
        }
        logOpenHouseStep(!control.isEdit(), control.getStep());
        mStepFragment.setStepListener(this);
        showFragmentAddStack(mStepFragment);
    }

    /**
     * Closes the activity in every case; only a new, non-edit flow then opens the main activity.
     */
    @Override
    public void onDone(OpenMyHouseControl control) {
        finishActivity();
        if (!control.isEdit()) {
            NavUtils.get().navToMainActivity(getActivity(), 0);
        }
    }

    @Override
    public void onBack() {
        popStack();
    }

    /**
     * Stores the full question list in the shared control before deciding whether existing answers
     * must be loaded.
     */
    @Override
    public void showHouseBaseInfo(List<HouseInfoModel> houseInfoList) {
        mOpenMyHouseControl.setInfoModelList(houseInfoList);
        isGetMyHomeInfo();
    }

    /**
     * Saves the previously chosen answers so getSelectedLabels can preselect them in edit mode,
     * then opens the first step.
     */
    @Override
    public void initFragment(List<HouseInfoModel> houseInfoModelList) {
        mOpenMyHouseControl.setInfoModelSelected(houseInfoModelList);
        initFirstStepFragment();
    }

    @Override
    public void finishPage() {
        finishActivity();
    }

    /**
     * On first launch the main activity is opened; otherwise a DecorationNeedFragmentShowPoster
     * event is posted on the event bus instead.
     */
    @Override
    public void finishPageNavToMain() {
        finishActivity();
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_FIRST_LAUNCH)) {
            NavUtils.get().navToMainActivity(getActivity(), 0);
        } else {
            EventBusUtils.post(new DecorationNeedFragmentShowPoster());
        }
    }

    /**
     * Callers pass !isEdit as isSend, so edits never log, and steps outside one to four log
     * nothing.
     */
    private void logOpenHouseStep(boolean isSend, int step) {
        if (isSend) {
            switch (step) {
                case FIRST_STEP:
                    LogManager.onClickEvent("开启我的家第一步");
                    break;
                case SECOND_STEP:
                    LogManager.onClickEvent("开启我的家第二步");
                    break;
                case THIRD_STEP:
                    LogManager.onClickEvent("开启我的家第三步");
                    break;
                case FOURTH_STEP:
                    LogManager.onClickEvent("开启我的家第四步");
                    break;
                default:
                    break;
            }
        }
    }

    public void postMyHouseInfo() {
        mPresenter.postMyHouseInfo();
    }
}
