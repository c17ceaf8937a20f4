/*
 * Lets the user search for a house by region and community for a designer whose profile the
 * presenter loads. Default region and community come from the fragment arguments and are shown in
 * initView. Region changes through the region list screen. Tapping community asks the host
 * activity, if it implements OnShowListFragmentListener, to show a list, and the choice comes back
 * through setCommunity. showPageView renders the designer and records the type and id that
 * onClickSearch sends with the region and community. The dialog's two buttons both close the
 * activity and post an event.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.model.business.eventbus.poster.main.MainActivityTabChangePoster;
import com.selsavex.zxpt.user.model.json.designer.DesignerRongCloudModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.search.SearchHouseByDesignerContract;
import com.selsavex.zxpt.user.presenter.search.SearchHouseByDesignerPresenter;
import com.selsavex.zxpt.user.ui.dialog.SearchHouseByDesignerDialogFragment;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextLayout;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchHouseByDesignerFragment extends PageNetworkFragment implements SearchHouseByDesignerContract.View, SearchHouseByDesignerDialogFragment.OnSearchHouseByDesignerDialogClickListener {

    /**
     * Request code sent to the region list and matched again in onActivityResult.
     */
    private static final int CITY_RESULT_CODE = 1;

    /**
     * Name prefixes that showPageView looks for; when one is found, it is passed with black_333333
     * to StringUtils.getMatchKeywordColorStr.
     */
    private static final String NAME_TITLE_DESIGNER = "设计师-";
    private static final String NAME_TITLE_HOUSEKEEPER = "装修管家-";

    @BindView(R.id.iv_designer_icon)
    CircleImageView mIvDesignerIcon;
    @BindView(R.id.layout_region)
    ItemTextLayout mLayoutRegion;
    @BindView(R.id.layout_community)
    ItemTextLayout mLayoutCommunity;
    @BindView(R.id.tv_designer_name)
    TextView mTvDesignerName;

    private SearchHouseByDesignerPresenter mPresenter;

    /**
     * They start empty but are replaced in initArgumentsData, which leaves them null if a key is
     * absent.
     */
    private String mDefaultRegion = "";
    private String mDefaultCommunity = "";

    private OnShowListFragmentListener mOnShowListFragmentListener;
    /**
     * Set only in showPageView, so a search before page data arrives sends null type and id.
     */
    private String mDesignerId;
    private String mDesignerType;

    public static SearchHouseByDesignerFragment getInstance() {
        return new SearchHouseByDesignerFragment();
    }

    @OnClick(R.id.layout_region)
    public void onClickRegion() {
        NavUtils.get().navToRegionList(getActivity(), CITY_RESULT_CODE);
    }

    @OnClick(R.id.btn_search)
    public void onClickSearch() {
        // Region is checked before community, so when both are empty only the city hint appears.
        if (TextUtils.isEmpty(mLayoutRegion.getContentText())) {
            ToastUtils.show(R.string.search_house_city_hint);
        } else if (TextUtils.isEmpty(mLayoutCommunity.getContentText())) {
            ToastUtils.show(R.string.search_house_community_hint);
        } else {
            mPresenter.search(mLayoutRegion.getContentText(), mLayoutCommunity.getContentText(), mDesignerType, mDesignerId);
        }
    }

    @OnClick(R.id.layout_community)
    public void onClickCommunity() {
        if (mOnShowListFragmentListener != null) {
            // mDefaultRegion is passed here because onActivityResult keeps it equal to the region
            // last picked.
            mOnShowListFragmentListener.showListFragment(mLayoutCommunity.getContentText(), mDefaultRegion);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new SearchHouseByDesignerPresenter();
        return mPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is used as the listener only if it implements the interface; otherwise a tap on
        // community does nothing.
        if (context instanceof OnShowListFragmentListener) {
            mOnShowListFragmentListener = (OnShowListFragmentListener) context;
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_search_house_by_designer;
    }

    @Override
    protected void initView(View parentView) {
        mLayoutRegion.setTitle(R.string.search_house_city);
        mLayoutRegion.setHintText(R.string.search_house_city_hint);
        mLayoutRegion.setContent(mDefaultRegion);
        mLayoutCommunity.setHintText(R.string.house_type_img_upload_hint_community);
        mLayoutCommunity.setTitle(R.string.house_type_img_upload_title_community);
        mLayoutCommunity.setContent(mDefaultCommunity);
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        mDefaultRegion = bundle.getString("intent.extra.CITY_NAME");
        mDefaultCommunity = bundle.getString("intent.extra.COMMUNITY_NAME");
    }

    @Override
    protected void onActivityResult(int requestCode, Intent data) {
        // The chosen city goes into both the view and mDefaultRegion, so later community lookups
        // use it.
        if (requestCode == CITY_RESULT_CODE) {
            String cityName = data.getStringExtra("intent.extra.CITY_NAME");
            mLayoutRegion.setContent(cityName);
            mDefaultRegion = cityName;
        }
    }

    @Override
    public void showPageView(Object baseModel) {
        DesignerRongCloudModel model = (DesignerRongCloudModel) baseModel;
        MyImageUtils.displayDesignerIcon(model.getIconUrl(), mIvDesignerIcon);
        // A null or empty name leaves the earlier text in place.
        if (!TextUtils.isEmpty(model.getName())) {
            // The designer prefix is checked first, so a name holding both prefixes is coloured
            // only for the designer one.
            if (model.getName().contains(NAME_TITLE_DESIGNER)) {
                SpannableStringBuilder name = StringUtils.getMatchKeywordColorStr(model.getName(),
                        NAME_TITLE_DESIGNER, 0, R.color.black_333333);
                mTvDesignerName.setText(name);
            } else if (model.getName().contains(NAME_TITLE_HOUSEKEEPER)) {
                SpannableStringBuilder name = StringUtils.getMatchKeywordColorStr(model.getName(),
                        NAME_TITLE_HOUSEKEEPER, 0, R.color.black_333333);
                mTvDesignerName.setText(name);
            } else {
                mTvDesignerName.setText(model.getName());
            }
        }
        // Kept for onClickSearch.
        mDesignerType = model.getType();
        mDesignerId = model.getId();
    }

    @Override
    public void showSearchHouseByDesignerDialog() {
        SearchHouseByDesignerDialogFragment dialogFragment = SearchHouseByDesignerDialogFragment.getInstance(ResourceUtils.getString(R.string.dialog_got_it));
        dialogFragment.setDialogClickListener(this);
        showDialog(dialogFragment);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    /**
     * Called by the host after a community is picked; it depends on mLayoutCommunity, which is
     * bound only once the view exists.
     */
    public void setCommunity(String communityName) {
        mLayoutCommunity.setContent(communityName);
    }

    @Override
    public void onClickGotIt() {
        // Closes the activity, then posts a homepage refresh event.
        finishActivity();
        EventBusUtils.post(new RefreshHomepageEventModel());
    }

    @Override
    public void onClickGoToChat() {
        finishActivity();
        // Like onClickGotIt, but posts a MainActivityTabChangePoster built with 1 instead of the
        // refresh event.
        EventBusUtils.post(new MainActivityTabChangePoster(1));
    }

    /**
     * Put on the host activity to show a community list; it receives the current community text
     * and the region.
     */
    public interface OnShowListFragmentListener {
        void showListFragment(String communityName, String region);
    }
}
