/*
 * Adds a full-page overlay (loading, failure with retry, empty, custom result) on top of
 * NetworkFragment and drives one designated page request. attachView inserts a PageLoadingView
 * into the root layout. onActivityCreated sends getPageReqIntent once when isAutoLoadPage allows
 * it. The 4Extend hooks react only to PageRequest instances: start shows loading, end dismisses,
 * success passes data to onPageDataLoad, and failure shows the message with a retry prompt. A
 * logout failure marks the page so that a later login, seen through a shared-preference listener,
 * reloads it.
 */
package com.selsavex.zxpt.user.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.exception.InitializationNotCompleteException;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.network.request.PageRequest;
import com.selsavex.zxpt.user.network.request_failure.LogoutRequestFailure;
import com.selsavex.zxpt.user.network.request_failure.RequestFailure;
import com.selsavex.zxpt.user.ui.widget.loading.PageLoadingView;
import com.selsavex.utils.StringUtils;

/**
 * UI框架四种界面
 * 加载中
 * 加载失败（网络连接有问题、超时、系统内部错误）
 * 查询到数据为空
 * 加载成功
 */
public abstract class PageNetworkFragment extends NetworkFragment implements PageLoadingView.OnPageLoadingViewClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    private PageLoadingView mPageLoadingView;

    /**
     * Becomes true after the first successful page response and is not reset here, so later
     * reloads such as pull-to-refresh keep the existing content instead of covering it with the
     * loading overlay.
     */
    private boolean mIsPageShown = false;

    /**
     * Guards both the one-time auto load and the overlay creation in attachView, so a second
     * onActivityCreated does not send the page request again.
     */
    private boolean mIsActivityCreated = false;

    /**
     * Set by a LogoutRequestFailure and cleared by the next successful page response;
     * onSharedPreferenceChanged only reloads while it is true.
     */
    private boolean mIsNeedLoginRefresh;

    protected abstract Intent getPageReqIntent();

    protected abstract void onPageDataLoad(Object object);

    /**
     * Uses the same overlay as failures, so tapping it reaches onPageLoadingViewClick and retries
     * the page request.
     */
    protected void showPageLoadingViewEmpty() {
        mPageLoadingView.show(R.string.page_empty, R.string.page_click_retry);
    }

    @Override
    public void onPageLoadingViewClick() {
        doLoadPageData();
    }

    protected void showPageLoadingCustomView(View customPageView) {
        mPageLoadingView.setCustomResultView(customPageView);
    }

    /**
     * Subclasses return false to skip the automatic first load and call doLoadPageData themselves.
     */
    protected boolean isAutoLoadPage() {
        return true;
    }

    /**
     * The intent is requested anew on every call, so subclasses can build it from changing state
     * such as a page number.
     */
    protected void doLoadPageData() {
        Intent i = getPageReqIntent();
        if (i == null) {
            throw new InitializationNotCompleteException("request intent not set");
        }
        sendRequest(i);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!mIsActivityCreated) {
            mIsActivityCreated = true;
            if (isAutoLoadPage()) {
                doLoadPageData();
            }
        }
    }

    @Override
    protected void onRequestStart4Extend(BaseRequest request) {
        // Requests sent through sendRequest that are not PageRequest instances leave the overlay
        // untouched.
        if (request instanceof PageRequest) {
            // 本来显示了结果页, 然后点了下拉刷新, 页面内容基本不变, 不应该显示loading框
            if (!mIsPageShown) {
                mPageLoadingView.showLoading();
            }
        }
    }

    @Override
    protected void onRequestEnd4Extend(BaseRequest request) {
        if (request instanceof PageRequest) {
            // Every page request end dismisses the overlay, whatever its outcome.
            mPageLoadingView.dismiss();
        }
    }

    @Override
    protected void onResponseSuccess4Extend(BaseRequest request, Object baseModel) {
        super.onResponseSuccess4Extend(request, baseModel);
        if (request instanceof PageRequest) {
            mIsPageShown = true;
            onPageDataLoad(baseModel);
            // Cleared after a successful load, so a later login change no longer triggers a
            // reload.
            mIsNeedLoginRefresh = false;
        }
    }

    @Override
    protected void onResponseFailed4Extend(BaseRequest request, RequestFailure requestFailure) {
        super.onResponseFailed4Extend(request, requestFailure);
        if (request instanceof PageRequest) {
            // Only a logout failure arms the login-triggered reload; other failures just show the
            // retry overlay.
            if (requestFailure instanceof LogoutRequestFailure) {
                mIsNeedLoginRefresh = true;
            }
            // Tapping this failure view calls doLoadPageData through onPageLoadingViewClick.
            mPageLoadingView.show(requestFailure.getFriendlyMsg(), StringUtils.getString(R.string.page_click_retry));
        }
    }

    @Override
    protected void attachView(ViewGroup viewGroup) {
        // A ScrollView accepts only one direct child, so the overlay could not be added beside the
        // existing content.
        if (viewGroup instanceof ScrollView) {
            throw new InitializationNotCompleteException("fragment root view can not be scrollview");
        }
        if (!mIsActivityCreated) {
            mPageLoadingView = new PageLoadingView(getActivity());
            mPageLoadingView.setOnPageLoadingViewClickListener(this);
            if (viewGroup.getChildAt(0) != viewGroup) { // 没有attach过
                ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // In a LinearLayout the overlay is inserted at index 0 so it comes first in the
                // flow. In other layouts it is appended last, which draws it above earlier
                // children.
                if (viewGroup instanceof LinearLayout) {
                    viewGroup.addView(mPageLoadingView, 0, mLayoutParams);
                } else if (viewGroup instanceof RelativeLayout) {
                    RelativeLayout relativeView = ((RelativeLayout) viewGroup);
                    relativeView.addView(mPageLoadingView, mLayoutParams);
                } else {
                    viewGroup.addView(mPageLoadingView, mLayoutParams);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener stays registered for the fragment's whole lifetime and is removed in
        // onDestroy.
        CommonSharedPreference.getsInstance().registerOnChangedListener(this);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        CommonSharedPreference.getsInstance().unregisterOnChangedListener(this);
    }

    @Override
    @CallSuper
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Example: a page request fails with a logout failure, setting the flag. The user then
        // logs in and PREF_IS_LOGIN changes to true, so the page reloads. A change to false, or
        // any other key, does nothing.
        if (SharedPreferenceKey.PREF_IS_LOGIN.getKey().equals(key) && mIsNeedLoginRefresh) {
            boolean isLogin = CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN);
            if (isLogin) {
                doLoadPageData();
            }
        }
    }
}
