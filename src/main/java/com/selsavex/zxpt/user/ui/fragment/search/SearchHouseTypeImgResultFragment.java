/*
 * Shows house-type results for a community name, region and searching user passed in as arguments;
 * SearchHouseTypeImgResultPresenter loads them and delivers them to showPageView. Non-empty
 * results fill the list and get a header with the count plus a footer. An empty result replaces
 * the page with an empty view that offers an upload. Tapping an item with a non-empty id stores
 * that id in the presenter and opens a preview dialog. Confirming asks the presenter to confirm
 * the house type, and the presenter can close the activity through finishPage.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.house_type.HouseTypeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.search.SearchHouseTypeImgResultContract;
import com.selsavex.zxpt.user.presenter.search.SearchHouseTypeImgResultPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.search.HouseTypeImgResultAdapter;
import com.selsavex.zxpt.user.ui.dialog.HouseTypeImgPreviewDialog;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.ui.view.house_type.HouseTypeListFooterView;
import com.selsavex.zxpt.user.ui.view.house_type.HouseTypeListHeaderView;
import com.selsavex.zxpt.user.ui.view.house_type.HouseTypeSearchEmptyView;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.marshalchen.ultimaterecyclerview.RecyclerItemClickListener;

import java.util.List;

public class SearchHouseTypeImgResultFragment extends SwipeRefreshListFragment
    implements RecyclerItemClickListener.OnItemClickListener, HouseTypeImgPreviewDialog.OnConfirmCancelClickListener,
    HouseTypeSearchEmptyView.OnUploadClickListener, SearchHouseTypeImgResultContract.View {

  private String mCommunityName;
  private String mRegion;
  private String mSearchPeople;

  private HouseTypeListHeaderView mHeaderView;
  private HouseTypeListFooterView mFooterView;

  private HouseTypeImgResultAdapter mAdapter;

  private SearchHouseTypeImgResultPresenter mPresenter;

  public static SearchHouseTypeImgResultFragment getInstance(String communityName,
      String region, String searchPeople) {
    SearchHouseTypeImgResultFragment fragment = new SearchHouseTypeImgResultFragment();
    Bundle bundle = new Bundle();
    // These keys must match the ones read in initArgumentsData.
    bundle.putString("intent.extra.COMMUNITY_NAME", communityName);
    bundle.putString("intent.extra.REGION", region);
    bundle.putString("intent.extra.USERNAME", searchPeople);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected BasePresenter createPresenter() {
    mPresenter = new SearchHouseTypeImgResultPresenter();
    // The presenter gets whatever mRegion and mCommunityName hold at this point, so
    // initArgumentsData must run before createPresenter.
    mPresenter.setRegion(mRegion);
    mPresenter.setCommunityName(mCommunityName);
    return mPresenter;
  }

  @Override
  protected void initArgumentsData(Bundle args) {
    mCommunityName = args.getString("intent.extra.COMMUNITY_NAME");
    mRegion = args.getString("intent.extra.REGION");
    mSearchPeople = args.getString("intent.extra.USERNAME");
  }

  @Override
  protected IRVAdapter getAdapter(List data) {
    mAdapter = new HouseTypeImgResultAdapter(data);
    return mAdapter;
  }

  @Override
  protected void initView(View parentView) {
    super.initView(parentView);
    enableRefresh();
    setOnItemClick(this);
  }

  @Override
  public void onItemClick(View view, int position) {
    HouseTypeModel model = (HouseTypeModel) getItem(position);
    if (model != null) {
      String communityId = model.getId();
      // The id is stored even when it is empty, replacing the earlier one; only a non-empty id
      // opens the preview dialog.
      mPresenter.setCommunityId(communityId);
      if (!TextUtils.isEmpty(communityId)) {
        HouseTypeImgPreviewDialog dialogFragment = HouseTypeImgPreviewDialog.newInstance(
            ResourceUtils.getString(R.string.dialog_confirm_house_type),
            model.getImgUrl());
        dialogFragment.setOnConfirmCancelClickListener(this);
        showDialog(dialogFragment);
      }
    } else if (view == mFooterView) {
      NavUtils.get().navToHouseTypeImgUpload(getContext(), mRegion, mCommunityName);
    }
  }

  @Override
  public void onClickDialogCancel() {
    //no op
  }

  @Override
  public void onClickDialogConfirm() {
    mPresenter.confirmHouseType();
  }

  @Override
  public void onUploadClick() {
    mPresenter.navToHouseTypeImgUpload();
  }

  @Override
  public void showPageView(Object obj) {
    List data = (List) obj;
    if (data.size() > 0) {
      setListData(data);
      // The header is created once and then reused on each refresh; its title is updated every
      // time. For example, 3 results give setTitle(name, 3, searchPeople).
      if (mHeaderView == null) {
        mHeaderView = new HouseTypeListHeaderView(getContext());
        mRecyclerView.setNormalHeader(mHeaderView);
      }
      mHeaderView.setTitle(mCommunityName, data.size(), mSearchPeople);
      // The footer is also created once and set on the adapter again after each non-empty load.
      if (mFooterView == null) {
        mFooterView = new HouseTypeListFooterView(getActivity());
      }
      // The recycler's load-more is enabled before the footer is set on the adapter, and the base
      // class's disableLoadmore runs after it.
      mRecyclerView.enableLoadmore();
      mAdapter.setFootView(mFooterView);
      disableLoadmore();
    } else {
      // Each empty result builds a new empty view, wired to this fragment's onUploadClick.
      HouseTypeSearchEmptyView emptyView = new HouseTypeSearchEmptyView(getActivity());
      emptyView.setOnUploadClickListener(this);
      emptyView.bindView(mCommunityName, mSearchPeople);
      showPageLoadingCustomView(emptyView);
    }
  }

  @Override
  public void finishPage() {
    finishActivity();
  }

  @Override
  protected boolean isOpenUmengPageStatistics() {
    return true;
  }
}
