/*
 * Sends requests for one BasePresenter and listens through two event receivers, one for request
 * start and end and one for results. Both receivers share this presenter's action list and owner
 * tag. The view is read fresh from the owning presenter on every callback, and each UI effect
 * happens only when the view implements the matching interface (page, list, refresh or dialog).
 * Paging state moves through refresh and loadMore, which call back into the owner's load().
 * setListData then applies a successful page, or onRequestResultFailed rolls back a failed one.
 */
package com.selsavex.zxpt.user.presenter.common;

import android.content.Intent;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.exception.IllegalParamException;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.network.RequestResultEventReceiver;
import com.selsavex.zxpt.user.model.business.eventbus.receiver.network.RequestWhenEventReceiver;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request.PageRequest;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpDialogView;
import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpListView;
import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpPageView;
import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpRefreshView;
import com.selsavex.zxpt.user.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络presenter: 为所属presenter发请求、接收结果, 按view实现的接口显示加载框/页面状态, 管理分页列表
 */
public class ListPresenter implements RequestResultEventReceiver.OnRequestResultListener, RequestWhenEventReceiver.OnRequestWhenListener {

    private BasePresenter mBasePresenter;

    /**
     * Both receivers are given this same list instance, so they see actions added by sendRequest
     * without being set up again.
     */
    private List<Integer> mRequestActionList = new ArrayList<>();

    private RequestResultEventReceiver mResultReceiver = new RequestResultEventReceiver();

    private RequestWhenEventReceiver mWhenReceiver = new RequestWhenEventReceiver();

    /**
     * Becomes true after the first PageRequest success is shown and is never reset. From then on,
     * page loading and page failure views are skipped.
     */
    private boolean mIsPageShown;

    /** 标记本presenter发出的请求, 同一action的其他presenter不会收到它的结果 */
    private final String mOwner = String.valueOf(System.identityHashCode(this));

    /**
     * Zero-based. Page 0 is the first page and resets the list.
     */
    private int mPageNum;

    private boolean mIsEnableLoadmore;

    private boolean mIsLoadingMore;

    /**
     * Turned off by an empty or null page and back on only by refresh().
     */
    private boolean mHasMore = true;

    public ListPresenter(BasePresenter basePresenter) {
        mBasePresenter = basePresenter;
        mResultReceiver.setRequestActionList(mRequestActionList);
        mResultReceiver.setOnRequestResultListener(this);
        mWhenReceiver.setRequestActionList(mRequestActionList);
        mWhenReceiver.setOnRequestWhenListener(this);
        mResultReceiver.setOwner(mOwner);
        mWhenReceiver.setOwner(mOwner);
    }

    public void register() {
        EventBusUtils.register(mResultReceiver);
        EventBusUtils.register(mWhenReceiver);
    }

    public void unregister() {
        EventBusUtils.unregister(mResultReceiver);
        EventBusUtils.unregister(mWhenReceiver);
    }

    public void sendRequest(Intent intent) {
        // A missing extra reads as 0 and is rejected by the check below.
        int action = intent.getIntExtra("intent.extra.REQUEST_ACTION", 0);
        if (action <= 0) {
            throw new IllegalParamException("send request intent no has action. intent:" + intent);
        }
        // The action is recorded before the service starts, so the receivers already know it when
        // the first event arrives.
        mRequestActionList.add(action);
        intent.putExtra(RequestResultEventReceiver.KEY_OWNER, mOwner);
        // Starts the service through the application context, so the request does not depend on an
        // activity being alive.
        UserApplication.getApplication().startService(intent);
    }

    public int getPageNum() {
        return mPageNum;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mIsEnableLoadmore = enableLoadmore;
    }

    /**
     * Resets paging before reloading, so the next setListData call clears the list and starts
     * again from page 0.
     */
    public void refresh() {
        mPageNum = 0;
        mHasMore = true;
        mIsLoadingMore = false;
        mBasePresenter.load();
    }

    /**
     * Only one load-more runs at a time. For example, after page 0 has loaded, this sets the page
     * number to 1 and shows the footer spinner. A second call before data arrives returns at the
     * guard.
     */
    public void loadMore() {
        if (!mIsEnableLoadmore || mIsLoadingMore || !mHasMore) {
            return;
        }
        mIsLoadingMore = true;
        mPageNum++;
        if (getView() instanceof MvpListView) {
            ((MvpListView) getView()).showFooterLoading();
        }
        mBasePresenter.load();
    }

    /**
     * 第一页替换列表, 之后的页追加; 空页表示没有更多
     */
    public void setListData(List data) {
        // When the view is not a list view, the call has no effect, and mIsLoadingMore keeps its
        // value.
        if (!(getView() instanceof MvpListView)) {
            return;
        }
        MvpListView view = (MvpListView) getView();
        mIsLoadingMore = false;
        // When initAdapter returns true, the only other step taken is adding the footer.
        // Otherwise, on page 0 the old rows are cleared before the new data is set, so a refresh
        // replaces the list and later pages append to it.
        if (view.initAdapter(data)) {
            if (mIsEnableLoadmore) {
                view.initFooter();
            }
        } else {
            if (mPageNum == 0) {
                view.clearDataOnRefresh();
            }
            view.setAdapterData(data);
        }
        // A null or empty page stops further loads. On page 0 it shows the empty view, and on
        // later pages it shows "no more" in the footer when load-more is on.
        if (data == null || data.isEmpty()) {
            mHasMore = false;
            if (mPageNum == 0) {
                view.showPageLoadingEmptyView();
            } else if (mIsEnableLoadmore) {
                view.showFooterNoMoreData();
            }
        }
    }

    private MvpView getView() {
        return mBasePresenter.getMvpView();
    }

    @Override
    public void onRequestWhenStart(BaseRequest request) {
        // Shows full-page loading only before the page has first appeared, and never for a reload,
        // so a refresh keeps the current content on screen.
        if (request instanceof PageRequest && !mIsPageShown && !((PageRequest) request).isReloading()
                && getView() instanceof MvpPageView) {
            ((MvpPageView) getView()).showPageLoading();
        }
    }

    @Override
    public void onRequestWhenEnd(BaseRequest request) {
        // Ends both the page loading and any pull-to-refresh state for every request, whether it
        // succeeded or failed.
        if (request instanceof PageRequest && getView() instanceof MvpPageView) {
            ((MvpPageView) getView()).dismissPageLoading();
        }
        if (getView() instanceof MvpRefreshView) {
            ((MvpRefreshView) getView()).onRefreshEnd();
        }
    }

    @Override
    public void showRequestLoadingDialog(String loadingText, boolean cancelableDialog) {
        if (getView() instanceof MvpDialogView) {
            ((MvpDialogView) getView()).showRequestDialog(loadingText, cancelableDialog);
        }
    }

    @Override
    public void dismissRequestLoadingDialog() {
        if (getView() instanceof MvpDialogView) {
            ((MvpDialogView) getView()).dismissRequestDialog();
        }
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        // Only a PageRequest on a page view marks the page as shown. Other requests leave the flag
        // unchanged.
        if (request instanceof PageRequest && getView() instanceof MvpPageView) {
            mIsPageShown = true;
            ((MvpPageView) getView()).showPageView(model);
        }
        mBasePresenter.onRequestResultSuccess(request, model);
    }

    @Override
    public void onRequestResultFailed(BaseRequest request, RequestFailure responseFailedReason) {
        if (request instanceof PageRequest) {
            // A failed load-more steps the page back. For example, if page 2 fails, the number
            // returns to 1, so the next loadMore asks for page 2 again.
            if (mIsLoadingMore) {
                mIsLoadingMore = false;
                mPageNum--;
            } else if (!mIsPageShown && getView() instanceof MvpPageView) {
                ((MvpPageView) getView()).showPageFailed(responseFailedReason.getFriendlyMsg(), String.valueOf(responseFailedReason.getCode()));
            }
        }
        // The owning presenter is told of every failure, whatever was shown here.
        mBasePresenter.onRequestResultFailed(request, responseFailedReason);
    }
}
