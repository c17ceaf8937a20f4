/*
 * Shows the empty result page for a community search. The presenter builds a styled title from the
 * keyword and returns it through showTitle, and the upload button asks the presenter to open the
 * house-type image upload with the stored region and keyword. Keyword and region can be set before
 * the view exists. setCommunity asks for a new title only once the presenter has been created.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.search.SearchHouseTypeImgEmptyContract;
import com.selsavex.zxpt.user.presenter.search.SearchHouseTypeImgEmptyPresenter;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

public class SearchHouseTypeImgEmptyFragment extends BaseFragment
    implements View.OnClickListener, SearchHouseTypeImgEmptyContract.View {

  private String mKeyword;
  private String mRegion;
  private TextView mTvTitle;

  private SearchHouseTypeImgEmptyPresenter mPresenter;

  public static SearchHouseTypeImgEmptyFragment getInstance() {
    return new SearchHouseTypeImgEmptyFragment();
  }

  public void setCommunity(String community) {
    mKeyword = community;
    // Before createPresenter runs, the keyword is only stored; initView then requests the title
    // with it.
    if (mPresenter != null) {
      mPresenter.getTitleStr(mKeyword);
    }
  }

  public void setRegion(String region) {
    // The region is read only when the upload button is clicked, so setting it late still works.
    mRegion = region;
  }

  @Override
  protected BasePresenter createPresenter() {
    mPresenter = new SearchHouseTypeImgEmptyPresenter();
    return mPresenter;
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.fragment_search_house_type_img_empty;
  }

  @Override
  protected void initView(View parentView) {
    mTvTitle = (TextView) parentView.findViewById(R.id.tv_empty_title);
    parentView.findViewById(R.id.tv_empty_upload).setOnClickListener(this);
    // Relies on createPresenter having set mPresenter before initView runs.
    mPresenter.getTitleStr(mKeyword);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_empty_upload:
        mPresenter.navToHouseTypeImgUpload(mRegion, mKeyword);
        break;
    }
  }

  @Override
  public void showTitle(SpannableStringBuilder ssb) {
    mTvTitle.setText(ssb);
  }
}
