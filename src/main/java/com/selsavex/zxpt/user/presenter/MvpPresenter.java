/*
 * Presenter lifecycle: a view is attached and detached, and start and end bracket the presenter's
 * work.
 */
package com.selsavex.zxpt.user.presenter;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();

    void start();

    void end();
}
