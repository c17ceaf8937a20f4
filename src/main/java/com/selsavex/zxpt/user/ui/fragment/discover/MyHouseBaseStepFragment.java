/*
 * Base for the numbered steps of the house setup flow. Each step reads the shared
 * OpenMyHouseControl from its arguments under "intent.extra.OPEN_HOUSE" and takes the current
 * HouseInfoModel from it. It fills the step header with that model's title, the total step count
 * and the current step number. Subclasses report the user's choice to mStepListener, which the
 * host sets, and can reach the presenter created in getPresenter through mOpenMyHousePresenter.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.discover.OpenMyHousePresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkNewFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.control.MyHouseStepListener;
import com.selsavex.zxpt.user.ui.fragment.discover.control.OpenMyHouseControl;
import com.selsavex.zxpt.user.ui.view.my_home.MyHomeStepView;

public abstract class MyHouseBaseStepFragment extends NetworkNewFragment {
    @BindView(R.id.step_title)
    MyHomeStepView mTitle;

    protected MyHouseStepListener mStepListener;
    protected OpenMyHouseControl mControl;
    protected HouseInfoModel mHouseInfoModel;
    protected OpenMyHousePresenter mOpenMyHousePresenter;

    @Override
    protected BasePresenter getPresenter() {
        mOpenMyHousePresenter = new OpenMyHousePresenter();
        return mOpenMyHousePresenter;
    }

    public void setStepListener(MyHouseStepListener stepListener) {
        this.mStepListener = stepListener;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        // Must run before initView; if the key is absent, mControl stays null, initView skips the
        // header and mHouseInfoModel stays null.
        mControl = bundle.getParcelable("intent.extra.OPEN_HOUSE");

    }

    @Override
    protected void initView(View parentView) {
        if (mControl != null) {
            mHouseInfoModel = mControl.get();
            mTitle.setTvTitle(mHouseInfoModel.getTitle());
            mTitle.setTvCount(String.valueOf(mControl.count()));
            // The count and the step index are shown exactly as the control returns them,
            // converted to text.
            mTitle.setTvIndex(String.valueOf(mControl.getStep()));
        }
    }
}
