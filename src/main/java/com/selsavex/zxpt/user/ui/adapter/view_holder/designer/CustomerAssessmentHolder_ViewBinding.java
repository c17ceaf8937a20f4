/*
 * ButterKnife binding for CustomerAssessmentHolder. The constructor finds eight required child
 * views in source and assigns them to the holder's fields. unbind clears those fields and drops
 * the target. Binding must happen before the fields are used, and unbind may run only once.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.designer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

public class CustomerAssessmentHolder_ViewBinding implements Unbinder {
    private CustomerAssessmentHolder target;

    @UiThread
    public CustomerAssessmentHolder_ViewBinding(CustomerAssessmentHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type, so the layout must contain all eight views.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mImageView'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", ProperRatingBar.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerAssessmentHolder target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer keeps these views alive after unbind.
        target.mImageView = null;
        target.mTvName = null;
        target.mTvCity = null;
        target.mTagFlowLayout = null;
        target.mRatingBar = null;
        target.mTvDate = null;
        target.mTvType = null;
        target.mTvContent = null;
    }
}
