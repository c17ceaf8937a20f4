/*
 * Binds a SearchHouseByDesignerFragment's layout to its fields and sends clicks on the region row,
 * the community row and the commit button to onClickRegion, onClickCommunity and onClickSearch.
 * The constructor finds each view by id in source, and ButterKnife throws if a required view is
 * missing or has the wrong type. It keeps the three clickable views in its own fields so that
 * unbind can remove their listeners. Call unbind at most once: it nulls the fragment's view fields
 * and detaches the listeners, so nothing keeps the old view hierarchy alive.
 */
package com.selsavex.zxpt.user.ui.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchHouseByDesignerFragment_ViewBinding implements Unbinder {
  private SearchHouseByDesignerFragment target;

  /**
   * Holds the region row so unbind can clear its click listener; the other two view fields do the
   * same for the community row and the commit button.
   */
  private View view2131689994;

  private View view2131689995;

  private View view2131689889;

  @UiThread
  public SearchHouseByDesignerFragment_ViewBinding(final SearchHouseByDesignerFragment target,
      View source) {
    this.target = target;

    View view;
    target.mIvDesignerIcon = Utils.findRequiredViewAsType(source, R.id.iv_designer_icon, "field 'mIvDesignerIcon'", CircleImageView.class);
    target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mTvDesignerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_region, "field 'mLayoutRegion' and method 'onClickRegion'");
    target.mLayoutRegion = Utils.castView(view, R.id.layout_region, "field 'mLayoutRegion'", ItemTextLayout.class);
    view2131689994 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // clicking after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_community, "field 'mLayoutCommunity' and method 'onClickCommunity'");
    target.mLayoutCommunity = Utils.castView(view, R.id.layout_community, "field 'mLayoutCommunity'", ItemTextLayout.class);
    view2131689995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommunity();
      }
    });
    // The commit button is bound only for its click method, so the fragment gets no field for it
    // and unbind has no field to null.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClickSearch'");
    view2131689889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHouseByDesignerFragment target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDesignerIcon = null;
    target.mTvDesignerName = null;
    target.mLayoutRegion = null;
    target.mLayoutCommunity = null;

    view2131689994.setOnClickListener(null);
    view2131689994 = null;
    view2131689995.setOnClickListener(null);
    view2131689995 = null;
    view2131689889.setOnClickListener(null);
    view2131689889 = null;
  }
}
