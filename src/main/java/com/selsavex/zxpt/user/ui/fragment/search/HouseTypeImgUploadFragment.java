/*
 * A form for uploading a house-type image together with region, community, house type and area.
 * getInstance stores region and community as arguments, initArgumentsData reads them, and
 * createPresenter copies them into the presenter. initView then wires each input so that every
 * change is stored on the presenter and followed by bindUploadBtnView, which decides through
 * showCanUploadBtn or showCanNotUploadBtn which of the two upload buttons is visible. Region comes
 * back from the region list screen, house type from a reused menu dialog, and the image through an
 * ImageFilePicker handed to the presenter. The presenter then drives the image, loading-dialog and
 * finish callbacks.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.search.HouseTypeImgUploadContract;
import com.selsavex.zxpt.user.presenter.search.HouseTypeImgUploadPresenter;
import com.selsavex.zxpt.user.ui.dialog.menu.HouseTypeMenuDialog;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextEditLayout;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextLayout;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.io.File;

public class HouseTypeImgUploadFragment extends NetworkFragment implements View.OnClickListener, HouseTypeImgUploadContract.View, HouseTypeMenuDialog.OnHouseTypeMenuConfirmListener {

    /**
     * Request code sent to the region list screen and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_REGION = 1;

    private HouseTypeImgUploadPresenter mPresenter;

    /**
     * Only this button has a click listener; mNoBtnUpload is shown in its place while upload is
     * not allowed.
     */
    private Button mBtnUpload;
    private Button mNoBtnUpload;
    private ImageView mIvDefault;
    private ImageView mIvReal;
    private ItemTextLayout mLayoutRegion;
    private ItemTextLayout mLayoutHouseType;
    private ItemTextEditLayout mLayoutCommunity;

    /**
     * Used only to seed the presenter; later edits go straight to the presenter and are not
     * written back here.
     */
    private String mRegion;
    private String mCommunity;
    /**
     * Created on the first house-type click and reused afterwards, so its listener is set only
     * once.
     */
    private HouseTypeMenuDialog mHouseTypeMenuDialog;

    /**
     * These keys must match the ones initArgumentsData reads.
     */
    public static HouseTypeImgUploadFragment getInstance(String region, String community) {
        HouseTypeImgUploadFragment fragment = new HouseTypeImgUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.COMMUNITY_NAME", community);
        bundle.putString("intent.extra.REGION", region);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new HouseTypeImgUploadPresenter();
        // If initArgumentsData has not run yet, both setters receive null.
        mPresenter.setRegion(mRegion);
        mPresenter.setCommunity(mCommunity);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_house_type_img_upload;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        this.mCommunity = bundle.getString("intent.extra.COMMUNITY_NAME");
        this.mRegion = bundle.getString("intent.extra.REGION");
    }

    @Override
    protected void initView(View parentView) {
        mIvDefault = (ImageView) parentView.findViewById(R.id.iv_default_img);
        mLayoutRegion = (ItemTextLayout) parentView.findViewById(R.id.layout_region);
        mLayoutHouseType = (ItemTextLayout) parentView.findViewById(R.id.layout_house_type);
        // No field keeps the area layout; its value reaches the presenter only through the change
        // listener below.
        ItemTextEditLayout layoutArea = (ItemTextEditLayout) parentView.findViewById(R.id.layout_area);
        mBtnUpload = (Button) parentView.findViewById(R.id.btn_upload);
        mNoBtnUpload = (Button) parentView.findViewById(R.id.btn_no_upload);

        mIvDefault.setOnClickListener(this);
        mIvReal = (ImageView) parentView.findViewById(R.id.iv_img);
        mIvReal.setOnClickListener(this);
        // Starts with the placeholder visible and the picked image hidden until showImgRealView
        // swaps them.
        mIvReal.setVisibility(View.GONE);
        mLayoutRegion.setHintText(R.string.house_type_img_upload_hint_region);
        mLayoutRegion.setTitle(R.string.house_type_img_upload_title_region);
        mLayoutRegion.setOnClickListener(this);
        mLayoutCommunity = (ItemTextEditLayout) parentView.findViewById(R.id.layout_community);
        // Each edit updates the presenter and re-checks whether upload is allowed.
        mLayoutCommunity.setOnItemTextEditChangedListener(new ItemTextEditLayout.OnItemTextEditChangedListener() {
            @Override
            public void onItemTextEditChanged(String content) {
                mPresenter.setCommunity(content);
                mPresenter.bindUploadBtnView();
            }
        });
        mLayoutCommunity.setHintText(R.string.house_type_img_upload_hint_community);
        mLayoutCommunity.setTitle(R.string.house_type_img_upload_title_community);
        mLayoutHouseType.setHintText(R.string.house_type_img_upload_hint_space);
        mLayoutHouseType.setTitle(R.string.house_type_img_upload_title_house_type);
        mLayoutHouseType.setOnClickListener(this);
        layoutArea.setOnItemTextEditChangedListener(new ItemTextEditLayout.OnItemTextEditChangedListener() {
            @Override
            public void onItemTextEditChanged(String content) {
                mPresenter.setAreaStr(content);
                mPresenter.bindUploadBtnView();
            }
        });
        // Uses a phone-style numeric keypad for the area value.
        layoutArea.setEditTextInputType(InputType.TYPE_CLASS_PHONE);
        layoutArea.setHintText(R.string.house_type_img_upload_hint_area);
        layoutArea.setTitle(R.string.house_type_img_upload_title_area);
        layoutArea.setUnit(R.string.house_type_img_upload_unit_area);
        mBtnUpload.setOnClickListener(this);
        // Hidden until the presenter reports through showCanUploadBtn that the form can be sent.
        mBtnUpload.setVisibility(View.GONE);


        // These run after the findViewById calls because the presenter calls back into these views
        // to show region and community.
        mPresenter.bindRegionView();
        mPresenter.bindCommunityView();
    }


    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the placeholder and the picked image open the picker, so a chosen photo can be
            // replaced.
            case R.id.iv_default_img:
            case R.id.iv_img:
                mPresenter.startPhotoPickerForPic();

                break;
            case R.id.layout_house_type:
                // Built on the first click and reused afterwards.
                if (mHouseTypeMenuDialog == null) {
                    mHouseTypeMenuDialog = HouseTypeMenuDialog.newInstance();
                    mHouseTypeMenuDialog.setOnHouseTypeMenuConfirmListener(this);
                }
                showDialog(mHouseTypeMenuDialog);
                break;
            case R.id.layout_region:
                NavUtils.get().navToRegionList(getActivity(), REQUEST_CODE_REGION);
                break;
            case R.id.btn_upload:
                mPresenter.upload();
                break;
            default:
                break;
        }
    }

    @Override
    protected ImageFilePicker getImageFilePicker() {
        // Each call makes a new picker and gives it to the presenter, so the presenter always
        // holds the instance returned here.
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
    }

    @Override
    public void onHouseTypeMenuConfirm(String houseTypeStr) {
        // The chosen house type is stored, then the presenter is asked to bind it to the view.
        mPresenter.setHouseTypeStr(houseTypeStr);
        mPresenter.bindHouseTypeView();
    }

    @Override
    protected void onActivityResult(int requestCode, Intent data) {
        super.onActivityResult(requestCode, data);
        // Any other request code, or null data such as when the user backs out, leaves the region
        // unchanged.
        if (REQUEST_CODE_REGION == requestCode && data != null) {
            String region = data.getStringExtra("intent.extra.CITY_NAME");
            mPresenter.setRegion(region);
            mPresenter.bindRegionView();
        }
    }

    @Override
    public void finishPage() {
        finishActivity();
    }

    @Override
    public void showHouseTypeView(String houseTypeStr) {
        mLayoutHouseType.setContent(houseTypeStr);
    }

    @Override
    public void showRegionView(String region) {
        mLayoutRegion.setContent(region);
    }

    @Override
    public void showCommunityView(String community) {
        mLayoutCommunity.setContent(community);
    }

    @Override
    public void showImgRealView(String imgUrl) {
        mIvDefault.setVisibility(View.GONE);
        mIvReal.setVisibility(View.VISIBLE);
        // imgUrl is read as a local file path, not a web address.
        MyImageUtils.displayPic(new File(imgUrl), mIvReal);
    }

    @Override
    public void showImgDefaultView() {
        mIvDefault.setVisibility(View.VISIBLE);
        mIvReal.setVisibility(View.GONE);
    }

    @Override
    public void showCompressDialog() {
        showLoadingDialog(ResourceUtils.getString(R.string.dialog_loading), false);
    }

    @Override
    public void hideCompressDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void showCanUploadBtn() {
        mBtnUpload.setVisibility(View.VISIBLE);
        mNoBtnUpload.setVisibility(View.GONE);
    }

    @Override
    public void showCanNotUploadBtn() {
        mBtnUpload.setVisibility(View.GONE);
        mNoBtnUpload.setVisibility(View.VISIBLE);
    }


}
