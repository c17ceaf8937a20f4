/*
 * Only declares a view that can show its initial fragment.
 */
package com.selsavex.zxpt.user.presenter.discover;

import com.selsavex.zxpt.user.presenter.MvpView;

public class MyHouseContainerContract {


    public interface View extends MvpView{
        void showInitFragment();
    }

}
