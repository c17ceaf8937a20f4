/*
 * Contract for the construction share list: a paged presenter and a view that need nothing beyond
 * their base types.
 */
package com.selsavex.zxpt.user.presenter.construction;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class ConstrShareContract {

    public interface Presenter extends MvpRequestPagePresenter {
    }

    public interface View extends MvpView {
    }

}
