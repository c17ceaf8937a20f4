/*
 * Contract for the main activity: the Presenter fetches the splash image and unread chat count,
 * and the View switches tabs, shows a city-change dialog and sets tab badges.
 */
package com.selsavex.zxpt.user.presenter.main;

import com.selsavex.zxpt.user.presenter.MvpView;

public interface MainActivityContract {

    interface Presenter {

        void getSplashImage();

        void getRongUnreadMsgCount(boolean isAtInitView);
    }

    interface View extends MvpView {

        void setMainTabIndex(int index);

        void showLocationChangeDialog(String cityName);

        void setMainTab2RemindCountView(int remindCount);

        void setMainTab3RemindCountView(int remindCount);
    }
}
