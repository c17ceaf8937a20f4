/*
 * Runs the home tab screen as the view half of a presenter contract. The presenter, created in
 * createPresenter, decides what to show and calls back into the show and hide methods here, which
 * only switch view visibility, text and backgrounds. initView registers the scroll touch listener,
 * asks the presenter for the location text and both badge states, and attaches an empty pager that
 * showInfoSpaceView fills later. Click handlers either open a screen through NavUtils or hand off
 * to the presenter, and some first check the login flag stored in shared preferences. A region
 * picked on another screen comes back through onActivityResult, is stored in LocationManager, and
 * then the presenter rebinds the location text.
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.share.ui.view.ViewPagerAdapter;
import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.view.scrollview.MyScrollView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.main.MainActivityTabChangePoster;
import com.selsavex.zxpt.user.model.json.designer.DesignerRongCloudModel;
import com.selsavex.zxpt.user.model.json.homepage.HomepageInfoSpaceModel;
import com.selsavex.zxpt.user.model.json.homepage.HouseInfoMode;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.main.HomePageContract;
import com.selsavex.zxpt.user.presenter.main.HomePagePresenter;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.ui.dialog.ApplyDesignerDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.HitMsgDialog;
import com.selsavex.zxpt.user.ui.dialog.HomePageFirstDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.SearchHouseByDesignerDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.UpgradeDialog;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.ui.view.homepage.HomepageDesignerView;
import com.selsavex.zxpt.user.ui.widget.viewpager.CircleIndicator;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.MyPermissionUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends SwipeRefreshFragment implements HomePageContract.View, SearchHouseByDesignerDialogFragment.OnSearchHouseByDesignerDialogClickListener, HomepageDesignerView.DesignerViewListener, ApplyDesignerDialogFragment.ApplyDesignerListener, View.OnTouchListener, View.OnClickListener {

    /**
     * Passed to navToRegionList and matched in onActivityResult; only results carrying this code
     * change the city.
     */
    private static final int REQUEST_CODE_REGION = 1;

    /**
     * Toolbar
     */
    @BindView(R.id.layout_homepage_sv)
    MyScrollView mScrollView;
    @BindView(R.id.layout_toolbar)
    View mLayoutToolbar;
    @BindView(R.id.layout_hide_toolbar)
    View mLayoutHideToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_search_title)
    TextView mTvToolbarLocation;
    @BindView(R.id.tv_search_hide_title)
    TextView mTvToolbarHideLocation;

    /**
     * 装修
     */
    @BindView(R.id.iv_house_type)
    ImageView mIvHouseType;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.layout_house_type_bg)
    View mLayoutHouseTypeBg;
    @BindView(R.id.layout_house_type)
    View mLayoutHouseType;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_area)
    TextView mTvArea;

    /**
     * 设计师
     */
    @BindView(R.id.view_designer)
    HomepageDesignerView mDesignerView;

    /**
     * 互动
     */
    @BindView(R.id.pb_requirement_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.layout_head)
    View mLayoutHead;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.tv_my_count)
    TextView mTvMyCount;
    @BindView(R.id.iv_red)
    ImageView mIvRed;
    @BindView(R.id.iv_quotation_red)
    ImageView mQuotationRed;

    /**
     * 找空间
     */
    @BindView(R.id.rl_unline_space)
    RelativeLayout mRlUnlineSpace;
    @BindView(R.id.viewpage_unline_space)
    ViewPager mViewPagerUnlineSpace;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    /**
     * Not annotated, so the view binding never sets or clears it; initView creates it and
     * showInfoSpaceView swaps its pages.
     */
    ViewPagerAdapter mPagerAdapter;

    @BindView(R.id.layout_decoration_need)
    public ViewGroup mViewGroupDecorationNeed;

    /**
     * Set only in createPresenter; initView and every click handler dereference it, so they must
     * not run before createPresenter.
     */
    private HomePagePresenter mPresenter;

    /**
     * Takes no arguments, so nothing has to be restored from a bundle.
     */
    public static HomePageFragment getInstance() {
        return new HomePageFragment();
    }

    @OnClick(R.id.iv_loan)
    void clickLoad() {
        mPresenter.navToLoan();
    }

    @OnClick(R.id.layout_get_decoration_offer)
    void clickGetDecorationOffer() {
        mPresenter.navToDecorationOffer();
    }

    @OnClick(R.id.layout_into_my_quotation)
    void clickIntoMyQuotation() {
        NavUtils.get().navToMyQuotation(getActivity());
    }

    @OnClick(R.id.layout_qjb)
    void clickQJB() {
        NavUtils.get().navToSafeguardDetails(getActivity());
    }

    @OnClick(R.id.layout_house_type_bg)
    void clickHouseType() {
        // If the login flag is false the login screen opens with the house-type title and the
        // presenter is not called; otherwise the presenter handles the tap.
        boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        if (!isLogin) {
            NavUtils.get().navToLogin(getActivity(), ResourceUtils.getString(R.string.login_title_view_house_type_img));
        } else {
            mPresenter.setHouseType();
        }
    }

    @OnClick({R.id.tv_search_title, R.id.tv_search_hide_title})
    void clickLocationView() {
        // The picked region returns through onActivityResult under REQUEST_CODE_REGION.
        NavUtils.get().navToRegionList(getActivity(), REQUEST_CODE_REGION);
    }

    @OnClick(R.id.layout_decoration_need)
    public void navToDecorationNeed() {
        NavUtils.get().navToDecorationNeed(getContext());
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new HomePagePresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initView(View parentView) {
        mTvToolbarTitle.setText(R.string.toolbar_homepage);
        // Lets onTouch choose between the full and the compact toolbar as the page scrolls.
        mScrollView.setOnTouchListener(this);
        mPresenter.bindLocationView();
        mPresenter.checkDiscovery();
        mPresenter.checkQuotation();
        // Starts with a null page source; the indicator is attached now so showInfoSpaceView only
        // has to replace the pages and reset the count.
        mPagerAdapter = new ViewPagerAdapter(null);
        mViewPagerUnlineSpace.setAdapter(mPagerAdapter);
        mIndicator.setViewPager(mViewPagerUnlineSpace);
    }

    @Override
    protected void onDelayLoad() {
        // The update check runs in the delayed load step, not in initView.
        mPresenter.loadAutoCheckUpgrade();
    }

    @Override
    public void showPageView(Object data) {
    }

    @Override
    public void initRequirementProgressBar(int itemTotal, int itemMine) {
        // Max is set before progress because ProgressBar clamps progress to the current max: with
        // the default max of 100, total 200 and mine 150, setting progress first would keep only
        // 100.
        mProgressBar.setMax(itemTotal);
        mProgressBar.setProgress(itemMine);
        mTvTotalCount.setText(ResourceUtils.getString(R.string.homepage_count, itemTotal));
        mTvMyCount.setText(String.valueOf(itemMine));
    }

    /**
     * Shows the empty house-type state: details hidden, prompt text shown, add-house background.
     */
    @Override
    public void showUnMatchView() {
        mLayoutHouseType.setVisibility(View.GONE);
        mTvHouseType.setVisibility(View.VISIBLE);
        mLayoutHouseTypeBg.setBackgroundResource(R.drawable.homepage_addhouse);
        mIvHouseType.setVisibility(View.GONE);
    }

    @Override
    public void showMatchView(HouseInfoMode model) {
        // Shows the matching state: name, area and city over the searching background, with no
        // diagram yet.
        mLayoutHouseType.setVisibility(View.VISIBLE);
        mTvHouseType.setVisibility(View.GONE);
        mTvAddress.setText(model.getHouseName());
        mTvArea.setText(ResourceUtils.getString(R.string.house_type_list_unit_area, model.getArea()));
        mTvCity.setText(model.getCity());
        mLayoutHouseTypeBg.setBackgroundResource(R.drawable.homepage_searching);
        mIvHouseType.setVisibility(View.GONE);
    }

    @Override
    public void showMatchFinished(HouseInfoMode model) {
        // Shows the finished state: like the matching state, plus the diagram image loaded by
        // MyImageUtils and the finish background.
        mLayoutHouseType.setVisibility(View.VISIBLE);
        mIvHouseType.setVisibility(View.VISIBLE);
        mTvHouseType.setVisibility(View.GONE);
        MyImageUtils.displayPic(model.getDiagram(), mIvHouseType);
        mTvAddress.setText(model.getHouseName());
        mTvArea.setText(ResourceUtils.getString(R.string.house_type_list_unit_area, model.getArea()));
        mTvCity.setText(model.getCity());
        mLayoutHouseTypeBg.setBackgroundResource(R.drawable.homepage_type_finish);
    }

    @Override
    public void showMatchDialog() {
        // Uses the same login gate as clickHouseType, so a logged-out user gets the login screen
        // instead of the dialog.
        boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
        if (!isLogin) {
            NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_view_house_type_img));
        } else {

            String title = ResourceUtils.getString(R.string.dialog_research);

            SearchHouseByDesignerDialogFragment dialog = SearchHouseByDesignerDialogFragment.getInstance(title);
            // Registers this fragment so the dialog's buttons reach onClickGotIt and
            // onClickGoToChat.
            dialog.setDialogClickListener(this);
            showDialog(dialog);
        }
    }

    @Override
    public void showInfoSpaceView(List<HomepageInfoSpaceModel> data) {
        // The section is made visible even for an empty list, which then has no pages and a hidden
        // indicator.
        mRlUnlineSpace.setVisibility(View.VISIBLE);
        List<View> viewList = new ArrayList<>();
        for (HomepageInfoSpaceModel item : data) {
            ViewHolder holder = new ViewHolder(getActivity(), R.layout.homepage_info_space, 0);
            holder.setText(R.id.tv_space_name, item.getName());
            holder.setText(R.id.tv_space_location, item.getAddress());
            holder.setText(R.id.tv_space_time, item.getServiceTime());
            holder.setText(R.id.tv_space_service, item.getServicePhone());
            // In the shown code this is the only place the fragment registers itself as a
            // View.OnClickListener, so onClick only sees these layouts.
            holder.setOnClickListener(R.id.ll_info_space, this);
            // The model is stored as the tag so onClick can read back which space was tapped.
            holder.setTag(R.id.ll_info_space, item);
            viewList.add(holder.getView());
        }
        mPagerAdapter.setDataSource(viewList);
        // The indicator only shows for two or more pages: 3 items make it visible at position 0 of
        // 3, while 1 item makes it INVISIBLE, which keeps its layout space.
        if (viewList.size() > 1) {
            mIndicator.setVisibility(View.VISIBLE);
            mIndicator.setViewPager(mViewPagerUnlineSpace);
            mIndicator.setCurrent(0, viewList.size());
        } else {
            mIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // A view without a model tag is ignored, so the cast result is checked before use.
        HomepageInfoSpaceModel model = (HomepageInfoSpaceModel) v.getTag();
        if (model != null) {
            // Opens the experience screen for the current city in LocationManager and the tapped
            // space's exhibition id.
            NavUtils.get().navToOfflineExperience(getContext(),
                    LocationManager.getInstance().getCityName(),
                    model.getExhibitionId());
        }
    }

    @Override
    public void hideInfoSpaceView() {
        mRlUnlineSpace.setVisibility(View.GONE);
    }

    @Override
    public void showLocationView(String locationStr) {
        // Both toolbar variants get the same text, so swapping them in onTouch keeps the location
        // consistent.
        mTvToolbarLocation.setText(locationStr);
        mTvToolbarHideLocation.setText(locationStr);
    }

    @Override
    public void showUpgradeInstallDialog(final UpgradeModel model) {
        // Confirming asks the presenter to install the downloaded package; cancelling does
        // nothing.
        UpgradeDialog dialog = UpgradeDialog.newInstance(model, R.string.dialog_upgrade_immediately_install, false, true);
        dialog.setOnUpgradeConfirmClickListener(new UpgradeDialog.OnUpgradeConfirmClickListener() {
            @Override
            public void onUpgradeConfirmClick() {
                mPresenter.installUpgradeApk();
            }

            @Override
            public void onUpgradeCancelClick() {
            }
        });
        showDialog(dialog);
    }

    @Override
    public void showUpgradeDownloadingDialog(final UpgradeModel model) {
        UpgradeDialog dialog = UpgradeDialog.newInstance(model, R.string.dialog_upgrade_immediately_upgrade, false, false);
        dialog.setOnUpgradeConfirmClickListener(new UpgradeDialog.OnUpgradeConfirmClickListener() {
            @Override
            public void onUpgradeConfirmClick() {
                // The download starts only if the storage-write permission check returns true;
                // otherwise this tap has no further effect here.
                if (MyPermissionUtils.checkWriteExternalStoragePermission(getActivity())) {
                    mPresenter.downloadUpgradeApk(model);
                }
            }

            @Override
            public void onUpgradeCancelClick() {
            }
        });
        showDialog(dialog);
    }

    @Override
    public void showDesignerView(ArrayList<DesignerRongCloudModel> datas) {
        mDesignerView.initData(datas);
        // Registers this fragment so apply requests from the designer view reach its listener
        // methods.
        mDesignerView.setApplyDesignerListener(this);
    }

    @Override
    public void showDiscoverRed() {
        mIvRed.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDiscoverRed() {
        mIvRed.setVisibility(View.GONE);
    }

    @Override
    public void showQuotationRed() {
        mQuotationRed.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQuotationRed() {
        mQuotationRed.setVisibility(View.GONE);
    }

    @Override
    public void showFirstHomepageDialog() {
        showDialog(new HomePageFirstDialogFragment());
    }

    @Override
    protected void onActivityResult(int requestCode, Intent data) {
        super.onActivityResult(requestCode, data);
        // Ignores other request codes and empty results; the city name from the extra becomes the
        // manual city, and the presenter then redraws the location text from it.
        if (requestCode == REQUEST_CODE_REGION && data != null) {
            String cityName = data.getStringExtra("intent.extra.CITY_NAME");
            LocationManager.getInstance().setManualCityName(cityName);
            mPresenter.bindLocationView();
        }
    }

    @Override
    protected void onResumeSetCurrentPageName() {
        // The page name is recorded only while the main activity's current index is 0, so this
        // fragment does not overwrite the session's page names while another tab is showing.
        if ((MainActivity.getCurrentIndex() == 0)) {
            SessionManager.getInstance().setCurrentPageName(mTag);
        }
    }

    @Override
    protected void onPauseSetPrePageName() {
        if ((MainActivity.getCurrentIndex() == 0)) {
            SessionManager.getInstance().setPrePageName(mTag);
        }
    }

    @Override
    public void onClickGotIt() {
        // The "got it" button of the search dialog resets the house type through the presenter.
        mPresenter.resetHouseType();
    }

    /**
     * Posts a tab-change event with index 1, so the main activity switches tabs to open the chat.
     */
    @Override
    public void onClickGoToChat() {
        //去聊天
        EventBusUtils.post(new MainActivityTabChangePoster(1));
    }

    @Override
    public void showApplyDesignerDialog() {
        ApplyDesignerDialogFragment fragment = ApplyDesignerDialogFragment.getInstance();
        fragment.setApplyDesignerListener(this);
        showDialog(fragment);
    }

    @Override
    public void showDesignerDialog() {
        // The click is logged before the information dialog is shown.
        LogManager.onClickEvent("选择设计师服务");
        showDialog(HitMsgDialog.newInstance(
                ResourceUtils.getString(R.string.homepage_designer_dialog_content),
                ResourceUtils.getString(R.string.homepage_designer_dialog_title)));
    }

    @Override
    public void onApplyDesignerListener(String requirementUri) {
        // Passes the requirement uri from the apply dialog to the presenter, which sends the
        // request.
        mPresenter.sendApplyDialog(requirementUri);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A scrollY under 70 keeps the full toolbar (for example 40), and 70 or more shows the
        // compact one (for example 120). Returning false leaves the touch to the scroll view so it
        // still scrolls.
        if (mScrollView.getScrollY() < 70) {
            mLayoutToolbar.setVisibility(View.VISIBLE);
            mLayoutHideToolbar.setVisibility(View.GONE);
        } else {
            mLayoutToolbar.setVisibility(View.GONE);
            mLayoutHideToolbar.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
