/*
 * Pairs step-page presenter actions for fetching and posting house info with a view that builds
 * fragments, shows base info and finishes the page.
 */
package com.selsavex.zxpt.user.presenter.discover;

import com.selsavex.zxpt.user.model.json.discover.HouseInfoModel;
import com.selsavex.zxpt.user.presenter.MvpView;

import java.util.List;

public class MyHouseStepContract {

    interface  Presenter{

        void getHouseInfo(boolean isEdit);

        void postMyHouseInfo();

        void getMyHouseBaseInfo();
    }

    public interface View extends MvpView {

        void initFragment(List<HouseInfoModel> houseInfo);

        void showHouseBaseInfo(List<HouseInfoModel> houseInfo);

        void finishPageNavToMain();

        void finishPage();

    }

}
