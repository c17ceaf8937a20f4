/*
 * Connects an ItemRightImageLayout to its child views. It finds the title, the round image and the
 * arrow by id, assigns them to the layout's fields, and sends clicks on the image to
 * clickIconView. unbind undoes this once, clearing the fields and the click listener.
 */
package com.selsavex.zxpt.user.ui.widget.item_layout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRightImageLayout_ViewBinding implements Unbinder {
  private ItemRightImageLayout target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View ivContentView;

  @UiThread
  public ItemRightImageLayout_ViewBinding(ItemRightImageLayout target) {
    // The layout itself is the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public ItemRightImageLayout_ViewBinding(final ItemRightImageLayout target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The required lookups throw when an id is absent, so a layout missing any of the three views
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'mIvContent' and method 'clickIconView'");
    target.mIvContent = Utils.castView(view, R.id.iv_content, "field 'mIvContent'", CircleImageView.class);
    ivContentView = view;
    // The debouncing listener drops a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIconView();
      }
    });
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemRightImageLayout target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvContent = null;
    target.mIvArrow = null;

    ivContentView.setOnClickListener(null);
    ivContentView = null;
  }
}
