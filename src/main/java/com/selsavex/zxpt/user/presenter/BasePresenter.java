/*
 * Each presenter owns a ListPresenter that sends its requests and sends the results back to
 * onRequestResultSuccess or onRequestResultFailed. The view calls attachView, then start, and
 * later end, then detachView. start registers the network receivers and any event receivers that
 * subclasses add. end unregisters all of them and drops pending main-thread messages. Views may be
 * an Activity or a support Fragment, and getActivity and getContext resolve from whichever is
 * attached.
 */
package com.selsavex.zxpt.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.BaseEventReceiverModel;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.common.ListPresenter;
import com.selsavex.zxpt.user.utils.EventBusUtils;

import java.util.ArrayList;

/**
 * presenter基类: 持有view, 通过网络presenter发请求并接收结果, 主线程消息交给handleMainMessage
 */
public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * Because the handler is bound to the main looper, handleMainMessage always runs on the UI
     * thread, even when a message is posted from another thread.
     */
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMainMessage(msg);
        }
    };

    private V mMvpView;

    /**
     * Passes this presenter so the network presenter can read its view and call back into load()
     * and the result hooks.
     */
    private final ListPresenter mNetworkPresenter = new ListPresenter(this);

    private final ArrayList<BaseEventReceiverModel> mEventReceivers = new ArrayList<>();

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public boolean isEmptyView() {
        return mMvpView == null;
    }

    /**
     * A Fragment view returns its host activity, which may be null when the fragment is detached.
     * Any other view that is not an Activity gives null.
     */
    public Activity getActivity() {
        if (mMvpView instanceof Fragment) {
            return ((Fragment) mMvpView).getActivity();
        }
        return mMvpView instanceof Activity ? (Activity) mMvpView : null;
    }

    public Context getContext() {
        Activity activity = getActivity();
        // Falls back to the application when no activity is reachable, so navigation calls still
        // get a Context after the view detaches.
        return activity != null ? activity : UserApplication.getApplication();
    }

    /**
     * The receiver list is filled by the subclass only at this point, just before registration, so
     * receivers added later are never registered.
     */
    @Override
    public void start() {
        mNetworkPresenter.register();
        initEventBusReceivers(mEventReceivers);
        for (BaseEventReceiverModel receiver : mEventReceivers) {
            EventBusUtils.register(receiver);
        }
    }

    @Override
    public void end() {
        mNetworkPresenter.unregister();
        for (BaseEventReceiverModel receiver : mEventReceivers) {
            EventBusUtils.unregister(receiver);
        }
        // Clearing the list lets a later start() rebuild it without registering the same receivers
        // twice.
        mEventReceivers.clear();
        // The null token removes every pending callback and message, so handleMainMessage does not
        // run after end.
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 子类添加需要在start/end之间注册的事件接收器
     */
    protected void initEventBusReceivers(ArrayList<BaseEventReceiverModel> eventReceiverModels) {
    }

    protected void handleMainMessage(Message msg) {
    }

    public ListPresenter getNetworkPresenter() {
        return mNetworkPresenter;
    }

    /**
     * The intent must carry a positive request action, otherwise ListPresenter throws
     * IllegalParamException.
     */
    public void sendRequest(Intent intent) {
        mNetworkPresenter.sendRequest(intent);
    }

    /**
     * 加载页面数据, 默认交给loadPageData
     */
    public void load() {
        loadPageData();
    }

    public void loadPageData() {
    }

    /**
     * ListPresenter calls this after it has updated the page, refresh and dialog views. Subclasses
     * override it to read the result.
     */
    public void onRequestResultSuccess(BaseRequest request, Object model) {
    }

    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
    }
}
