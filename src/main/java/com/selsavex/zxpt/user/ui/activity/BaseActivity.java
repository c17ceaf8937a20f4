/*
 * The base class calls the hooks in this order: create (where the presenter is attached and
 * started), initView (where the toolbar is found), first start (where onDelayLoad is scheduled),
 * and destroy (where the presenter is ended and detached). The toolbar setters all go through
 * toolbar(), which makes the toolbar visible again.
 */
package com.selsavex.zxpt.user.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.ui.widget.toolbar.ToolbarView;
import com.selsavex.zxpt.user.utils.ResourceUtils;

/**
 * 应用Activity基类: 生命周期、Fragment 切换与焦点由 cyvirel 基类完成, 这里加上 presenter 生命周期、
 * 布局中 id 为 toolbar 的 {@link ToolbarView} 的设置、状态栏颜色和首次显示后的延时加载.
 */
public abstract class BaseActivity extends com.cyvirel.quick.ui.activity.BaseActivity implements MvpView {

    /**
     * In milliseconds, measured from onFirstStart.
     */
    private static final long DELAY_LOAD_TIME = 1000L;

    protected BasePresenter mBasePresenter;
    private ToolbarView mToolbarView;

    protected abstract int getLayoutViewId();

    protected void initView() {
    }

    /**
     * Subclasses return their presenter. Returning null skips all presenter lifecycle calls.
     */
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * 首次显示后延时执行一次
     */
    protected void onDelayLoad() {
    }

    @Override
    protected final int getLayoutId() {
        return getLayoutViewId();
    }

    @Override
    protected void superOnCreateAffter(Bundle savedInstanceState) {
        super.superOnCreateAffter(savedInstanceState);
        // Attaching before start() means a view is already present when the presenter starts its
        // receivers.
        mBasePresenter = getPresenter();
        if (mBasePresenter != null) {
            mBasePresenter.attachView(this);
            mBasePresenter.start();
        }
    }

    @Override
    protected void initView(View layoutView, Bundle savedInstanceState) {
        // Null when the layout has no view with the id toolbar.
        mToolbarView = (ToolbarView) findViewById(R.id.toolbar);
        initView();
    }

    @Override
    protected void onFirstStart() {
        super.onFirstStart();
        postRunnableOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The activity may have finished during the one-second wait, so the check avoids
                // loading into a closing screen.
                if (!isFinishing()) {
                    onDelayLoad();
                }
            }
        }, DELAY_LOAD_TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBasePresenter != null) {
            // end() runs before detachView(), so the view is still attached while receivers are
            // unregistered.
            mBasePresenter.end();
            mBasePresenter.detachView();
        }
    }

    /**
     * 本应用没有侧滑返回, 保留调用处的开关
     */
    protected void setSwipeBackEnable(boolean enable) {
    }

    protected void setStatusBarColor(@ColorRes int colorId) {
        // Status bar coloring needs API 21. On earlier versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ResourceUtils.getColor(colorId));
        }
    }

    protected void setGoneToolbar() {
        // Safe to call when the layout has no toolbar.
        if (mToolbarView != null) {
            mToolbarView.setVisibility(View.GONE);
        }
    }

    /**
     * 任一设置都会让之前隐藏的 toolbar 重新显示
     */
    private ToolbarView toolbar() {
        // No null check here, so these setters need a layout that contains the toolbar.
        mToolbarView.setVisibility(View.VISIBLE);
        return mToolbarView;
    }

    protected void setToolbarTitle(String title) {
        toolbar().setTitle(title);
    }

    protected void setToolbarTitle(@StringRes int titleId) {
        setToolbarTitle(getString(titleId));
    }

    protected void setToolbarTitleColor(@ColorRes int colorId) {
        toolbar().setTitleColor(colorId);
    }

    protected void setToolbarBackgroundColor(@ColorRes int colorId) {
        toolbar().setBgColor(colorId);
    }

    protected void setToolbarLineGone() {
        toolbar().setLineGone();
    }

    protected void setToolbarLeft(@DrawableRes int resId, ToolbarView.OnToolbarLeftClickListener listener) {
        toolbar().setLeftRes(resId);
        // Uses the field directly, since toolbar() on the line above has already made it visible.
        mToolbarView.setOnToolbarLeftClickListener(listener);
    }

    /**
     * 返回键样式, 点击同系统返回
     */
    protected void setToolbarBackView(@DrawableRes int resId) {
        setToolbarLeft(resId, new ToolbarView.OnToolbarLeftClickListener() {
            @Override
            public void onToolbarLeftClick() {
                // Acts the same as the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * Uses the default left-arrow drawable.
     */
    protected void setToolbarBackView() {
        setToolbarBackView(R.drawable.toolbar_arrow_left);
    }

    protected void setToolbarBackView(ToolbarView.OnToolbarLeftClickListener listener) {
        // Uses the default arrow with the caller's click action instead of going back.
        setToolbarLeft(R.drawable.toolbar_arrow_left, listener);
    }

    protected void setToolbarRight(@DrawableRes int resId, ToolbarView.OnToolbarRightClickListener listener) {
        // Sets the right-side icon and its click listener, and shows the toolbar again.
        toolbar().setRightRes(resId);
        mToolbarView.setOnToolbarRightClickListener(listener);
    }

    protected void setToolbarRightGone() {
        // Hides only the right-side item, and still makes the toolbar itself visible.
        toolbar().setToolbarRightGone();
    }
}
