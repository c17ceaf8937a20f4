/*
 * Hosts the house-setup steps, showing one step fragment at a time and acting as each step's
 * listener. The control comes from the arguments, and the presenter's page data fills its house
 * info models. In edit mode the saved house info is requested before the first step is shown.
 * Steps report back through onStep, which picks the next fragment from the control's step number,
 * and through onDone, which clears the control and shows the home requirements page.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.discover.MyHouseStepContract;
import com.selsavex.zxpt.user.presenter.discover.MyHouseStepPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkNewFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.control.MyHouseStepListener;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.ui.fragment.house_requirements.HomeRequirementsFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

/**
 * 我家步骤的容器页面
 */
public class MyHouseStepFragment extends PageNetworkNewFragment implements MyHouseStepListener, MyHouseStepContract.View {

    /**
     * 步骤编号
     */
    private static final int SECOND_STEP = 2;
    private static final int THIRD_STEP = 3;
    private static final int FOURTH_STEP = 4;
    private static final int MORE_STEP = 1000;

    private OpenMyHouseControl mOpenMyHouseControl;
    private MyHouseStepPresenter mPresenter;
    /**
     * 当前显示的 Fragment
     */
    private MyHouseBaseStepFragment mStepFragment;

    @Override
    protected BasePresenter getPresenter() {
        // The presenter is kept in mPresenter for the house info request made in edit mode.
        mPresenter = new MyHouseStepPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_house_step;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // A missing control is replaced by a new one, and the edit flag is false when the extra is
        // absent.
        mOpenMyHouseControl = bundle.getParcelable("intent.extra.OPEN_HOUSE");
        if (mOpenMyHouseControl == null) {
            mOpenMyHouseControl = new OpenMyHouseControl();
        }
        mOpenMyHouseControl.setEdit(bundle.getBoolean("intent.extra.IS_EDIT_HOUSE"));
    }

    public static MyHouseStepFragment getInstance() {
        return new MyHouseStepFragment();
    }

    private void isGetMyHomeInfo(){
        // Editing first requests the saved house info; a new house goes straight to the first
        // step.
        if(mOpenMyHouseControl.isEdit()){
            mPresenter.getMyHouseBaseInfo();
        }else{
            initFirstStepFragment();
        }
    }

    private void initFirstStepFragment(){
        mStepFragment = MyHouseFirstStepFragment.getInstance(mOpenMyHouseControl);
        mStepFragment.setStepListener(this);
        showFragment(mStepFragment);
    }

    @Override
    public void onStep(OpenMyHouseControl openMyHouseControl) {
        // Step numbers map to fragments; for example, a control at step 3 gets the third step
        // page, and any number other than 2, 3 or 4 falls back to the second step.
        if (openMyHouseControl.getStep() == SECOND_STEP) {
            mStepFragment = MyHouseSecondStepFragment.getInstance(openMyHouseControl);
        } else if (openMyHouseControl.getStep() == THIRD_STEP) {// 第三步
            mStepFragment = MyHouseThirdStepFragment.getInstance(openMyHouseControl);
        } else if (openMyHouseControl.getStep() == FOURTH_STEP) {// 第四步
            mStepFragment = MyHouseFourthStepFragment.getInstance(openMyHouseControl);
        } else{
            mStepFragment = MyHouseSecondStepFragment.getInstance(openMyHouseControl);
        }
        mStepFragment.setStepListener(this);
        showFragment(mStepFragment);
    }

    @Override
    public void onDone(OpenMyHouseControl openMyHouseControl) {
        // In edit mode the activity is finished; in every case the control is then dropped and the
        // home requirements page is shown.
        if(mOpenMyHouseControl.isEdit()) {
            finishActivity();
        }
        mOpenMyHouseControl = null;
        showFragment(HomeRequirementsFragment.getInstance());
    }

    @Override
    public void showPageView(Object object) {
        // The page data must be a list of house info models, or the cast fails.
        List<HouseInfoModel> houseInfoModelList = (List<HouseInfoModel>) object;
        mOpenMyHouseControl.setInfoModelList(houseInfoModelList);
        isGetMyHomeInfo();
    }

    @Override
    public void initFragment(List<HouseInfoModel> houseInfoModelList) {
        // Marks these models as selected in the control before the first step is built from it.
        mOpenMyHouseControl.setInfoModelSelected(houseInfoModelList);
        initFirstStepFragment();
    }

    @Override
    public void onBack() {
        popStack();
    }

    @Override
    public void showHouseBaseInfo(List<HouseInfoModel> houseInfo) {
        // Routes the saved base info through showPageView, which stores it as the control's model
        // list.
        showPageView(houseInfo);
    }

    @Override
    public void finishPage() {
        finishActivity();
    }

    @Override
    public void finishPageNavToMain() {
        // Finishes the activity first, then opens the main page with getActivity.
        finishActivity();
        NavUtils.get().navToMainActivity(getActivity(), 0);
    }

}
