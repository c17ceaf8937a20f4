/*
 * Hosts a CustomWebView inside a pull-to-refresh layout, with a progress bar above it. The URL,
 * inline data and log key come from the fragment arguments built by getInstance, while the request
 * type, headers, body and post URL come from the host intent through initData. The request type
 * also picks the layout, so it must be set before getLayoutViewId runs. When the web view is a
 * QijiaPayWebView, it receives the POST inputs and pull-to-refresh is turned off. Page titles go
 * to a host that implements OnTitleFromWebViewListener, and the time from load start to destroy is
 * logged under the log key.
 */
package com.selsavex.zxpt.user.ui.fragment.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.swipe.CustomSwipeRefreshLayout;
import com.selsavex.zxpt.user.ui.widget.webview.Header;
import com.selsavex.zxpt.user.ui.widget.webview.webview.CustomWebView;
import com.selsavex.zxpt.user.ui.widget.webview.webview.QijiaPayWebView;
import com.selsavex.zxpt.user.utils.UmengUtils;

import java.util.List;

/**
 * webview 加载
 */
public class WebViewFragment extends BaseFragment implements SwipeRefreshLayout
        .OnRefreshListener, CustomWebView.OnWebProgressChangedListener, CustomWebView
        .OnGetWebViewTitleListener {

    /**
     * Progress runs from 0 up to this value, and reaching it is treated as the page having
     * finished loading.
     */
    private static final int PROGRESS_MAX_VALUE = 100;

    private OnTitleFromWebViewListener mOnTitleFromWebViewListener;
    private String mUrl;
    private String mData;
    private String mLogKey;
    private long mBeginTime;

    private CustomSwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar mProgressBar;
    private CustomWebView mCustomWebView;

    private List<Header> mHeaderList;
    private String mPostBody;
    private String mRequetType;
    private String postUrl;

    /**
     * The values go into the argument Bundle so that they survive the fragment being recreated;
     * any of them may be null.
     */
    public static WebViewFragment getInstance(String url, String data, String logKey) {
        WebViewFragment tempFragment = new WebViewFragment();
        Bundle tempBundle = new Bundle();
        tempBundle.putString("intent.extra.WEBVIEW_URL", url);
        tempBundle.putString("intent.extra.WEBVIEW_DATA", data);
        tempBundle.putString("intent.extra.LOG_KEY", logKey);
        tempFragment.setArguments(tempBundle);
        return tempFragment;
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        mRequetType = data.getStringExtra("intent.extra.REQ_TYPE");
        // This is an unchecked cast of the serializable extra, and it yields null when the extra
        // is absent.
        mHeaderList = (List<Header>) data.getSerializableExtra("intent.extra.WEBVIEW.HEADER");
        mPostBody = data.getStringExtra("intent.extra.WEBVIEW.BODY");
        postUrl = data.getStringExtra("intent.extra.WEB_NEED_POST_URL");
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        mUrl = bundle.getString("intent.extra.WEBVIEW_URL");
        mData = bundle.getString("intent.extra.WEBVIEW_DATA");
        mLogKey = bundle.getString("intent.extra.LOG_KEY");
    }

    @Override
    protected int getLayoutViewId() {
        // The constant is compared first, so a null request type falls back to the plain layout.
        return "POST".equals(mRequetType) ? R.layout.fragment_webview_contains_post :
                R.layout.fragment_webview;
    }

    @Override
    protected void initView(View rootView) {
        mSwipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.view_swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.init();
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.pb_webview);
        mProgressBar.setMax(PROGRESS_MAX_VALUE);
        mCustomWebView = (CustomWebView) rootView.findViewById(R.id.view_webview);
        mCustomWebView.setOnWebProgressChangedListener(this);
        mCustomWebView.setOnGetWebViewTitleListener(this);
        // For the POST web view, the headers, body and post URL read from the intent are handed
        // over before loading starts, and pull-to-refresh is disabled so the page is not reloaded
        // by a swipe.
        if (mCustomWebView instanceof QijiaPayWebView) {
            mSwipeRefreshLayout.setEnabled(false);
            QijiaPayWebView tempWebview = (QijiaPayWebView) mCustomWebView;
            tempWebview.setHeaders(mHeaderList);
            tempWebview.setBody(mPostBody);
            tempWebview.setPostUrl(postUrl);
            // The toolbar's right-hand action is hidden only when the host is a WebViewActivity.
            if (getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) getActivity()).hiddenToolbarRight();
            }
        }

        // mBeginTime is taken right after loading starts, so the duration logged in onDestroy is
        // counted from here.
        loadWebView(mUrl);
        mBeginTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(mLogKey)) {
            LogManager.onClickEvent(mLogKey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The userId parameter is stripped from the URL before it is reported, so page statistics
        // do not carry it; onPause strips it in the same way, so the start and end names match.
        UmengUtils.onPageStart(StringUtils.removeParams(mUrl, new String[]{"userId"}));
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPageEnd(StringUtils.removeParams(mUrl, new String[]{"userId"}));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface is kept; otherwise onGetWebViewTitle drops the
        // titles.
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
        // The bar is shown on every update and hidden once progress reaches 100, which also stops
        // any refresh spinner that onRefresh started.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(progress);
        if (progress == PROGRESS_MAX_VALUE) {
            mProgressBar.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner started by the pull is cleared in onWebProgressChanged once the reload
        // reaches full progress.
        mCustomWebView.reloadCurrentPage();
    }

    @Override
    public void onDestroy() {
        // Child views are removed before the web view is destroyed; the null check covers the case
        // where initView never ran.
        if (mCustomWebView != null) {
            mCustomWebView.removeAllViews();
            mCustomWebView.destroy();
        }
        if (!TextUtils.isEmpty(mLogKey)) {
            long currentTime = System.currentTimeMillis();
            // Integer division keeps whole seconds only, so 2,750 ms elapsed is logged as
            // "time:2".
            long time = (currentTime - mBeginTime) / 1000;
            LogManager.onClickEvent(mLogKey, "time:" + time);
        }
        super.onDestroy();
    }

    private void loadWebView(String strHtmlCode) {
        // Both the URL and mData are set on the web view before load is called.
        mCustomWebView.setUrl(strHtmlCode);
        mCustomWebView.setData(mData);
        mCustomWebView.load();
    }

    /**
     * 网页可后退时后退,否则关闭所在 activity
     */
    public void back() {
        // Going back inside the page history comes first, and the activity is finished only when
        // there is no history or no web view.
        if (mCustomWebView != null && mCustomWebView.canGoBack()) {
            mCustomWebView.goBack();
        } else {
            finishActivity();
        }
    }

    public interface OnTitleFromWebViewListener {
        void onTitleFromWebView(String title);
    }
}
