/*
 * Stores the CircleImageView avatar and the name TextView of a HomepageDesignerItemView in its
 * fields. The one-argument constructor searches the item view itself, and unbind() clears both
 * fields once.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class HomepageDesignerItemView_ViewBinding implements Unbinder {
    private HomepageDesignerItemView target;

    @UiThread
    public HomepageDesignerItemView_ViewBinding(HomepageDesignerItemView target) {
        this(target, target);
    }

    @UiThread
    public HomepageDesignerItemView_ViewBinding(HomepageDesignerItemView target, View source) {
        this.target = target;

        // The avatar must be a CircleImageView in the layout; a plain ImageView under this id
        // makes the typed lookup throw.
        target.mIvDesignerIcon = Utils.findRequiredViewAsType(source, R.id.iv_designer_icon, "field 'mIvDesignerIcon'", CircleImageView.class);
        target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mTvDesignerName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local first lets its fields still be cleared after this.target
        // is set to null.
        HomepageDesignerItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvDesignerIcon = null;
        target.mTvDesignerName = null;
    }
}
