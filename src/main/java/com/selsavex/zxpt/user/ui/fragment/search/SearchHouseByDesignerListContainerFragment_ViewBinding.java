/*
 * Connects the layout_community ItemTextEditLayout to the container fragment's mLayoutCommunity
 * field, and clears that field again on unbind.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextEditLayout;

public class SearchHouseByDesignerListContainerFragment_ViewBinding implements Unbinder {
  private SearchHouseByDesignerListContainerFragment target;

  @UiThread
  public SearchHouseByDesignerListContainerFragment_ViewBinding(
      SearchHouseByDesignerListContainerFragment target, View source) {
    this.target = target;

    // Throws if layout_community is missing or is not an ItemTextEditLayout.
    target.mLayoutCommunity = Utils.findRequiredViewAsType(source, R.id.layout_community, "field 'mLayoutCommunity'", ItemTextEditLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHouseByDesignerListContainerFragment target = this.target;
    // A repeated unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCommunity = null;
  }
}
