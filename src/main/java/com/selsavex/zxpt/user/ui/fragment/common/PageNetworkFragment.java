/*
 * Base for full-page requests whose root is a FrameLayout holding the content, possibly wrapped by
 * wrapContentView, under a full-size PageLoadingView. The presenter switches that overlay through
 * the MvpPageView methods between loading, failed, empty, custom and dismissed. On the first
 * onActivityCreated the page loads itself when the presenter is a MvpRequestPagePresenter whose
 * isAutoLoadPage is true. Tapping the overlay refreshes through the network presenter.
 */
package com.selsavex.zxpt.user.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;
import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpPageView;
import com.selsavex.zxpt.user.ui.widget.loading.PageLoadingView;
import com.selsavex.zxpt.user.utils.ResourceUtils;

/**
 * 整页请求的页面基类: 布局外包一层, 上面盖 {@link PageLoadingView} 显示加载中、失败、空和自定义结果;
 * presenter 是 {@link MvpRequestPagePresenter} 且要求自动加载时, 首次创建后调用 load, 点重试则刷新.
 */
public abstract class PageNetworkFragment extends NetworkFragment implements MvpPageView,
        PageLoadingView.OnPageLoadingViewClickListener {

    private PageLoadingView mPageLoadingView;
    /**
     * Set on the first onActivityCreated, so a later call on the same instance does not load
     * again.
     */
    private boolean mIsLoaded;

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(getActivity());
        // inflate with attach set to false gives the content params from the FrameLayout without
        // adding it, so addView adds it, or its wrapper, exactly once.
        root.addView(wrapContentView(inflater.inflate(getLayoutViewId(), root, false)));
        mPageLoadingView = new PageLoadingView(getActivity());
        mPageLoadingView.setOnPageLoadingViewClickListener(this);
        // Added after the content so it is drawn on top of it.
        root.addView(mPageLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * 子类可给内容再包一层(如下拉刷新)
     */
    protected View wrapContentView(View contentView) {
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!mIsLoaded) {
            mIsLoaded = true;
            if (mBasePresenter instanceof MvpRequestPagePresenter
                    && ((MvpRequestPagePresenter) mBasePresenter).isAutoLoadPage()) {
                mBasePresenter.load();
            }
        }
    }

    @Override
    public void onPageLoadingViewClick() {
        // Needs a presenter; retry refreshes rather than calling load.
        mBasePresenter.getNetworkPresenter().refresh();
    }

    protected String getEmptyPageStr() {
        return ResourceUtils.getString(R.string.page_empty);
    }

    protected void showPageLoadingViewEmpty() {
        mPageLoadingView.show(getEmptyPageStr(), null);
    }

    protected void showPageLoadingCustomView(View customPageView) {
        mPageLoadingView.setCustomResultView(customPageView);
    }

    @Override
    public void showPageLoading() {
        mPageLoadingView.showLoading();
    }

    @Override
    public void showPageFailed(String title, String errorCode) {
        mPageLoadingView.show(title, ResourceUtils.getString(R.string.page_click_retry));
    }

    @Override
    public void dismissPageLoading() {
        mPageLoadingView.dismiss();
    }
}
