/*
 * Binds the third step's next and back buttons with ButterKnife, forwarding debounced clicks to
 * nextStepClick and backClick; unbind detaches them before the base binding's unbind runs.
 */
package com.selsavex.zxpt.user.ui.fragment.discover;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class HouseThirdStepFragment_ViewBinding extends HouseBaseStepFragment_ViewBinding {
  private HouseThirdStepFragment target;

  /**
   * The bound buttons are kept only so unbind can remove their listeners and drop the references.
   */
  private View view2131689986;

  private View view2131689987;

  @UiThread
  public HouseThirdStepFragment_ViewBinding(final HouseThirdStepFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the button, naming the method being bound in its
    // message.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'nextStepClick'");
    view2131689986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_step, "method 'backClick'");
    view2131689987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131689986.setOnClickListener(null);
    view2131689986 = null;
    view2131689987.setOnClickListener(null);
    view2131689987 = null;

    super.unbind();
  }
}
