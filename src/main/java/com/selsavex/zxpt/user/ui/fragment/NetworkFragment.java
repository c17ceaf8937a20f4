/*
 * Base fragment that starts network requests by sending an Intent to a service and routes their
 * lifecycle and results back to itself. sendRequest records each request's action id in
 * mRequestActionList. That same list is handed to two event-bus receivers created in onCreate. The
 * receivers call back into the listener methods here. Those fan out to two hook sets: plain ones
 * for concrete screens and "4Extend" ones that intermediate base classes such as
 * PageNetworkFragment override. Receivers are registered in onCreate and unregistered in
 * onDestroy.
 */
package com.selsavex.zxpt.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selsavex.zxpt.user.exception.IllegalParamException;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.network.RequestResultEventReceiver;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.network.RequestWhenEventReceiver;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class NetworkFragment extends BaseFragment implements RequestResultEventReceiver.OnRequestResultListener, RequestWhenEventReceiver.OnRequestWhenListener {

    private RequestResultEventReceiver mResultReceiver;

    private RequestWhenEventReceiver mWhenReceiver;

    private List<Integer> mRequestActionList = new ArrayList<>();

    protected final void sendRequest(Intent intent) {
        // The action id comes from the "intent.extra.REQUEST_ACTION" extra, defaulting to 0, so an
        // intent without it, or with 0 or a negative value, throws before anything is recorded.
        int action = intent.getIntExtra("intent.extra.REQUEST_ACTION", 0);
        if (action <= 0) {
            throw new IllegalParamException("send request intent no has action. intent:" + intent);
        }
        // The action is recorded before the service starts. Sending the same action twice appends
        // it twice.
        mRequestActionList.add(action);
        // getContext() is null when the fragment is detached; the service is then not started.
        if(getContext() != null){
            getContext().startService(intent);
        }
    }

    /**
     * For concrete screens; it runs before the matching 4Extend hook.
     */
    protected void onResponseSuccess(BaseRequest request, Object model) {
        // 子类实现
    }

    protected void onResponseFailed(BaseRequest request, RequestFailure responseFailed) {
        // 子类实现
    }

    protected void onRequestStart4Extend(BaseRequest request) {
        // 子类实现
    }

    protected void onRequestEnd4Extend(BaseRequest request) {
        // 子类实现
    }

    /**
     * The 4Extend hooks are the layer that base classes override, leaving onResponseSuccess and
     * onResponseFailed free for the final subclass.
     */
    protected void onResponseSuccess4Extend(BaseRequest request, Object resultData) {
        // 子类实现
    }

    protected void onResponseFailed4Extend(BaseRequest request, RequestFailure responseFailedReason) {
        // 子类实现
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResultReceiver = new RequestResultEventReceiver();
        // Both receivers are given mRequestActionList, the list that sendRequest appends to.
        mResultReceiver.setRequestActionList(mRequestActionList);
        mResultReceiver.setOnRequestResultListener(this);
        EventBusUtils.register(mResultReceiver);

        mWhenReceiver = new RequestWhenEventReceiver();
        mWhenReceiver.setRequestActionList(mRequestActionList);
        mWhenReceiver.setOnRequestWhenListener(this);
        EventBusUtils.register(mWhenReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mResultReceiver.clear();
        EventBusUtils.unregister(mResultReceiver);
        EventBusUtils.unregister(mWhenReceiver);
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        // Order is fixed: the subclass hook runs first, then the extension hook. In
        // PageNetworkFragment this means onResponseSuccess runs before onPageDataLoad.
        onResponseSuccess(request, model);
        onResponseSuccess4Extend(request, model);
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        onResponseFailed(request, responseFailedReason);
        onResponseFailed4Extend(request, responseFailedReason);
    }

    @Override
    public void showRequestLoadingDialog(String loadingText, boolean cancelableDialog) {
        showLoadingDialog(loadingText, cancelableDialog);
    }

    @Override
    public void dismissRequestLoadingDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void onRequestWhenStart(BaseRequest request) {
        onRequestStart4Extend(request);
    }

    @Override
    public void onRequestWhenEnd(BaseRequest request) {
        onRequestEnd4Extend(request);
    }
}
