/*
 * Drives the profile screen. Each get method reads one field from the AccountManager account model
 * and pushes display text to the view. Each save method sends an update request, and a successful
 * update re-runs the matching get method. An icon change goes from pick to compress to upload, and
 * then to a profile-icon update request, all through the ImageUploadHelper created in start.
 * Region picker data is loaded off the main thread in start and is bound to the view through the
 * main handler. start must run before the picker, upload or message methods, because they use the
 * helper it creates.
 */
package com.selsavex.zxpt.user.presenter.my;

import android.app.Activity;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.account.RegionManager;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.account.RegionModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.image.ImageFileUploader;
import com.selsavex.zxpt.user.presenter.image.ImageUploadHelper;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

public class MyProfilePresenter extends BasePresenter<MyProfileContract.View> implements MyProfileContract.Presenter, ImageUploadHelper.OnUploadFinishListener, ImageUploadHelper.OnPickImageListener {

  private ImageUploadHelper mImageUploadHelper;
  /**
   * The loader thread started in start fills this field from RegionManager, and the main thread
   * reads it once MSG_WHAT_INIT_REGION_DATA arrives. end clears it.
   */
  private ArrayList<RegionModel> mProvinceData;
  private ArrayList<ArrayList<RegionModel>> mCityData;
  private ArrayList<ArrayList<ArrayList<RegionModel>>> mDistrictList;

  private static final int MSG_WHAT_INIT_REGION_DATA = 1;

  @Override
  public void start() {
    super.start();
    mImageUploadHelper = new ImageUploadHelper();
    // Limits the helper to one image, which is why onUploadFinish reads only the first file id.
    mImageUploadHelper.setMaxCount(1);
    ImageFileUploader imageFileUploader = new ImageFileUploader(getNetworkPresenter(), mMainHandler);
    imageFileUploader.setServerType(1);
    mImageUploadHelper.setUploader(imageFileUploader, this);
    // The RegionManager lookups run off the main thread. The message is posted only after all
    // three region fields are assigned.
    new Thread(new Runnable() {
      @Override
      public void run() {
        getRegionSelectData();
        mMainHandler.sendEmptyMessage(MSG_WHAT_INIT_REGION_DATA);
      }
    }).start();
  }

  @Override
  public void end() {
    super.end();
    if (mDistrictList != null) {
      mDistrictList.clear();
    }
    if (mCityData != null) {
      mCityData.clear();
    }
    if (mProvinceData != null) {
      mProvinceData.clear();
    }
  }

  @Override
  public void getIconURL() {
    String url = AccountManager.getInstance().getAccountModel().getIconUrl();
    getMvpView().bindIconView(url);
  }

  @Override
  public void getNickname() {
    String nickname = AccountManager.getInstance().getAccountModel().getNickname();
    // Falls back to the login name when the nickname is null or empty.
    if (!TextUtils.isEmpty(nickname)) {
      getMvpView().bindNicknameView(nickname);
    } else {
      getMvpView().bindNicknameView(AccountManager.getInstance().getAccountModel().getLoginName());
    }
  }

  @Override
  public void getMobile() {
    long mobile = AccountManager.getInstance().getAccountModel().getMobile();
    // The stored number is a long, so a mobile of 0 in the account model shows as "0".
    getMvpView().bindMobile(String.valueOf(mobile));
  }

  @Override
  public void getGender() {
    int genderTag = AccountManager.getInstance().getAccountModel().getGender();
    // A value of 1 maps to male and 2 maps to female. Any other value leaves the view's gender
    // text unchanged.
    switch (genderTag) {
      case 1:
        getMvpView().bindGenderView(ResourceUtils.getString(R.string.my_profile_gender_male));
        break;
      case 2:
        getMvpView().bindGenderView(ResourceUtils.getString(R.string.my_profile_gender_female));
        break;
      default:
        break;
    }
  }

  @Override
  public void getRegion() {
    String region = AccountManager.getInstance().getAccountModel().getRegion();
    // When no region text is stored, the full region string is derived, saved into the account and
    // then shown. Because it is saved, later calls take the else branch.
    if (TextUtils.isEmpty(region)) {
      String regionFullStr = AccountManager.getInstance().getAccountModel().getRegionFullStr();
      AccountManager.getInstance().getAccountModel().setRegion(regionFullStr);
      AccountManager.getInstance().save();
      getMvpView().bindRegionView(regionFullStr);
    } else {
      getMvpView().bindRegionView(region);
    }
  }

  @Override
  public void editNickname(Activity activity, String title, String content, String hint, int requestCode) {
    NavUtils.get().navEditText(activity, title, content, hint, requestCode);
  }

  @Override
  public void editGender() {
    getMvpView().showEditGenderDialog();
  }

  @Override
  public void editRegion() {
    getMvpView().showEditRegionDialog();
  }

  @Override
  public void editIcon() {
    getMvpView().navToEditIcon();
  }

  @Override
  public void saveNickname(String nickname) {
    sendRequest(RequestIntentFactory.updateMyProfileNickname(nickname));
  }

  @Override
  public void saveGender(int genderTag) {
    sendRequest(RequestIntentFactory.updateMyProfileGender(genderTag));
  }

  @Override
  public void saveRegion(String pId, String cId, String dId) {
    sendRequest(RequestIntentFactory.updateMyProfileDistrictId(pId, cId, dId));
  }

  @Override
  public void startPhotoPickerForIcon() {
    mImageUploadHelper.startPhotoPickerForIcon();
  }

  @Override
  public void setImageFilePicker(ImageFilePicker picker) {
    mImageUploadHelper.setPicker(picker, this);
  }

  @Override
  public void onRequestResultSuccess(final BaseRequest request, Object model) {
    super.onRequestResultSuccess(request, model);
    // Every success is forwarded to the upload helper whatever its action. After that, the field
    // matching the update action is re-read from the account model and bound again.
    mImageUploadHelper.onRequestResultSuccess(request, model);
    if (request.getAction() == RequestActionKey.ACTION_UPDATE_MY_PROFILE_ICON) {
      getIconURL();
    } else if (request.getAction() == RequestActionKey.ACTION_UPDATE_MY_PROFILE_NICKNAME) {
      getNickname();
    } else if (request.getAction() == RequestActionKey.ACTION_UPDATE_MY_PROFILE_GENDER) {
      getGender();
    } else if (request.getAction() == RequestActionKey.ACTION_UPDATE_MY_PROFILE_REGION) {
      getRegion();
    }
  }


  private void getRegionSelectData() {
    mProvinceData = RegionManager.getInstance().getProvinceArrayList();
    mCityData = RegionManager.getInstance().getCityArrayList();
    mDistrictList = RegionManager.getInstance().getDistrictArrayList();
  }

  @Override
  protected void handleMainMessage(Message msg) {
    super.handleMainMessage(msg);
    // The uploader was given mMainHandler in start, so the helper sees each main-thread message
    // before this switch handles the region one.
    mImageUploadHelper.handleMainMessage(msg);
    switch (msg.what) {
      case MSG_WHAT_INIT_REGION_DATA: {
        if (getMvpView() != null) {
          getMvpView().bindRegionPickerView(mProvinceData, mCityData, mDistrictList);
        }
        break;
      }
    }
  }

  @Override
  public void onUploadCompressStart() {
    if (getMvpView() != null) {
      getMvpView().showCompressDialog();
    }
  }

  @Override
  public void onUploadCompressEnd() {
    if (getMvpView() != null) {
      getMvpView().hideCompressDialog();
    }
  }

  @Override
  public void onUploadFinish(List<String> fileIds) {
    // Only the first id is used. With a max count of 1, that id belongs to the single uploaded
    // icon.
    sendRequest(RequestIntentFactory.updateMyProfileIcon(fileIds.get(0)));
  }

  @Override
  public void onPickImage(@NonNull List<String> filePathList) {
    // The path list is not used here. upload runs on the helper's own state.
    mImageUploadHelper.upload();
  }

}
