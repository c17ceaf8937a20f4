/*
 * Entry fragment that asks its presenter whether the user's home is already open, then passes
 * control to a container listener. The page result is cast to IsOpenMyHouseModel, and its open
 * flag picks one of two listener calls: the home requirement view or the setup steps. The listener
 * must be set through setListener before the result arrives.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.discover.IsOpenMyHouseModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.discover.CheckHouseIsOpenPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.fragment.discover.control.MyHouseContainerListener;

public class CheckHouseIsOpenFragment extends PageNetworkFragment {
    private MyHouseContainerListener mListener;

    public static CheckHouseIsOpenFragment getInstance() {
        return new CheckHouseIsOpenFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CheckHouseIsOpenPresenter();
    }

    public void setListener(MyHouseContainerListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_init;
    }

    @Override
    protected void initView(View parentView) {
    }

    @Override
    public void showPageView(Object obj) {
        // The cast throws ClassCastException unless the page object is an IsOpenMyHouseModel, and
        // mListener must already be set or either branch throws NullPointerException.
        IsOpenMyHouseModel isOpenMyHomeModel = (IsOpenMyHouseModel) obj;
        if (isOpenMyHomeModel.isOpen()) {
            //我的家已开启
            mListener.showHomeRequirement();
        } else {
            //我的家未开启
            mListener.showHouseStep();
        }
    }
}
