/*
 * Finds the icon, name and description views of a QuotationItemView and stores them in its fields.
 * unbind() sets them back to null and throws on a second call.
 */
package com.selsavex.zxpt.user.ui.view.quotation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class QuotationItemView_ViewBinding implements Unbinder {
    private QuotationItemView target;

    /**
     * The item is its own root here, so all three ids must exist among its own descendants when
     * this constructor runs.
     */
    @UiThread
    public QuotationItemView_ViewBinding(QuotationItemView target) {
        this(target, target);
    }

    @UiThread
    public QuotationItemView_ViewBinding(QuotationItemView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the expected type.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvDesc = null;
    }
}
