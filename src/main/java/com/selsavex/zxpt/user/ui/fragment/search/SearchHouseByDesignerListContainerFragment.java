/*
 * Shows a community text-edit row above a SearchHouseTypeImgListFragment and turns each text
 * change into a new list search within the stored region. search() may be called before the view
 * exists: it stores region and keyword, and initView later pushes them into the edit row and the
 * list fragment. When a list item is clicked, its name is passed to the
 * OnShowDefaultFragmentListener if one is set.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.search.SearchHouseTypeImageModel;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextEditLayout;

public class SearchHouseByDesignerListContainerFragment extends BaseFragment
    implements ItemTextEditLayout.OnItemTextEditChangedListener,
    SearchHouseTypeImgListFragment.OnSearchHouseItemClickListener {

  @BindView(R.id.layout_community)
  ItemTextEditLayout mLayoutCommunity;

  private String mKeyword;
  private String mRegion;
  private SearchHouseTypeImgListFragment mListFragment;
  private OnShowDefaultFragmentListener mOnShowDefaultFragmentListener;

  public static SearchHouseByDesignerListContainerFragment getInstance() {
    return new SearchHouseByDesignerListContainerFragment();
  }

  public void setOnShowDefaultFragmentListener(OnShowDefaultFragmentListener listener) {
    mOnShowDefaultFragmentListener = listener;
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.fragment_search_house_designer_container;
  }

  @Override
  protected void initView(View parentView) {
    mLayoutCommunity.setHintText(R.string.house_type_img_upload_hint_community);
    mLayoutCommunity.setTitle(R.string.house_type_img_upload_title_community);
    // mKeyword is still null here if search() was never called before the view was built.
    mLayoutCommunity.setContent(mKeyword);
    mLayoutCommunity.showSoftKeyboard();
    mLayoutCommunity.setOnItemTextEditChangedListener(this);

    mListFragment = SearchHouseTypeImgListFragment.getInstance();
    mListFragment.setOnSearchHouseItemClickListener(this);
    // The list fragment is not attached yet at this point, so its own search only stores the
    // query; it runs the query from onResume.
    mListFragment.search(mKeyword, mRegion);
    showFragment(mListFragment);
  }

  public String getCommunity() {
    // Returns an empty string while the view is not bound, instead of null.
    return mLayoutCommunity != null ? mLayoutCommunity.getContent() : "";
  }

  public void search(String region, String community) {
    mRegion = region;
    mKeyword = community;
    // Before initView the edit row does not exist; the stored keyword is applied there later.
    if (mLayoutCommunity != null) {
      mLayoutCommunity.setContent(mKeyword);
    }
  }

  @Override
  public void onItemTextEditChanged(String value) {
    // Clearing the text empties the list instead of searching for a blank keyword.
    if (TextUtils.isEmpty(value)) {
      mListFragment.clearDataOnRefresh();
    } else {
      // The region stays whatever the last search() call set, so typing only changes the keyword.
      mListFragment.search(value, mRegion);
    }
  }

  @Override
  public void onSearchHouseItemClick(SearchHouseTypeImageModel model) {
    if (mOnShowDefaultFragmentListener != null) {
      mOnShowDefaultFragmentListener.onShowDefaultFragment(model.getName());
    }
  }

  public interface OnShowDefaultFragmentListener {
    void onShowDefaultFragment(String name);
  }
}
