/*
 * Converts each RefreshMyQuotationPoster from EventBus into a parameterless onRefreshMyQuotation
 * call on the main thread for one optional listener. The event's contents are not passed along.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.quotation;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.quotation.RefreshMyQuotationPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshMyQuotationReceiver implements BaseEventReceiverModel {

    private OnRefreshMyQuotationListener mListener;

    /**
     * Installs the OnRefreshMyQuotationListener and replaces any earlier one. Passing null stops
     * the callbacks.
     */
    public void setOnRefreshMyComplainListener(OnRefreshMyQuotationListener l) {
        mListener = l;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(RefreshMyQuotationPoster event) {
        // Events posted before a listener is set are dropped.
        if (mListener != null) {
            mListener.onRefreshMyQuotation();
        }
    }

    public interface OnRefreshMyQuotationListener {
        void onRefreshMyQuotation();
    }
}
