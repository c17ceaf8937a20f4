/*
 * Hosts a CustomWebView with pull-to-refresh and a top progress bar. getInstance stores the URL
 * and optional post data in the arguments, initArgumentsData reads them back, and initView wires
 * the listeners and starts loading. Progress callbacks drive the bar and stop the refresh spinner
 * at completion. Page titles go to the hosting activity when it implements
 * OnTitleFromWebViewListener. onResume and onPause report page start and end to analytics, and
 * back() walks the web history before finishing the activity.
 */
package com.selsavex.zxpt.user.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.swipe.CustomSwipeRefreshLayout;
import com.selsavex.zxpt.user.ui.widget.webview.CustomWebView;
import com.selsavex.zxpt.user.utils.LogUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.utils.UmengUtils;

/**
 * Web页面界面
 */
public class WebViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CustomWebView.OnWebProgressChangedListener, CustomWebView.OnGetWebViewTitleListener {
    /**
     * Progress values run from 0 to 100; the bar uses the same maximum, so values map directly.
     */
    private static final int PROGRESS_MAX_VALUE = 100;

    private CustomSwipeRefreshLayout mSwipeRefreshLayout;
    private CustomWebView mCustomWebView;
    private OnTitleFromWebViewListener mOnTitleFromWebViewListener;
    private ProgressBar mProgressBar;

    private String mUrl;
    private String mData;
    private String mPageName;

    /**
     * 获取WebViewFragment
     *
     * @param url 方便没有携带参数，直接作为url参数，如果提交post数据，需要把url和json数据拆分开来
     * @return WebViewFragment
     */
    public static WebViewFragment getInstance(String url, String data) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle bundle = new Bundle();
        // These keys must match the ones read in initArgumentsData.
        bundle.putString("intent.extra.WEBVIEW_URL", url);
        bundle.putString("intent.extra.WEBVIEW_DATA", data);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        mUrl = bundle.getString("intent.extra.WEBVIEW_URL");
        mData = bundle.getString("intent.extra.WEBVIEW_DATA");
        // getInstance does not put this key, so for fragments built there mPageName is null.
        mPageName = bundle.getString("intent.extra.WEBVIEW_UMENG_PAGE_NAME");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView(View parentView) {
        mSwipeRefreshLayout = (CustomSwipeRefreshLayout) parentView.findViewById(R.id.view_swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.init();

        mProgressBar = (ProgressBar) parentView.findViewById(R.id.pb_webview);
        mProgressBar.setMax(PROGRESS_MAX_VALUE);

        mCustomWebView = (CustomWebView) parentView.findViewById(R.id.view_webview);
        mCustomWebView.setOnWebProgressChangedListener(this);
        mCustomWebView.setOnGetWebViewTitleListener(this);
        // The page starts loading as soon as the views exist, using the arguments read earlier.
        loadWebView(mUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        String logUrl = mUrl;
        // The userId query parameter is removed so analytics records one page name regardless of
        // user.
        UmengUtils.onPageStart(StringUtils.removeParams(logUrl, new String[]{"userId"}));

        LogUtils.d(mUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        String logUrl = mUrl;
        // Uses the same transformed name as onPageStart so the start and end events pair up.
        UmengUtils.onPageEnd(StringUtils.removeParams(logUrl, new String[]{"userId"}));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host does not implement the interface, and onGetWebViewTitle then
        // drops titles.
        if (context != null && context instanceof OnTitleFromWebViewListener) {
            mOnTitleFromWebViewListener = (OnTitleFromWebViewListener) context;
        }
    }

    @Override
    public void onGetWebViewTitle(String title) {
        if (mOnTitleFromWebViewListener != null) {
            mOnTitleFromWebViewListener.onTitleFromWebView(title);
        }
    }

    @Override
    public void onWebProgressChanged(int progress) {
        // Example: progress 40 shows the bar at 40 of 100. Progress 100 hides the bar and ends the
        // pull-to-refresh spinner, which is the only place here that stops it.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(progress);
        if (progress == PROGRESS_MAX_VALUE) {
            mProgressBar.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * WebView onRefresh时刷新的方法
     */
    @Override
    public void onRefresh() {
        // Reloads the same URL and data set in loadWebView.
        mCustomWebView.load();
    }

    @Override
    public void onDestroy() {
        // The web view's children are removed and the view destroyed before the fragment's own
        // teardown.
        mCustomWebView.removeAllViews();
        mCustomWebView.destroy();
        super.onDestroy();
    }

    /**
     * 加载url和data数据
     */
    private void loadWebView(String url) {
        mCustomWebView.setUrl(url);
        mCustomWebView.setData(mData);
        mCustomWebView.load();
    }

    /**
     * 如果WebView可以返回则返回上一级，否则finish Activity
     */
    public void back() {
        // The null check covers back() being called before initView has run.
        if (mCustomWebView != null && mCustomWebView.canGoBack()) {
            mCustomWebView.goBack();
        } else {
            finishActivity();
        }
    }

    /**
     * 提供给外部获取WebView中title的监听
     */
    public interface OnTitleFromWebViewListener {
        void onTitleFromWebView(String title);
    }
}
