/*
 * Shows a fixed layout with no behaviour of its own; initView is empty, so all content comes from
 * the layout resource and the NetworkFragment base class.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;

public class SearchHouseTypeImgDefaultFragment extends NetworkFragment {

  public static SearchHouseTypeImgDefaultFragment getInstance() {
    return new SearchHouseTypeImgDefaultFragment();
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.fragment_search_house_type_img_default;
  }

  @Override
  protected void initView(View parentView) {
  }
}
