package com.selsavex.zxpt.user.ui.view.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selsavex.zxpt.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomepageDesignerItemView$$ViewBinder<T extends HomepageDesignerItemView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // This view binds fields only and sets no click handlers, so the unbinder has no views to
    // detach.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both ids are required; the bind throws if the inflated layout lacks either one.
    view = finder.findRequiredView(source, R.id.iv_designer_icon, "field 'mIvDesignerIcon'");
    target.mIvDesignerIcon = finder.<CircleImageView>castView(view, R.id.iv_designer_icon, "field 'mIvDesignerIcon'");
    view = finder.findRequiredView(source, R.id.tv_designer_name, "field 'mTvDesignerName'");
    target.mTvDesignerName = finder.<TextView>castView(view, R.id.tv_designer_name, "field 'mTvDesignerName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomepageDesignerItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the target is cleared after the first call.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields drops the view references; a later bindView would then fail on them.
     */
    protected void unbind(T target) {
      target.mIvDesignerIcon = null;
      target.mTvDesignerName = null;
    }
  }
}
