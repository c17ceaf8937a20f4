/*
 * Relays each ResolveCustomerTypePoster from EventBus to one optional
 * OnResolverCustomerTypeListener on the main thread. The event is passed unchanged, so the
 * listener reads its contents.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.resolver_customer_type;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.resolver_customer_type.ResolveCustomerTypePoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResolverCustomerTypeReceiver implements BaseEventReceiverModel {

    private OnResolverCustomerTypeListener mListener;

    /**
     * Stores the OnResolverCustomerTypeListener that onEvent calls. Each call overwrites the
     * previous one.
     */
    public void setOnRefreshMyComplainListener(OnResolverCustomerTypeListener l) {
        mListener = l;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @MainThread
    public void onEvent(ResolveCustomerTypePoster event) {
        // When no listener is set, the event is discarded.
        if (mListener != null) {
            mListener.onResolverCustomerType(event);
        }
    }

    public interface OnResolverCustomerTypeListener {
        void onResolverCustomerType(ResolveCustomerTypePoster event);
    }
}
