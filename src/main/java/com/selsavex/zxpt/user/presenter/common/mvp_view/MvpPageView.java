/*
 * Page states a view shows: loading, failure with a code, or the loaded model.
 */
package com.selsavex.zxpt.user.presenter.common.mvp_view;

public interface MvpPageView {
    void showPageLoading();
    void showPageFailed(String title, String errorCode);
    void dismissPageLoading();
    void showPageView(Object model);
}
