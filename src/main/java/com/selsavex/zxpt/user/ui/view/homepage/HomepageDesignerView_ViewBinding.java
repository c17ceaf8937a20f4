/*
 * Looks up each view that HomepageDesignerView needs from a source view and stores it in the
 * target's package-visible fields. It attaches debouncing click listeners that call the target's
 * handler methods. The five views that get listeners are kept in fields so unbind can detach them.
 * unbind also nulls every bound field and clears target, so a second call throws.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomepageDesignerView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HomepageDesignerView target;

  /**
   * This field and the four below hold the views that got click listeners, so unbind can remove
   * those listeners.
   */
  private View view2131690397;

  private View view2131690398;

  private View view2131690405;

  private View view2131690400;

  private View view2131690396;

  @UiThread
  public HomepageDesignerView_ViewBinding(HomepageDesignerView target) {
    // Uses the target as its own source, because the target view holds the inflated children.
    this(target, target);
  }

  @UiThread
  public HomepageDesignerView_ViewBinding(final HomepageDesignerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and method that appear in that error.
    view = Utils.findRequiredView(source, R.id.layout_no_login, "field 'mLayoutNoLogin' and method 'clickLogin'");
    target.mLayoutNoLogin = view;
    view2131690397 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one. This keeps a double tap from running clickLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    target.mLayoutHaveDesigner = Utils.findRequiredView(source, R.id.layout_have_designer, "field 'mLayoutHaveDesigner'");
    view = Utils.findRequiredView(source, R.id.layout_no_designer, "field 'mLayoutNoDesigner' and method 'clickNoDesigner'");
    target.mLayoutNoDesigner = view;
    view2131690398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoDesigner();
      }
    });
    // findRequiredViewAsType also casts to the given class and fails if the view has a different
    // type.
    target.mTvNoSecondDesigner = Utils.findRequiredViewAsType(source, R.id.tv_no_second_designer, "field 'mTvNoSecondDesigner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_second_designer, "field 'mLayoutSecondDesigner' and method 'clickSecondDesigner'");
    target.mLayoutSecondDesigner = view;
    view2131690405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSecondDesigner();
      }
    });
    target.mTvFirstDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_first_designer_name, "field 'mTvFirstDesignerName'", TextView.class);
    target.mTvFirstDesignerTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_designer_title, "field 'mTvFirstDesignerTitle'", TextView.class);
    target.mIvFirstDesigner = Utils.findRequiredViewAsType(source, R.id.iv_first_designer, "field 'mIvFirstDesigner'", CircleImageView.class);
    target.mTvSecondDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_second_designer_name, "field 'mTvSecondDesignerName'", TextView.class);
    target.mTvSecondDesignerTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_designer_title, "field 'mTvSecondDesignerTitle'", TextView.class);
    target.mIvSecondDesigner = Utils.findRequiredViewAsType(source, R.id.iv_second_designer, "field 'mIvSecondDesigner'", CircleImageView.class);
    // layout_first_designer has a click method but no field on the target, so only the local
    // reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.layout_first_designer, "method 'clickFirstDesigner'");
    view2131690400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstDesigner();
      }
    });
    // Same for tv_my_designer_title: it gets a listener only, with no target field.
    view = Utils.findRequiredView(source, R.id.tv_my_designer_title, "method 'clickShowDialog'");
    view2131690396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageDesignerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.mLayoutNoLogin = null;
    target.mLayoutHaveDesigner = null;
    target.mLayoutNoDesigner = null;
    target.mTvNoSecondDesigner = null;
    target.mLayoutSecondDesigner = null;
    target.mTvFirstDesignerName = null;
    target.mTvFirstDesignerTitle = null;
    target.mIvFirstDesigner = null;
    target.mTvSecondDesignerName = null;
    target.mTvSecondDesignerTitle = null;
    target.mIvSecondDesigner = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference it.
    view2131690397.setOnClickListener(null);
    view2131690397 = null;
    view2131690398.setOnClickListener(null);
    view2131690398 = null;
    view2131690405.setOnClickListener(null);
    view2131690405 = null;
    view2131690400.setOnClickListener(null);
    view2131690400 = null;
    view2131690396.setOnClickListener(null);
    view2131690396 = null;
  }
}
