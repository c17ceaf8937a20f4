/*
 * Subscribes on the main thread to request-result events. It forwards to one listener, as success
 * or failure, only the results that match this receiver's owner and its list of waiting actions.
 * The action list is shared with the caller and consumed here: each delivered result removes one
 * matching entry. A caller must therefore add the action again before each request it wants to
 * hear about.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.network;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.network.RequestResultEventPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 只把列表中的action的结果交给监听者, 每个结果消耗列表中的一个action
 */
public class RequestResultEventReceiver implements BaseEventReceiverModel {

    /**
     * Kept by reference, not copied. Duplicate entries let that many results for the same action
     * through.
     */
    private List<Integer> mRequestActionList;

    private String mOwner;

    /**
     * Intent parameter in which a request names its owner. RequestWhenEventReceiver reads the same
     * key.
     */
    public static final String KEY_OWNER = "intent.extra.REQUEST_OWNER";

    private OnRequestResultListener mOnRequestResultListener;

    public void setOwner(String owner) {
        mOwner = owner;
    }

    public void setRequestActionList(List<Integer> requestActionList) {
        mRequestActionList = requestActionList;
    }

    public void setOnRequestResultListener(OnRequestResultListener onRequestResultListener) {
        mOnRequestResultListener = onRequestResultListener;
    }

    /**
     * The list is emptied in place, so the caller's list is emptied too.
     */
    public void clear() {
        mOnRequestResultListener = null;
        if (mRequestActionList != null) {
            mRequestActionList.clear();
        }
    }

    @MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RequestResultEventPoster poster) {
        BaseRequest request = poster.getRequest();
        // A request with no owner passes the owner check for every receiver, so any receiver
        // waiting on that action may take its result.
        String owner = request.getParamsByIntent(KEY_OWNER);
        if (mOnRequestResultListener == null || mRequestActionList == null || owner != null && !owner.equals(mOwner)
                || !mRequestActionList.remove(Integer.valueOf(request.getAction()))) {
            return;
        }
        if (poster.getFailure() == null) {
            mOnRequestResultListener.onRequestResultSuccess(request, poster.getModel());
        } else {
            mOnRequestResultListener.onRequestResultFailed(request, poster.getFailure());
        }
    }

    public interface OnRequestResultListener {
        void onRequestResultSuccess(BaseRequest request, Object model);

        void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason);
    }
}
