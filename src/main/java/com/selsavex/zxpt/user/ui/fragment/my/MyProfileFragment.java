/*
 * Backs the user's profile screen: it shows portrait, nickname, mobile, gender and region rows and
 * sends every read and edit through MyProfilePresenter. initView wires the rows, builds the gender
 * picker and asks the presenter for each value; the presenter answers through the show*, nav* and
 * bind* methods at the bottom. Nickname editing leaves this screen and returns through
 * onActivityResult under REQUEST_CODE_NICKNAME. Gender and region are picked in OptionsPickerView
 * dialogs whose selection listeners call the presenter's save methods. The region picker exists
 * only after bindRegionPickerView has received non-empty data.
 */
package com.selsavex.zxpt.user.ui.fragment.my;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.my.GenderModel;
import com.selsavex.zxpt.user.model.json.account.RegionModel;
import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.presenter.my.MyProfileContract;
import com.selsavex.zxpt.user.presenter.my.MyProfilePresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemRightImageLayout;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextLayout;

import java.util.ArrayList;

/**
 * Acts both as the click listener for the rows and as the view side of MyProfileContract.
 */
public class MyProfileFragment extends NetworkFragment implements View.OnClickListener,
        ItemRightImageLayout.OnIconClickListener, MyProfileContract.View {
    /**
     * Tags the nickname edit request so onActivityResult can tell its result apart from other
     * results.
     */
    private static final int REQUEST_CODE_NICKNAME = 1;
    private MyProfilePresenter mPresenter;

    private ItemTextLayout mLayoutMobile;
    private ItemTextLayout mLayoutNickname;
    private ItemTextLayout mLayoutGender;
    private ItemTextLayout mLayoutRegion;
    private ItemRightImageLayout mLayoutPortrait;
    /**
     * Stays null until bindRegionPickerView receives non-empty province, city and district lists.
     */
    private OptionsPickerView mRegionPickerView;
    private OptionsPickerView mGenderPickerView;

    public MyProfileFragment() {
    }

    public static MyProfileFragment getInstance() {
        return new MyProfileFragment();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_profile;
    }

    @Override
    public MyProfilePresenter createPresenter() {
        // Kept in a field because initView and every callback call the presenter directly, so this
        // must run before initView.
        mPresenter = new MyProfilePresenter();
        return mPresenter;
    }

    /**
     * Each row gets its title and hint here; the mobile row gets no click listener and no arrow,
     * so it is read-only.
     */
    @Override
    protected void initView(View parentView) {
        mLayoutPortrait = (ItemRightImageLayout) parentView.findViewById(R.id.layout_portrait);
        mLayoutPortrait.setOnIconClickListener(this);
        mLayoutPortrait.setOnClickListener(this);
        mLayoutNickname = (ItemTextLayout) parentView.findViewById(R.id.layout_nickname);
        mLayoutNickname.setHintText(R.string.my_profile_hint_nickname);
        mLayoutNickname.setOnClickListener(this);
        mLayoutMobile = (ItemTextLayout) parentView.findViewById(R.id.layout_mobile);
        mLayoutGender = (ItemTextLayout) parentView.findViewById(R.id.layout_gender);
        mLayoutGender.setHintText(R.string.my_profile_hint_gender);
        mLayoutGender.setOnClickListener(this);
        mLayoutRegion = (ItemTextLayout) parentView.findViewById(R.id.layout_region);
        mLayoutRegion.setHintText(R.string.my_profile_hint_region);
        mLayoutRegion.setOnClickListener(this);
        // 头像
        mLayoutPortrait.setTitle(R.string.my_profile_portrait);
        // Each get* call asks the presenter for a current value, and the matching bind* method
        // below is where this view shows it.
        mPresenter.getIconURL();
        // 昵称
        mLayoutNickname.setTitle(R.string.my_profile_nickname);
        mLayoutNickname.setShowArrow(true);
        mPresenter.getNickname();
        // 手机号
        mLayoutMobile.setTitle(R.string.my_profile_mobile);
        mLayoutMobile.setShowArrow(false);
        mPresenter.getMobile();
        // 性别
        initGenderOptionsPickerView();
        mLayoutGender.setTitle(R.string.my_profile_gender);
        mPresenter.getGender();
        // 地区
        mLayoutRegion.setTitle(R.string.my_profile_region);
        mLayoutRegion.setShowArrow(true);
        mPresenter.getRegion();
    }

    /**
     * Builds a two-entry picker whose index maps to a stored gender code, so the order in which
     * entries are added matters.
     */
    private void initGenderOptionsPickerView() {
        mGenderPickerView = new OptionsPickerView(getActivity());
        final ArrayList<GenderModel> genderModelList = new ArrayList<>();
        final GenderModel maleModel = new GenderModel();
        maleModel.setGenderName(ResourceUtils.getString(R.string.my_profile_gender_male));
        // Codes sent to the presenter are 1 for male and 2 for female, not the list indexes 0 and
        // 1.
        maleModel.setGenderValue(1);
        final GenderModel femaleModel = new GenderModel();
        femaleModel.setGenderValue(2);
        femaleModel.setGenderName(ResourceUtils.getString(R.string.my_profile_gender_female));
        genderModelList.add(maleModel);
        genderModelList.add(femaleModel);
        mGenderPickerView.setPicker(genderModelList);
        mGenderPickerView.setCyclic(false);
        mGenderPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the row index, so choosing the first entry gives index 0, then
                // maleModel, then saveGender(1).
                GenderModel genderModel = genderModelList.get(options1);
                if (genderModel != null) {
                    mPresenter.saveGender(genderModel.getGenderValue());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Row clicks only start an edit; the presenter decides which dialog or screen comes next.
        switch (v.getId()) {
            case R.id.layout_region:
                mPresenter.editRegion();
                break;
            case R.id.layout_portrait:
                mPresenter.editIcon();
                break;
            case R.id.layout_nickname: {//修改昵称
                String title = ResourceUtils.getString(R.string.toolbar_edit_nickname);
                String etContent = mLayoutNickname.getContentText();
                String hint = ResourceUtils.getString(R.string.my_profile_hint_nickname);
                // The current text and the hint are passed along so the edit screen opens with
                // them, and the request code comes back in onActivityResult.
                mPresenter.editNickname(getActivity(), title, etContent, hint, REQUEST_CODE_NICKNAME);
                break;
            }
            case R.id.layout_gender:
                mPresenter.editGender();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_CODE_NICKNAME) {
            if (data != null){
                // This key is the one MyProfileTextEditFragment.confirm writes, and it writes it
                // only when the trimmed text passed validation and differs from the starting text.
                String editContent = data.getStringExtra("intent.extra.EDIT_TEXT_CONTENT");
                mPresenter.saveNickname(editContent);
            }

        }
    }

    @Override
    protected ImageFilePicker getImageFilePicker() {
        // The same picker instance is handed to the presenter, so the presenter works with the
        // picker the base class gets here.
        ImageFilePicker imageFilePicker = new ImageFilePicker(getActivity());
        mPresenter.setImageFilePicker(imageFilePicker);
        return imageFilePicker;
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void onIconClick() {
        // Tapping the portrait icon does the same as tapping the portrait row.
        mPresenter.editIcon();
    }

    @Override
    public void navToEditIcon() {
        // Reached after editIcon, which hands control back to the presenter to open the photo
        // picker.
        mPresenter.startPhotoPickerForIcon();
    }

    @Override
    public void showEditGenderDialog() {
        mGenderPickerView.show();
    }

    @Override
    public void showEditRegionDialog() {
        // Until region data has been bound there is no picker, so a tap on the region row does
        // nothing.
        if (mRegionPickerView != null) {
            mRegionPickerView.show();
        }
    }

    @Override
    public void bindNicknameView(String nickname) {
        mLayoutNickname.setContent(nickname);
    }

    @Override
    public void bindMobile(String mobile) {
        mLayoutMobile.setContent(mobile);
    }

    @Override
    public void bindIconView(String url) {
        mLayoutPortrait.setContent(url);
    }

    @Override
    public void bindGenderView(String genderStr) {
        mLayoutGender.setContent(genderStr);
    }

    @Override
    public void bindRegionView(String region) {
        mLayoutRegion.setContent(region);
    }

    /**
     * The three lists are parallel by index: cityData.get(p) holds the cities of province p, and
     * districtList.get(p).get(c) holds the districts of city c.
     */
    @Override
    public void bindRegionPickerView(final ArrayList<RegionModel> provinceData,
                                     final ArrayList<ArrayList<RegionModel>> cityData,
                                     final ArrayList<ArrayList<ArrayList<RegionModel>>> districtList) {
        if (provinceData != null && provinceData.size() > 0 && cityData != null &&
                cityData.size() > 0 && districtList != null && districtList.size() > 0) {
            // A new picker replaces any earlier one only when all three lists are non-empty.
            mRegionPickerView = new OptionsPickerView(getActivity());
            mRegionPickerView.setPicker(provinceData, cityData, districtList, true);
            mRegionPickerView.setCyclic(false);
        }

        if (mRegionPickerView != null) {
            // The listener captures the three lists passed to this call and turns the picked
            // indexes into region ids.
            mRegionPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    if (districtList != null && districtList.get(options1) != null &&
                            districtList.get(options1).get(option2) != null &&
                            districtList.get(options1).get(option2).get(options3) != null) {
                        // Each index is checked against its list size before use. For example,
                        // selection (2, 0, 3) needs at least 3 provinces, at least 1 city under
                        // province 2, and at least 4 districts under that city.
                        if (provinceData != null && provinceData.size() > options1 &&
                                cityData != null && cityData.size() > options1 &&
                                cityData.get(options1).size() > option2 &&
                                districtList.size() > options1 &&
                                districtList.get(options1).size() > option2 &&
                                districtList.get(options1).get(option2).size() > options3) {
                            RegionModel pModel = provinceData.get(options1);
                            RegionModel cModel = cityData.get(options1).get(option2);
                            RegionModel dModel = districtList.get(options1).get(option2).get(options3);
                            mPresenter.saveRegion(pModel.getId(), cModel.getId(), dModel.getId());
                        }
                    }
                }
            });
        }
        // Asks for the region text again once the picker data is in place, so the row shows the
        // stored region.
        mPresenter.getRegion();
    }

    @Override
    public void showCompressDialog() {
        // Shown while the chosen portrait image is being compressed, and closed by
        // hideCompressDialog.
        showLoadingDialog(ResourceUtils.getString(R.string.dialog_loading), false);
    }

    @Override
    public void hideCompressDialog() {
        dismissLoadingDialog();
    }
}
