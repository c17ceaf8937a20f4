/*
 * Lets a page load its data and say whether it loads automatically.
 */
package com.selsavex.zxpt.user.presenter.common.mvp_presenter;

public interface MvpRequestPagePresenter {
    void load();
    boolean isAutoLoadPage();
}
