/*
 * Base for the app's fragments, built on the parent BaseFragment. Arguments are merged with the
 * host activity's intent extras before initArgumentsData runs. The presenter from createPresenter
 * is attached and started in onCreate, then ended and detached in onDestroy. Page names go to
 * SessionManager on each resume and pause, and onDelayLoad is posted once, one second after the
 * first resume. Only RESULT_OK results reach the two-argument onActivityResult, and one tagged
 * LoadingDialogFragment serves both page code and presenter requests through the MvpDialogView
 * methods.
 */
package com.selsavex.zxpt.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.common.mvp_view.MvpDialogView;
import com.selsavex.zxpt.user.ui.dialog.LoadingDialogFragment;
import com.selsavex.zxpt.user.utils.UmengUtils;

/**
 * 应用Fragment基类: 布局、ButterKnife、Intent/Arguments 与 Fragment 切换由 cyvirel 的基类完成,
 * 这里加上 presenter 的生命周期、加载框、页面名记录、友盟页面统计与延时加载.
 */
public abstract class BaseFragment extends com.cyvirel.quick.ui.fragment.BaseFragment implements MvpDialogView {

    private static final String TAG_LOADING_DIALOG = "tag.loading.dialog";
    private static final long DELAY_LOAD_TIME = 1000L;

    protected BasePresenter mBasePresenter;
    /**
     * Set on the first resume and never reset, so later resumes of this instance do not post
     * onDelayLoad again.
     */
    private boolean mIsDelayLoadPosted;

    protected abstract int getLayoutViewId();

    /**
     * 在 initData 与 initArgumentsData 之后调用, 返回的 presenter 会绑定到本 Fragment.
     */
    protected BasePresenter createPresenter() {
        // Null means no presenter; the lifecycle calls below check for it.
        return null;
    }

    protected void initArgumentsData(Bundle bundle) {
    }

    protected boolean isOpenUmengPageStatistics() {
        return false;
    }

    protected void onResumeSetCurrentPageName() {
        SessionManager.getInstance().setCurrentPageName(mTag);
    }

    protected void onPauseSetPrePageName() {
        SessionManager.getInstance().setPrePageName(mTag);
    }

    /**
     * 页面显示后延时执行一次
     */
    protected void onDelayLoad() {
    }

    /**
     * 只收到 RESULT_OK 的结果
     */
    protected void onActivityResult(int requestCode, Intent data) {
    }

    /**
     * 视图创建并绑定之后调用, 可把保存的状态交给需要的控件(如地图)
     */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * 布局加载后, 根布局是 ViewGroup 时调用, 子类可往里加入视图
     */
    protected void attachView(ViewGroup viewGroup) {
    }

    @Override
    protected final int getLayoutId() {
        return getLayoutViewId();
    }

    /**
     * 宿主 Activity 的 Intent extras 也并入 arguments(自己的 arguments 优先), 页面参数统一从 arguments 读
     */
    @Override
    protected final void initArguments(Bundle bundle) {
        // Needs the fragment attached to an activity, since getIntent is called without a null
        // check.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            // Extras are copied first and the arguments are put on top, so the fragment's own
            // values win: extras {id=1, type=a} with arguments {id=2} become {id=2, type=a}, which
            // is copied back into bundle.
            Bundle merged = new Bundle(extras);
            merged.putAll(bundle);
            bundle.putAll(merged);
        }
        initArgumentsData(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBasePresenter = createPresenter();
        if (mBasePresenter != null) {
            mBasePresenter.attachView(this);
            mBasePresenter.start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view instanceof ViewGroup) {
            attachView((ViewGroup) view);
        }
        onCreateView(savedInstanceState);
        return view;
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        onResumeSetCurrentPageName();
        if (isOpenUmengPageStatistics()) {
            UmengUtils.onPageStart(mTag);
        }
        // The isAdded check skips onDelayLoad when the fragment was removed during the delay.
        if (!mIsDelayLoadPosted) {
            mIsDelayLoadPosted = true;
            postRunnableOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        onDelayLoad();
                    }
                }
            }, DELAY_LOAD_TIME);
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        onPauseSetPrePageName();
        if (isOpenUmengPageStatistics()) {
            UmengUtils.onPageEnd(mTag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBasePresenter != null) {
            // end runs before detachView, while the presenter still has its view.
            mBasePresenter.end();
            mBasePresenter.detachView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other codes, such as RESULT_CANCELED, stop here.
        if (resultCode == Activity.RESULT_OK) {
            onActivityResult(requestCode, data);
        }
    }

    /**
     * 已有加载框时不再叠加一个(页面自己弹的和请求弹的共用一个)
     */
    public void showLoadingDialog(String text, boolean cancelable) {
        FragmentManager fm = getCurrentFragmentManager();
        // Nothing is shown if there is no manager, if it is destroyed, or if a dialog already
        // exists under the tag. commitNowAllowingStateLoss adds the dialog at once, so an
        // immediate second call finds it, and it does not throw after state is saved.
        if (fm != null && !fm.isDestroyed() && fm.findFragmentByTag(TAG_LOADING_DIALOG) == null) {
            fm.beginTransaction().add(LoadingDialogFragment.getInstance(text, cancelable), TAG_LOADING_DIALOG)
                    .commitNowAllowingStateLoss();
        }
    }

    public void dismissLoadingDialog() {
        // Closing by tag ends the shared dialog no matter who showed it.
        closeDialog(TAG_LOADING_DIALOG);
    }

    @Override
    public void showRequestDialog(String content, boolean isCancelable) {
        showLoadingDialog(content, isCancelable);
    }

    @Override
    public void dismissRequestDialog() {
        dismissLoadingDialog();
    }
}
