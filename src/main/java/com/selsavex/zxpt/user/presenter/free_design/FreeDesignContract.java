/*
 * Pairs a presenter that submits a free design request with a view that is told when that request
 * succeeds.
 */
package com.selsavex.zxpt.user.presenter.free_design;

import com.selsavex.zxpt.user.presenter.MvpView;

public class FreeDesignContract {
    public interface View extends MvpView {
        void showReqFreeDesignSuccess();
    }

    public interface Presenter {
        void reqFreeDesign(String source, String name, String phone, String city);
    }
}
