/*
 * Main-thread subscriber for request start and end events. It filters by owner and action the same
 * way as the result receiver, but checks the list with contains, so a listed action stays matched
 * for every later start and end. On a start it calls onRequestWhenStart and then shows the loading
 * dialog. On an end it dismisses the dialog first and then calls onRequestWhenEnd. Whether a
 * dialog is involved is read from the request itself.
 */
package com.selsavex.zxpt.user.model.business.eventbus.receiver.network;

import android.support.annotation.MainThread;

import com.selsavex.zxpt.user.model.business.eventbus.poster.network.RequestWhenEventPoster;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 列表中的action开始/结束时通知监听者, 并按请求的设置显示/关闭加载框
 */
public class RequestWhenEventReceiver implements BaseEventReceiverModel {

    /**
     * Kept by reference and only read here, never changed.
     */
    private List<Integer> mRequestActionList;

    private String mOwner;

    private OnRequestWhenListener mOnRequestWhenListener;

    public void setOwner(String owner) {
        mOwner = owner;
    }

    public void setRequestActionList(List<Integer> requestActionList) {
        mRequestActionList = requestActionList;
    }

    public void setOnRequestWhenListener(OnRequestWhenListener onRequestWhenListener) {
        mOnRequestWhenListener = onRequestWhenListener;
    }

    @MainThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RequestWhenEventPoster poster) {
        BaseRequest request = poster.getRequest();
        // Uses the result receiver's owner key. A request with no owner matches every receiver.
        String owner = request.getParamsByIntent(RequestResultEventReceiver.KEY_OWNER);
        if (mOnRequestWhenListener == null || mRequestActionList == null || owner != null && !owner.equals(mOwner)
                || !mRequestActionList.contains(request.getAction())) {
            return;
        }
        if (poster.isStart()) {
            mOnRequestWhenListener.onRequestWhenStart(request);
            // The loading text and whether the dialog can be cancelled both come from the request.
            if (request.isShowLoadingDialog()) {
                mOnRequestWhenListener.showRequestLoadingDialog(request.getLoadingText(), request.isCancelableDialog());
            }
        } else {
            // Checking the same request flag at the end pairs the dismiss with the show at the
            // start, as long as the flag has not changed in between.
            if (request.isShowLoadingDialog()) {
                mOnRequestWhenListener.dismissRequestLoadingDialog();
            }
            mOnRequestWhenListener.onRequestWhenEnd(request);
        }
    }

    public interface OnRequestWhenListener {
        void onRequestWhenStart(BaseRequest request);

        void onRequestWhenEnd(BaseRequest request);

        void showRequestLoadingDialog(String loadingText, boolean cancelableDialog);

        void dismissRequestLoadingDialog();
    }
}
