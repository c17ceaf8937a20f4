/*
 * Base activity that runs a fixed creation sequence, publishes every overridden lifecycle callback
 * to an Rx subject, and gives subclasses helpers for main-thread tasks, dialog fragments, fragment
 * switching, snackbars and the soft keyboard. All posted tasks go through one main-looper Handler
 * that is created lazily. Delayed dialog closes are kept per tag in a map, so a later show or
 * close for the same tag cancels the pending one. When the layout holds a view with id
 * focus_point, touch dispatch watches taps that land outside the focused EditText and later moves
 * focus to that placeholder and hides the keyboard. A focus listener is moved from view to view so
 * subclass hooks hear about EditText focus changes.
 */
package com.cyvirel.quick.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Unbinder;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.java.CheckUtils;
import com.cyvirel.quick.ui.R;
import com.cyvirel.quick.ui.dialog.BaseDialogFragment;
import com.cyvirel.quick.ui.other.WeakRefenceRunnable;
import com.cyvirel.quick.ui.utils.ViewInjectionUtils;
import com.cyvirel.quick.ui.view.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subjects.PublishSubject;

/**
 * 一个基类activity 复写父类的onCreate start resume 等全套基础方法 一遍扩展自己的Activity
 * focus Point 理解:由于做了Focus point 嵌入 所以我们默认将Focus point 放到界面底层视图的Linearlayout 或者Framelayout 均可
 */
public abstract class BaseActivity extends AppCompatActivity {
    // 用来标识当前activity的tag常量
    protected String mTag = this.getClass().getSimpleName();
    //用来处理任务的运行
    private Handler mMainHandler;
    /**
     * Set in onCreate once the content view exists and released in onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * 按Tag记录尚未执行的延时关闭Dialog操作
     */
    private final Map<String, Runnable> mPendingCloseRunnables = new HashMap<>();
    /**
     * Each overridden lifecycle method emits its event before calling super. A PublishSubject only
     * reaches observers already subscribed, so an observer added after onCreate never sees CREATE.
     */
    protected final PublishSubject<com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent> mLifecycleSubject = PublishSubject.create();
    //标识是否是第一次启动的
    boolean isFirstStart = true;
    /**
     * 延时关闭dialog任务的 bundle 的关键字
     */
    private static final String BUNDLE_EXTRA_ACTIVITY_DIALOG_CLOSE_TAG = "bundle.extra.activity.dialog.close.tag";
    //获取layout id 交给子类
    protected abstract int getLayoutId();
    /**
     * 这里提供几个空方法 供子类复写
     */
    //在super.oncreate 之前
    protected void superOnCreateBefore(@Nullable Bundle savedInstanceState) {
    }

    //在super.onCreate之后
    protected void superOnCreateAffter(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 添加新的数据获取初始化方法
     */
    protected void initData(Intent intent) {
    }

    /**
     * 提供自己设置layout 的方法 使用方给的View
     * @return 从子类传过来的view
     */
    protected View getLayoutView(Context context) {
        // Returning null makes onCreate fall back to getLayoutId.
        return null;
    }

    /**
     * 提供一个view初始化的接口非抽象
     */
    protected void initView(View layoutView, Bundle savedInstanceState) {
    }

    /**
     * 当创建的时候
     */
    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // CREATE is emitted before either hook or super.onCreate runs, so observers get it before
        // any view exists.
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.CREATE);
        // Runs before super.onCreate, while the support library has not yet set up the activity.
        superOnCreateBefore(savedInstanceState);
        super.onCreate(savedInstanceState);
        superOnCreateAffter(savedInstanceState);
        //先初始化数据
        initData(getIntent());
        //设置视图
        View contentView = getLayoutView(this);
        // A view from getLayoutView takes priority; getLayoutId is only consulted when it returns
        // null.
        if (contentView != null) {
            setContentView(contentView);
        } else {
            setContentView(getLayoutId());
        }
        // Must follow setContentView because it looks up focus_point in the layout just set.
        addFocusView();
        //绑定butterknife
        mUnbinder = ViewInjectionUtils.bind(this);
        //初始化界面
        initView(getWindow().getDecorView(), savedInstanceState);
        LogUtils.d(getClass().getSimpleName());
    }

    @CallSuper
    @Override
    protected void onStart() {
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.START);
        super.onStart();
        // isFirstStart starts true on every new instance, so onFirstStart runs once per instance;
        // an activity recreated by the system runs it again.
        if (isFirstStart) {
            onFirstStart();
            isFirstStart = false;
        }
    }

    /**
     * 给子类提供第一次开始启动的方法
     */
    @CallSuper
    protected void onFirstStart() {
    }

    /**
     * 当重新恢复
     */
    @CallSuper
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.RESTORE);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 当恢复
     */
    @CallSuper
    @Override
    protected void onResume() {
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.RESUME);
        super.onResume();
        // Runs on every resume: when a placeholder exists, the keyboard is hidden and focus moves
        // back to it.
        shiftFocus();
    }

    /**
     * 当要保存状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // SAVESTATE is emitted before the super call writes the state.
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.SAVESTATE);
        super.onSaveInstanceState(outState);
    }

    /**
     * 当暂停
     */
    @CallSuper
    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

    /**
     * 当停止
     */
    @CallSuper
    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.STOP);
        super.onStop();

    }

    /**
     * 当重新启动
     */
    @CallSuper
    @Override
    protected void onRestart() {
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.RESTART);
        super.onRestart();

    }

    /**
     * 当被销毁
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        // DESTROY is emitted first, then super runs, and the view binding is released last.
        mLifecycleSubject.onNext(com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent.DESTROY);
        super.onDestroy();
        ViewInjectionUtils.unbind(mUnbinder);
    }

    /**
     * 抛一个任务到主线程
     */
    public final void postRunnableOnMainThread(Runnable runnable) {
        // A zero delay still goes through the message queue, so the task runs later and never
        // inside this call.
        postRunnableOnMainThread(runnable, 0L);
    }

    /**
     * 延时运行主线程的任务 以毫秒为单位 非阻塞
     * 如果想要防止内存泄漏 可以使用WeakRefenceRunnable<BaseActivity>或者WeakRefenceRunnable<V>
     */
    public final void postRunnableOnMainThread(Runnable runnable, long delayMillis) {
        // The handler is created on the first post; until then cancelRunnableOnMainThread does
        // nothing.
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 移除主线程任务
     */
    public final void cancelRunnableOnMainThread(Runnable runnable) {
        if (mMainHandler != null) {
            // Removal matches by instance, so the caller must pass the same Runnable object it
            // posted.
            mMainHandler.removeCallbacks(runnable);
        }
    }

    /**
     * 这个方法是给nested Fragment 提供的扩展方法 默认是getSupportManager 如果希望换成嵌套fragment子类重写此方法
     */
    protected FragmentManager getCurrentFragmentManager() {
        return getSupportFragmentManager();
    }


    /**
     * 显示一个Dialog
     *
     * @param dialog BaserDialog 类
     */
    public final void showDialog(com.cyvirel.quick.ui.dialog.BaseDialogFragment dialog) {
        // The dialog's own getFlag value is used as its fragment tag.
        showDialog(dialog, dialog.getFlag());
    }

    /**
     * 显示一个Dialog
     *
     * @param dialog BaseDialog类
     * @param tag    dialog的标记
     */
    public final void showDialog(com.cyvirel.quick.ui.dialog.BaseDialogFragment dialog, String tag) {
        // When there is no usable manager, the dialog is silently not shown.
        FragmentManager fm = getCurrentFragmentManager();
        if (fm == null || fm.isDestroyed()) {
            return;
        }
        //找到dialog
        Fragment prev = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        // An existing fragment under the same tag is removed and committed at once, with state
        // loss allowed.
        if (prev != null) {
            ft.remove(prev);
            ft.commitNowAllowingStateLoss();
        }
        // If that old fragment still reports added, visible or removing after the removal, the new
        // dialog is not shown.
        if (prev != null && (prev.isAdded() || prev.isVisible() || prev.isRemoving())) {
            return;
        } else {
            // A delayed close scheduled for this tag by closeDialog(tag, delay) is dropped and
            // cancelled, so it cannot dismiss the dialog shown now.
            Runnable pendingClose = mPendingCloseRunnables.remove(tag);
            if (pendingClose != null) {
                cancelRunnableOnMainThread(pendingClose);
            }
            // Clears any close mark set by an earlier closeDialog.
            dialog.setIsClose(false);
            dialog.show(ft, tag);
        }
    }

    /**
     * 关闭一个Dialog
     *
     * @param tag Dialog的Tag
     */
    public final void closeDialog(String tag) {
        // Returns early for any tag that CheckUtils.checkStrHasEmpty reports, before the manager
        // is touched.
        if (CheckUtils.checkStrHasEmpty(tag)) {
            return;
        }
        FragmentManager fm = getCurrentFragmentManager();
        if (fm == null || fm.isDestroyed()) {
            return;
        }
        //找到dialog
        BaseDialogFragment dialog = (com.cyvirel.quick.ui.dialog.BaseDialogFragment) fm.findFragmentByTag(tag);
        if (dialog == null) {
            return;
        }
        //允许状态丢失 同时移除
        if (dialog.isResumed()) {
            // A resumed dialog is removed at once, with state loss allowed.
            fm.beginTransaction().remove(dialog).commitNowAllowingStateLoss();
        } else {
            //延时关闭
            dialog.setIsClose(true);
        }
    }

    /**
     * 延时关闭dialog 必须先显示
     * 用案例是当我们在dialog 中执行跳转至另外一个activity 后我们想要关闭dialog 但是activity 如果马上关闭可能
     * 有状态丢失
     */
    protected void closeDialog(String tag, long delyTime) {
        // The dialog must already be in the manager when this is called, otherwise nothing is
        // scheduled.
        FragmentManager fm = getCurrentFragmentManager();
        if (fm == null || fm.isDestroyed()) {
            return;
        }
        BaseDialogFragment dialog = (com.cyvirel.quick.ui.dialog.BaseDialogFragment) fm.findFragmentByTag(tag);
        if (dialog == null) {
            return;
        } else {
            // A fresh runnable is built on every call and replaces the one stored for this tag, so
            // a close posted by an earlier call is cancelled.
            WeakRefenceRunnable runnable = createCloseRunnable(tag);
            // put returns the runnable stored earlier for this tag, if any. Example:
            // closeDialog("load", 500) then closeDialog("load", 800) 100 ms later cancels the
            // first task, leaving one close about 800 ms after the second call.
            Runnable previous = mPendingCloseRunnables.put(tag, runnable);
            if (previous != null) {
                cancelRunnableOnMainThread(previous);
            }
            // Marks the dialog right away, and again when the delayed closeDialog(tag) runs if the
            // dialog is still not resumed then.
            dialog.setIsClose(true);
            // The map entry stays after the task runs; only showDialog or another delayed close
            // for the same tag replaces or removes it.
            postRunnableOnMainThread(runnable, delyTime);
        }
    }

    /**
     * 创建一个关闭任务 以防跳转 不要使用匿名runnable 容易发生内存泄漏
     *
     * @param tag dialog的tage
     */
    private WeakRefenceRunnable createCloseRunnable(String tag) {
        // The tag is not captured from the method; it travels in the Bundle given to setBundle and
        // is read back from mBundle when run executes.
        WeakRefenceRunnable<BaseActivity> closeRunnable = new WeakRefenceRunnable<BaseActivity>(this) {
            @Override
            public void run(BaseActivity activity) {
                activity.closeDialog(mBundle.getString(BUNDLE_EXTRA_ACTIVITY_DIALOG_CLOSE_TAG));
            }
        };

        //将需要关闭的tag 放进去
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_ACTIVITY_DIALOG_CLOSE_TAG, tag);
        closeRunnable.setBundle(bundle);
        return closeRunnable;
    }

    /**
     * 提供Fragment切换的方法
     */
    protected final void showFragment(Fragment frgment) {
        // The current layout must contain a view with id fragment_container.
        showFragment(R.id.fragment_container, frgment);
    }

    /**
     * 提供Fragment切换的方法
     */
    protected final void showFragment(@IdRes int resId, Fragment fragment) {
        FragmentManager fragmentManager = getCurrentFragmentManager();
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }

        // A fragment that is already added is left as it is and no transaction is made. Otherwise
        // replace removes everything that is in the container.
        if (fragment.isAdded()) {
            return;
        } else {
            // The commit is asynchronous, so the fragment is not attached when this method
            // returns.
            fragmentManager.beginTransaction().replace(resId, fragment).commitAllowingStateLoss();
        }
    }


    /**
     * 提供A切换至B的方法
     */
    protected void switchContent(Fragment from, Fragment to) {
        switchContent(from, to, null);
    }

    /**
     * 提供A切换到B的方法
     */
    protected void switchContent(Fragment from, Fragment to, Bundle bundle) {
        if (to == null) {
            return;
        }
        FragmentManager fragmentManager = getCurrentFragmentManager();
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // With no from fragment, the call falls back to showFragment, which replaces the
        // container's contents; the bundle is not applied on this path.
        if (from == null) {
            showFragment(to);
        } else {
            // Hide and show keep both fragments attached with their views, so switching back and
            // forth does not recreate them.
            if (from.isAdded()) {
                transaction.hide(from);
            }
            if (to.isAdded()) {
                transaction.show(to);
            } else {
                // Arguments are only set on the first add; later switches to an added fragment
                // ignore the bundle.
                if (bundle != null) {
                    to.setArguments(bundle);
                }
                transaction.add(R.id.fragment_container, to);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to every fragment in the current manager, whatever the request
        // code, so each fragment must check the code itself.
        FragmentManager fm = getCurrentFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Like onActivityResult, every fragment of the current manager gets every permission
        // result and must filter by requestCode.
        FragmentManager fm = getCurrentFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    /**
     * 显示Snackbar
     */
    public Snackbar showSnackbar(@IdRes int viewID, @StringRes int mainTextStringId, @IntRange(from = -2L, to = 0L) int lengh) {
        return showSnackbar(viewID, getString(mainTextStringId), lengh);
    }

    /**
     *  显示Snackbar
     */
    public Snackbar showSnackbar(@IdRes int viewID, String mainText, @IntRange(from = -2L, to = 0L) int lengh) {
        // findViewById may return null here, which makes the next overload return null.
        return showSnackbar(findViewById(viewID), mainText, lengh);
    }

    /**
     *  显示Snackbar
     */
    public Snackbar showSnackbar(View view, String mainText, @IntRange(from = -2L, to = 0L) int lengh) {
        Snackbar snackbar = null;
        // No snackbar is made when the view is missing or has no context, and callers then get
        // null back.
        if (view != null && view.getContext() != null) {
            snackbar = Snackbar.make(view, mainText, lengh);
            snackbar.show();
        }
        return snackbar;
    }

    /**
     *  显示Snackbar
     */
    public Snackbar showSnackbar(@IdRes int viewID, @StringRes int mainTextStringId,
                                 @StringRes int actionTextStringId,
                                 @IntRange(from = -2L, to = 0L) int lengh,
                                 View.OnClickListener listener) {

        return showSnackbar(findViewById(viewID), getString(mainTextStringId), getString(actionTextStringId), lengh, listener);
    }

    /**
     *  显示Snackbar
     */
    public Snackbar showSnackbar(@IdRes int viewID, String mainText,
                                 String actionStr,
                                 @IntRange(from = -2L, to = 0L) int lengh,
                                 View.OnClickListener listener) {
        return showSnackbar(findViewById(viewID), mainText, actionStr, lengh, listener);
    }

    /**
     *  显示Snackbar
     */
    public Snackbar showSnackbar(View view, String mainText,
                                 String actionStr,
                                 @IntRange(from = -2L, to = 0L) int lengh,
                                 View.OnClickListener listener) {
        Snackbar snackbar = null;
        if (view != null && view.getContext() != null) {
            // The action text and listener are attached before show.
            snackbar = Snackbar.make(view, mainText, lengh).setAction(actionStr, listener);
            snackbar.show();
        }
        return snackbar;
    }

    /*************************************************************************************************************************************************
     *                                                《=============事件拦截器===========》
     ************************************************************************************************************************************************/
    private boolean isInterceptEvent = false;

    /**
     * While true, dispatchTouchEvent consumes every touch and no view in the window receives it,
     * until this is set back to false.
     */
    public void setInterceptAllEvent(boolean isInterceptEvent) {
        this.isInterceptEvent = isInterceptEvent;
    }

    public boolean isInterceptAllEvent() {
        return this.isInterceptEvent;
    }


    /************************************************************************************************************************************************
     *                                              《============== Add Focus =========》
     ************************************************************************************************************************************************/

    private void addFocusView() {
        // Without a focus_point view the focus features stay off: dispatchTouchEvent skips the
        // keyboard checks and shiftFocus does nothing.
        mFocusView = findViewById(R.id.focus_point);
        if (mFocusView != null) {
            mFocusView.setFocusable(true);
            mFocusView.setFocusableInTouchMode(true);
        }
    }

    private View mFocusView;

    /**
     * 转移焦点的方法
     */
    public void shiftFocus() {
        // The keyboard is hidden while the EditText still holds focus, since hideKeyboard uses the
        // token of the current focus.
        if (mFocusView != null) {
            hideKeyboard();
            mFocusView.requestFocus();
            // Installing the listener on the placeholder means that when the user focuses a field,
            // the placeholder's loss of focus starts the listener's chain.
            mFocusView.setOnFocusChangeListener(mFocusListener);
        }
    }

    @CallSuper
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isInterceptEvent) {
            return true;
        } else {
            if (mFocusView != null) {
                // The before step may schedule a focus shift for a tap outside the focused
                // EditText; the after step cancels it if dispatch left the focus in an EditText
                // that should keep it.
                processKeyboardEventBefore(ev);
                boolean returnfalg = super.dispatchTouchEvent(ev);
                processKeyboardEventAfter(ev);
                return returnfalg;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
    }

    /**
     * Id of the EditText that had focus at ACTION_UP before dispatch; the after step compares the
     * focused view's id with it.
     */
    int editId;

    /**
     * 在继承方法之前处理触摸事件
     */
    private void processKeyboardEventBefore(MotionEvent touchEvent) {
        if (touchEvent.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v != null && v instanceof EditText) {
                // Builds the EditText's box in window coordinates. Example: left 40, top 200,
                // width 300, height 80 gives x 40 to 340 and y 200 to 280; a tap at (100, 400)
                // fails y < 280, so the shift is posted. Edge pixels count as outside.
                int[] loc = {0, 0};
                v.getLocationInWindow(loc);
                int left = loc[0];
                int top = loc[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (!(touchEvent.getX() > left) || !(touchEvent.getX() < right) || !(touchEvent.getY() > top)
                        || !(touchEvent.getY() < bottom)) {
                    // The 250 ms delay leaves room for processKeyboardEventAfter to cancel the
                    // shift.
                    postRunnableOnMainThread(shiftFocusRunnable, 250L);
                }
                // Recorded whether the tap fell inside or outside the field.
                editId = v.getId();
            }
        }
    }

    /**
     * 处理完事件后判断用户的点击是否依然在原来的输入框里面 如果在里面 就取消焦点转移
     */
    private void processKeyboardEventAfter(MotionEvent touchEvent) {
        if (touchEvent.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v != null && v instanceof EditText) {
                // Focus now sits in a different EditText, so the keyboard should stay and the
                // pending shift is cancelled. If focus ended on a non-EditText, nothing is
                // cancelled and the shift goes ahead.
                if (v.getId() != editId) {
                    cancelRunnableOnMainThread(shiftFocusRunnable);
                } else {
                    int[] loc = {0, 0};
                    v.getLocationInWindow(loc);
                    int left = loc[0];
                    int top = loc[1];
                    int bottom = top + v.getHeight();
                    int right = left + v.getWidth();
                    if (touchEvent.getX() > left && touchEvent.getX() < right && touchEvent.getY() > top
                            && touchEvent.getY() < bottom) {
                        cancelRunnableOnMainThread(shiftFocusRunnable);
                    }
                }
            }
        }
    }

    /**
     * A single instance, so cancelRunnableOnMainThread can match the posted task. The version
     * check is there because Activity.isDestroyed only exists from API 17.
     */
    WeakRefenceRunnable<BaseActivity> shiftFocusRunnable = new WeakRefenceRunnable<BaseActivity>(this) {
        @Override
        public void run(BaseActivity reference) {
            if (reference != null && (Build.VERSION.SDK_INT < 17 || !reference.isDestroyed())) {
                reference.shiftFocus();
            }
        }
    };

    /**
     * 监听焦点丢失的变化
     */
    View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            //取回原始的焦点丢失的listener
            View.OnFocusChangeListener oriFocusListener = (View.OnFocusChangeListener) v.getTag(R.id.focus_listener);
            //如果不是焦点占位view 就回调原始的listener
            if (mFocusView != v && oriFocusListener != null) {
                //将去掉焦点的view 传送给原始的焦点丢失监听装置
                oriFocusListener.onFocusChange(v, hasFocus);
            }
            //当失去焦点的时候
            if (!hasFocus) {
                //告诉view它的listener 是原来的listener
                v.setOnFocusChangeListener(oriFocusListener);
                //如果失去焦点的是editText
                if (v instanceof EditText) {
                    onFocusLosedRightNow((EditText) v);
                }
                // Cancelling first merges rapid focus changes into a single run, 300 ms after the
                // last loss.
                cancelRunnableOnMainThread(mPlaceFocusRunnable);
                // The bundle carries the id of the view that just lost focus to the placeholder
                // runnable.
                mPlaceFocusRunnable.reuseBundle().putInt("id-Last-Losed-Focus-Edit", v.getId());
                postRunnableOnMainThread(mPlaceFocusRunnable, 300L);
            }
        }
    };

    WeakRefenceRunnable<BaseActivity> mPlaceFocusRunnable = new WeakRefenceRunnable<BaseActivity>(this) {
        @Override
        public void run(BaseActivity reference) {
            if (reference != null && (Build.VERSION.SDK_INT < 17 || !reference.isDestroyed())) {
                // The view is found again by id, so a view without an id cannot be reported to
                // onFocusLoseFromEditText.
                View losedFocusView = reference.findViewById(mBundle.getInt("id-Last-Losed-Focus-Edit"));
                if (losedFocusView != null && losedFocusView instanceof EditText) {
                    reference.onFocusLoseFromEditText((EditText) losedFocusView);
                }
                // Whatever view holds focus now gets the wrapper, with its own listener saved
                // under the focus_listener tag first so it can be called and restored later.
                View focusView = reference.getCurrentFocus();
                if (focusView != null) {
                    //储存原来的监听器
                    focusView.setTag(R.id.focus_listener, focusView.getOnFocusChangeListener());
                    focusView.setOnFocusChangeListener(mFocusListener);
                    if (focusView instanceof EditText) {
                        onFocusChange2EditText((EditText) focusView);
                    }
                }
            }
        }
    };

    /**
     * 当改变焦点后想刷新EditText的状态
     */
    protected void onFocusChange2EditText(EditText editText) {
    }

    /**
     * 当用户主动去掉焦点的状态
     */
    protected void onFocusLosedRightNow(EditText editText) {
    }

    /**
     * 当鼠标由于某些行为自动去掉焦点
     */
    protected void onFocusLoseFromEditText(EditText editText) {
    }

    /**************************************************************************************************************************************************
     *                                                             <=================Focus 结束===============>
     **************************************************************************************************************************************************/
    /************************************************************************************************************************************************
     *                                                           《===============keyBoard Helper============》
     ***********************************************************************************************************************************************/
    /**
     * 隐藏键盘
     */
    @CallSuper
    public void hideKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * 延时显示键盘
     */
    public void showKeyboardDelay(View v, Context context) {
        // Uses a 300 ms delay by default.
        showKeyboardDelay(v, context, 300L);
    }

    /**
     * 延时显示键盘
     */
    public void showKeyboardDelay(final View v, final Context context, long delayMillis) {
        // The runnable is not returned or stored, so callers cannot cancel it, and it keeps v and
        // context until it runs.
        postRunnableOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The view is made focusable first because requestFocus fails on a view that
                // cannot take focus; SHOW_IMPLICIT then asks for the keyboard without forcing it.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }
}
