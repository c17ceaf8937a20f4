/*
 * Declares the house-type image upload screen: the presenter keeps the picked image and the
 * region, community, area and house-type text, and pushes them to the view while toggling the
 * upload button and compress dialog.
 */
package com.selsavex.zxpt.user.presenter.search;

import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;

public interface HouseTypeImgUploadContract {

    interface View extends MvpView {

        void showImgRealView(String filePath);

        void showImgDefaultView();

        void showCanNotUploadBtn();

        void showCanUploadBtn();

        void showCompressDialog();

        void hideCompressDialog();

        void finishPage();

        void showRegionView(String region);

        void showCommunityView(String community);

        void showHouseTypeView(String houseType);
    }

    /**
     * Setters only store values; the matching bind methods push them to the view, and there is no
     * bind for the area text.
     */
    interface Presenter {

        void bindImgView();

        void startPhotoPickerForPic();

        void setImageFilePicker(ImageFilePicker imageFilePicker);

        void setAreaStr(String areaStr);

        void setCommunity(String community);

        void bindCommunityView();

        void setRegion(String region);

        void bindRegionView();

        void setHouseTypeStr(String houseTypeStr);

        void bindHouseTypeView();

        void bindUploadBtnView();

        void upload();
    }
}
