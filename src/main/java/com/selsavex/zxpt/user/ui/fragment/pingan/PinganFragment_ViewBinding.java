/*
 * Connects PinganFragment's annotated fields and click methods to the views inside a given root
 * view, and releases them later. The constructor looks up each view by id, checks it against the
 * field's type and stores it on the fragment. The four views that have click methods also get a
 * debounced listener, and a reference to each is kept here. unbind drops every field reference and
 * listener, and it may be called only once.
 */
package com.selsavex.zxpt.user.ui.fragment.pingan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.scroll.SoftKeyBoardSatusView;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;

public class PinganFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind clears it, and its null value is what makes a second unbind
     * throw.
     */
    private PinganFragment target;

    /**
     * These four fields keep the views whose click listeners are set in the constructor, so that
     * unbind can remove those listeners.
     */
    private View view2131690063;
    private View view2131690074;
    private View view2131690078;
    private View view2131690080;

    /**
     * Marked to run on the UI thread. Any id missing from source makes the lookup throw, and the
     * quoted field and method text names the failing binding in the message.
     */
    @UiThread
    public PinganFragment_ViewBinding(final PinganFragment target, View source) {
        this.target = target;

        View view;
        target.mSoftKeyBoardSatusView = Utils.findRequiredViewAsType(source, R.id.view_softkeyboardstatus, "field 'mSoftKeyBoardSatusView'", SoftKeyBoardSatusView.class);
        target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'mScrollContainer'", ScrollView.class);
        // For views with a click method, the view is first found untyped and then type-checked by
        // castView, so the same reference can be both stored on the fragment and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_more_tip, "field 'mTvMoreTip' and method 'onTvMoreTipClick'");
        target.mTvMoreTip = Utils.castView(view, R.id.tv_more_tip, "field 'mTvMoreTip'", TextView.class);
        view2131690063 = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
        // onTvMoreTipClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMoreTipClick();
            }
        });
        target.mTvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'mTvLimitTime'", TextView.class);
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.adjustableImageView, "field 'imageView'", AdjustableImageView.class);
        target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'mEditPhoneNumber'", EditText.class);
        target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
        target.mTvPolicyNo = Utils.findRequiredViewAsType(source, R.id.tv_policy_no, "field 'mTvPolicyNo'", TextView.class);
        target.mTvWarnInputInfo = Utils.findRequiredViewAsType(source, R.id.tv_warn_input_info, "field 'mTvWarnInputInfo'", TextView.class);
        // This field is typed as a plain View, so no type check is made.
        target.mViewInGuarantee = Utils.findRequiredView(source, R.id.view_in_guarantee, "field 'mViewInGuarantee'");
        target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_action_tip1, "field 'mLayoutActionTip1' and method 'onAactionTip1Click'");
        target.mLayoutActionTip1 = Utils.castView(view, R.id.layout_action_tip1, "field 'mLayoutActionTip1'", LinearLayout.class);
        view2131690074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAactionTip1Click();
            }
        });
        target.mTvAction2Tip2 = Utils.findRequiredViewAsType(source, R.id.tv_action2_tip2, "field 'mTvAction2Tip2'", TextView.class);
        // tv_action2_tip3 is bound as a LinearLayout, so the lookup throws if the layout declares
        // any other view type for that id.
        target.mTvAction2Tip3 = Utils.findRequiredViewAsType(source, R.id.tv_action2_tip3, "field 'mTvAction2Tip3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_action1, "field 'mTvAction1' and method 'onAction1Click'");
        target.mTvAction1 = Utils.castView(view, R.id.tv_action1, "field 'mTvAction1'", TextView.class);
        view2131690078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAction1Click();
            }
        });
        target.mTvAction2 = Utils.findRequiredViewAsType(source, R.id.tv_action2, "field 'mTvAction2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_action3, "field 'mLayoutAction3' and method 'onAction3Click'");
        target.mLayoutAction3 = Utils.castView(view, R.id.layout_action3, "field 'mLayoutAction3'", LinearLayout.class);
        view2131690080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAction3Click();
            }
        });
        target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mLayoutPhone'", LinearLayout.class);
        target.mLayoutPolicyNo = Utils.findRequiredViewAsType(source, R.id.ll_policy_no, "field 'mLayoutPolicyNo'", LinearLayout.class);
        target.mLayoutID = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'mLayoutID'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinganFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call takes the throwing branch above.
        this.target = null;

        target.mSoftKeyBoardSatusView = null;
        target.mScrollContainer = null;
        target.mTvMoreTip = null;
        target.mTvLimitTime = null;
        target.mTvStartDate = null;
        target.mEditName = null;
        target.imageView = null;
        target.mEditPhoneNumber = null;
        target.mEditAddress = null;
        target.mTvPolicyNo = null;
        target.mTvWarnInputInfo = null;
        target.mViewInGuarantee = null;
        target.mTvAgree = null;
        target.mLayoutActionTip1 = null;
        target.mTvAction2Tip2 = null;
        target.mTvAction2Tip3 = null;
        target.mTvAction1 = null;
        target.mTvAction2 = null;
        target.mLayoutAction3 = null;
        target.mLayoutPhone = null;
        target.mLayoutPolicyNo = null;
        target.mLayoutID = null;

        // The anonymous listeners hold the fragment, so removing them stops the views from keeping
        // it reachable.
        view2131690063.setOnClickListener(null);
        view2131690063 = null;
        view2131690074.setOnClickListener(null);
        view2131690074 = null;
        view2131690078.setOnClickListener(null);
        view2131690078 = null;
        view2131690080.setOnClickListener(null);
        view2131690080 = null;
    }
}
