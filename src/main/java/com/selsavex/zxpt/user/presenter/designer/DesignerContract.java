/*
 * The presenter offers a call action; the view either dials a phone number directly or shows a
 * dialog with a number.
 */
package com.selsavex.zxpt.user.presenter.designer;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class DesignerContract {

    interface Presenter extends MvpRequestPagePresenter{

        void call();

    }

    public interface View extends MvpView{

        void callPhone(String phone);

        void showDialog(String phone);
    }
}
