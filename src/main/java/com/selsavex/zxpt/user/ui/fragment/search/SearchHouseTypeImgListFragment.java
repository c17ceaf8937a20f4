/*
 * Lists house-type image matches for a keyword and region. SearchHouseTypeImgPresenter fetches
 * them and delivers the results to showPageView. A non-empty result fills the list. An empty one
 * goes to the hosting activity, which must implement OnSearchHouseTypeImgEmptyListener or onAttach
 * throws. search() stores the query and queries right away only once the presenter exists and an
 * activity is attached, while onResume repeats the last query. Item clicks go to an
 * OnSearchHouseItemClickListener if one is set; otherwise the presenter handles them with the
 * item's name and the current region.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.content.Context;
import android.view.View;

import com.selsavex.zxpt.user.model.json.search.SearchHouseTypeImageModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.search.SearchHouseTypeImgPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.search.SearchHouseTypeImgAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.marshalchen.ultimaterecyclerview.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHouseTypeImgListFragment extends SwipeRefreshListFragment
    implements RecyclerItemClickListener.OnItemClickListener {

  private String mKeyword;
  private String mRegion;

  private OnSearchHouseTypeImgEmptyListener mOnSearchHouseTypeImgEmptyListener;
  private OnSearchHouseItemClickListener mOnSearchHouseItemClickListener;

  private SearchHouseTypeImgAdapter mAdapter;
  private SearchHouseTypeImgPresenter mPresenter;

  public static SearchHouseTypeImgListFragment getInstance() {
    return new SearchHouseTypeImgListFragment();
  }

  public void setOnSearchHouseItemClickListener(OnSearchHouseItemClickListener listener) {
    mOnSearchHouseItemClickListener = listener;
  }

  @Override
  protected BasePresenter createPresenter() {
    mPresenter = new SearchHouseTypeImgPresenter();
    return mPresenter;
  }

  public void search(String keyword, String region) {
    mKeyword = keyword;
    mRegion = region;
    if (mAdapter != null) {
      // The adapter received the keyword when it was built; this keeps it in step with later
      // searches.
      mAdapter.setKeyword(mKeyword);
    }
    // Without a presenter or activity the query is only stored, and onResume runs it later.
    if (mPresenter != null && getActivity() != null) {
      mPresenter.search(mKeyword, mRegion);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mPresenter != null) {
      // Runs the stored query on every resume; mKeyword and mRegion are null if search() was never
      // called.
      mPresenter.search(mKeyword, mRegion);
    }
  }

  @Override
  protected IRVAdapter getAdapter(List data) {
    // The adapter may be built before any search, so it can start with a null keyword.
    mAdapter = new SearchHouseTypeImgAdapter(data, mKeyword);
    return mAdapter;
  }

  @Override
  protected void initView(View parentView) {
    super.initView(parentView);
    setOnItemClick(this);
  }

  @Override
  public void showPageView(Object obj) {
    // Assumes the presenter always delivers an ArrayList of SearchHouseTypeImageModel.
    ArrayList<SearchHouseTypeImageModel> data = (ArrayList<SearchHouseTypeImageModel>) obj;
    if (data.size() > 0) {
      setListData(data);
    } else if (mOnSearchHouseTypeImgEmptyListener != null) {
      mOnSearchHouseTypeImgEmptyListener.onSearchHouseTypeImgEmpty(mKeyword);
    }
  }

  @Override
  protected boolean isOpenUmengPageStatistics() {
    return true;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context here is the host activity, which is cast to the empty-result callback.
    try {
      mOnSearchHouseTypeImgEmptyListener = (OnSearchHouseTypeImgEmptyListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          context.toString() + " must implement OnReceivedOrderListener");
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    SearchHouseTypeImageModel model = (SearchHouseTypeImageModel) getItem(position);
    // Positions that have no model are ignored.
    if (model != null) {
      if (mOnSearchHouseItemClickListener != null ) {
        mOnSearchHouseItemClickListener.onSearchHouseItemClick(model);
      } else {
        // With no click listener set, the presenter gets the item's name, the current region and
        // an empty string.
        mPresenter.clickItem(model.getName(), mRegion, "");
      }

    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Hides the loading indicator on every start, including a return to the page.
    dismissPageLoading();
  }

  public interface OnSearchHouseTypeImgEmptyListener {
    void onSearchHouseTypeImgEmpty(String keyword);
  }

  public interface OnSearchHouseItemClickListener {
    void onSearchHouseItemClick(SearchHouseTypeImageModel model);
  }
}
