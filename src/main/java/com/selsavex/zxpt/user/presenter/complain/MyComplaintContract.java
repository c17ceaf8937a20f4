/*
 * Contract for a paged complaint list whose presenter can also change a complaint's status, and
 * whose view only needs to be refreshed.
 */
package com.selsavex.zxpt.user.presenter.complain;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class MyComplaintContract {

    interface Presenter extends MvpRequestPagePresenter {

        void updateStatus(int id, String oldStatus, String newStatus, String customerId, String nodeName);

    }

    public interface View extends MvpView {

        void refresh();

    }

}
