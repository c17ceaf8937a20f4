/*
 * Binds the splash page. The image view and the activity skip text each get a field and their own
 * handler, ivImageClick() and btnActivityClick(). The icon layout is bound as a plain View without
 * a listener. unbind clears the three fields and both listeners in one go, since this class has no
 * base binding to hand over to.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;

public class SplashFragment_ViewBinding implements Unbinder {
    private SplashFragment target;

    private View viewIvImg;
    private View viewTvActivitySkip;

    @UiThread
    public SplashFragment_ViewBinding(final SplashFragment target, View source) {
        this.target = target;

        View view;
        // The image is found once as a plain View for the listener, then cast to
        // AdjustableImageView for the field. A view of another type under iv_img fails the cast
        // with an error naming mImageView.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'mImageView' and method 'ivImageClick'");
        target.mImageView = Utils.castView(view, R.id.iv_img, "field 'mImageView'", AdjustableImageView.class);
        viewIvImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivImageClick();
            }
        });
        // Only bound, never clicked, so no private copy is kept for unbind.
        target.mLayoutIcon = Utils.findRequiredView(source, R.id.layout_icon, "field 'mLayoutIcon'");
        view = Utils.findRequiredView(source, R.id.tv_activity_skip, "field 'mTvActivity' and method 'btnActivityClick'");
        target.mTvActivity = Utils.castView(view, R.id.tv_activity_skip, "field 'mTvActivity'", TextView.class);
        viewTvActivitySkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnActivityClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mLayoutIcon = null;
        target.mTvActivity = null;

        viewIvImg.setOnClickListener(null);
        viewIvImg = null;
        viewTvActivitySkip.setOnClickListener(null);
        viewTvActivitySkip = null;
    }
}
