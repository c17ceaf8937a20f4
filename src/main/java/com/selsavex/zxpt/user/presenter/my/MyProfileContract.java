/*
 * Defines the two sides of the profile screen. The presenter reads account fields, starts edits
 * and saves changes. The view receives each field as display text and shows the gender, region and
 * image-compression dialogs.
 */
package com.selsavex.zxpt.user.presenter.my;

import android.app.Activity;

import com.selsavex.zxpt.user.model.json.account.RegionModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;

import java.util.ArrayList;

public interface MyProfileContract {

  interface Presenter {

    void getIconURL();

    void getNickname();

    void getMobile();

    void getGender();

    void getRegion();

    void editNickname(Activity activity, String title, String content, String hint, int requestCode);

    void editGender();

    void editRegion();

    void editIcon();

    void saveNickname(String nickname);

    void saveGender(int genderTag);

    void saveRegion(String province, String city, String district);

    void startPhotoPickerForIcon();

    void setImageFilePicker(ImageFilePicker picker);

  }

  interface View extends MvpView {

    void bindIconView(String iconURL);

    void bindNicknameView(String nickName);

    void bindMobile(String mobile);

    void bindGenderView(String gender);

    void bindRegionView(String region);

    void showEditGenderDialog();

    void showEditRegionDialog();

    void navToEditIcon();

    /**
     * Receives the region picker data in three levels: provinces, then cities, then districts.
     */
    void bindRegionPickerView(ArrayList<RegionModel> firstStage, ArrayList<ArrayList<RegionModel>> secondStage, ArrayList<ArrayList<ArrayList<RegionModel>>> thirdStage);

    /**
     * The presenter shows this dialog while a picked icon image is being compressed for upload,
     * and it hides the dialog when compression ends.
     */
    void showCompressDialog();

    void hideCompressDialog();

  }
}
