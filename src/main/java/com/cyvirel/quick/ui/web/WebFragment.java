/*
 * A fragment that hosts one ProgressWebView and wires it to a progress bar and to its host
 * activity. getInstance stores a URL and HTML data in the arguments, and initArguments copies them
 * back. initView binds the views, registers this fragment as the view's progress and title
 * listener, lets subclasses adjust the view through initWebView, and then loads. Titles reach the
 * activity only if it implements TitleFromWebListener.
 */
package com.cyvirel.quick.ui.web;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cyvirel.quick.ui.R;
import com.cyvirel.quick.ui.fragment.BaseFragment;

public class WebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProgressWebView.LoadProgressListener, ProgressWebView.WebTitleListener {

    public static final String KEY_WEB_URL = "intent.extra.web.url";
    public static final String KEY_WEB_DATA = "intent.extra.web.data";
    private String mUrl, mData;
    ProgressBar mProgressBar;
    ProgressWebView mWebview;
    private TitleFromWebListener mTitleListener;

    public static WebFragment getInstance(String url, String data) {
        WebFragment fragment = new WebFragment();
        Bundle b = new Bundle();
        b.putString(KEY_WEB_URL, url);
        b.putString(KEY_WEB_DATA, data);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Reads the same keys that getInstance wrote; either value can be null, in which case load
     * falls back to the other or does nothing.
     */
    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        mUrl = bundle.getString(KEY_WEB_URL);
        mData = bundle.getString(KEY_WEB_DATA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView(View parentView) {
        mProgressBar = (ProgressBar) parentView.findViewById(R.id.progressbar);
        mWebview = (ProgressWebView) parentView.findViewById(R.id.webview);
        // 配置加载进度监听器
        mWebview.setWebLoadProgressListener(this);
        // 配置标题监听器
        mWebview.setWebTitleListener(this);
        // The hook runs before loadWebView, so any settings a subclass applies there are in place
        // for the first load.
        initWebView(mWebview);
        loadWebView(mUrl);
    }

    protected void initWebView(WebView view) {
    }

    /**
     * Only the URL comes from the parameter; the data always comes from the fragment's arguments,
     * and the view prefers the URL when both are set.
     */
    public void loadWebView(String url) {
        mWebview.setUrl(url);
        mWebview.setData(mData);
        mWebview.load();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof TitleFromWebListener) {
            mTitleListener = (WebFragment.TitleFromWebListener) context;
        }
    }

    @Override
    public void receiveWebViewTitle(String title) {
        if (mTitleListener != null)
            mTitleListener.onTitleFromWeb(title);
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // The bar is shown again on every tick and hidden only when progress equals its max, for
        // example 100 of a max of 100.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(newProgress);
        if (newProgress == mProgressBar.getMax()) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        mWebview.reloadCurrentPage();
    }

    @Override
    public void onDestroy() {
        //移除所有控件
        mWebview.removeAllViews();

        //销毁WebView
        mWebview.destroy();
        super.onDestroy();
    }

    /**
     * Navigates back in the page history when there is any; otherwise it closes the host activity.
     */
    public void back() {
        if (mWebview != null && mWebview.canGoBack())
            mWebview.goBack();
        else getActivity().finish();
    }

    /**
     * True when the view has no back history; mWebview must already have been set by initView.
     */
    public boolean isLastWebPage() {
        return !mWebview.canGoBack();
    }

    public ProgressWebView getmWebview() {
        return mWebview;
    }

    public String getmUrl() {
        return mUrl;
    }

    public String getmData() {
        return mData;
    }

    public interface TitleFromWebListener {
        void onTitleFromWeb(String title);
    }

}
