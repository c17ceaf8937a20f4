/*
 * Lets a view be told that a refresh has ended.
 */
package com.selsavex.zxpt.user.presenter.common.mvp_view;

public interface MvpRefreshView {
    void onRefreshEnd();
}
