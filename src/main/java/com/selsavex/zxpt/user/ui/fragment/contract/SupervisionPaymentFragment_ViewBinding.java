/*
 * Connects SupervisionPaymentFragment's three labels and pay button to the inflated layout and
 * routes button clicks to onViewClicked. The constructor finds and casts each view by id, failing
 * if one is absent or of the wrong type. It keeps the button view so that unbind can detach its
 * listener. unbind nulls every bound field, removes the click listener and drops the stored
 * references.
 */
package com.selsavex.zxpt.user.ui.fragment.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class SupervisionPaymentFragment_ViewBinding implements Unbinder {
    private SupervisionPaymentFragment target;

    private View btnPaymentView;

    @UiThread
    public SupervisionPaymentFragment_ViewBinding(final SupervisionPaymentFragment target, View source) {
        this.target = target;

        target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
        target.mTvPaymented = Utils.findRequiredViewAsType(source, R.id.tv_paymented, "field 'mTvPaymented'", TextView.class);
        target.mTvUnpayment = Utils.findRequiredViewAsType(source, R.id.tv_unpayment, "field 'mTvUnpayment'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_payment, "field 'mBtnPayment' and method 'onViewClicked'");
        target.mBtnPayment = Utils.castView(view, R.id.btn_payment, "field 'mBtnPayment'", Button.class);
        btnPaymentView = view;
        // The debouncing listener drops taps that follow another too closely, so a quick double
        // tap does not send two supervision checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupervisionPaymentFragment target = this.target;
        // Throws on a second unbind, when the target is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPayment = null;
        target.mTvPaymented = null;
        target.mTvUnpayment = null;
        target.mBtnPayment = null;

        btnPaymentView.setOnClickListener(null);
        btnPaymentView = null;
    }
}
