/*
 * Base for support-library fragments that inflates and binds a content view once, reuses it when
 * the view is recreated, and publishes each lifecycle callback to mLifecycleSubject before
 * delegating to the framework. A small state mechanism keeps a Bundle inside the fragment's own
 * arguments. saveStateToArguments fills it through onSaveState on save and on view destruction,
 * and onActivityCreated reads it back to call either onRestoreState or onFirstTimeLaunch. Dialogs
 * and child fragments are shown, switched and popped through getCurrentFragmentManager, and every
 * such transaction is skipped when that manager is null or destroyed. Delayed dialog closes run on
 * a lazily created main-thread Handler and are tracked per tag in mPendingCloseRunnables, so a
 * later show or close can cancel them.
 */
package com.cyvirel.quick.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvirel.quick.base_library.utils.java.CheckUtils;
import com.cyvirel.quick.ui.R;
import com.cyvirel.quick.ui.dialog.BaseDialogFragment;
import com.cyvirel.quick.ui.other.WeakRefenceRunnable;
import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;
import com.cyvirel.quick.ui.view.snackbar.Snackbar;

import rx.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment基类，封装了一些常用方法以及fragment传Dialog，fragment界面切换，显示SnackBar等方法。
 * 子类需要覆盖的方法 <code><br>
 * {@link #initData}  加工Activity传过来的Intent中的数据                                            {@link #initArguments} 加工Fragment初始时通过bundle传过来的值  <br>
 * {@link #getLayoutId()} 覆写提供的布局                                                     {@link #initView} 初始化所有的View <br>
 * {@link #getLayoutView} 可以直接提供已经inflate好的View            {@link #hookInitView} 如果提供了View,但是view中包含ButterKnife注解了 <br>
 * </code>
 * 自动取值方法 <code><br>
 * {@link #onFirstTimeLaunch()} 没有保存的状态时会回调 <br>
 * {@link #saveStateToArguments} 当Fragment需要存储值，会回调 <br>
 * {@link #onRestoreState}       如果获取到值，则会回调。
 * </code>
 * 供外部调用的方法 <code><br>
 * {@link #showDialog} 显示Dialog <br>
 * {@link #closeDialog} 关闭Dialog <br>
 * {@link #closeDialog} 延时关闭Dialog <br>
 * {@link #showFragment} 切换Fragment(replace)一个界面 <br>
 * {@link #switchContent} 切换Fragment(hide/show)两个或多个界面之间切换，请保证不要把Fragment里面的同类型控件ID相同，否则会引起findViewById的出现出现意料之外的控件<br>
 * {@link #showFragmentAddStack} 切换Fragment同时把它放入Fragment堆栈，<br>
 * {@link #popStack()} 弹出Fragment堆栈<br>
 * {@link #finishActivity()} 关闭Activity <br>
 * {@link #setResultOK()} 设置Result为OK <br>
 * {@link #setResultOK(Intent)} 设置Result为OK，将传过来的值存放于Intent中 <br>
 * {@link #showSnackbar} 显示SnackBar <br>
 * {@link #postRunnableOnMainThread} 在主线程中执行Runnable <br>
 * {@link #cancelRunnableOnMainThread} 在主线程中取消执行的Runnable <br>
 * <br>
 * </code>
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Key under which onSaveState stores mTag, so a state Bundle that went through the base
     * implementation holds at least this entry.
     */
    private static final String BUNDLE_EXTRA_FRAGMENT_TEMP = "bundle.extra.fragment.temp";
    /**
     * Key inside the arguments Bundle for the nested state Bundle that saveStateToArguments writes
     * and checkHasSaveBundle looks up.
     */
    private static final String BUNDLE_EXTRA_FRAGMENT_SAVE_BUNDLE_KEY = "bundle.extra.fragment.save.bundle.key";
    /**
     * Key that carries a dialog tag inside the Bundle attached to a delayed close runnable.
     */
    private static final String BUNDLE_EXTRA_FRAGMENT_DIALOG_CLOSE_TAG = "bundle.extra.fragment.dialog.close.tag";

    /**
     * Simple name of the runtime subclass rather than of BaseFragment, because getClass() is
     * evaluated per instance.
     */
    protected String mTag = getClass().getSimpleName();
    /**
     * 主线程Handler
     **/
    private Handler mMainHandler;
    /**
     * 布局View, Butterknife也作用在这个View上面
     */
    private View mContentView;
    /**
     * 保存的状态，存放在Arguments中
     */
    private Bundle mSaveBundle;
    /**
     * 生命周期事件的发布对象
     */
    public final PublishSubject<ActivityLifeCycleEvent> mLifecycleSubject = PublishSubject.create();
    /**
     * Set on every onCreateView and released in onDestroyView, because the cached view is bound
     * again each time it is returned.
     */
    private Unbinder mUnbinder;
    /**
     * 按Tag记录尚未执行的延时关闭Dialog操作
     */
    private final Map<String, Runnable> mPendingCloseRunnables = new HashMap<>();

    /**
     * Installing an empty arguments Bundle here keeps getArguments() non-null from construction
     * onward, which setArguments, checkHasSaveBundle and saveStateToArguments rely on.
     */
    public BaseFragment() {
        initSaveBundleContainer();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Each lifecycle override emits its event before calling super, so subscribers see it as
        // the callback begins. PublishSubject delivers only to subscribers already present at that
        // moment.
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.ATTACH);
        super.onAttach(context);
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        // onCreate runs after attachment, so the hosting activity's Intent is available. initData
        // runs before initArguments, and both run before any view exists.
        initData(getActivity().getIntent());
        initArguments(getArguments());
    }

    @Override
    @CallSuper
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATEVIEW);
        // The view is built only on the first call. Later calls, for example when the fragment
        // comes back from the back stack, reuse the same view, so initView runs once per instance.
        if (mContentView == null) {
            // A view from getLayoutView takes priority, and getLayoutId is inflated only when that
            // returns null. attachToRoot is false because the framework adds the returned view to
            // the container itself.
            mContentView = getLayoutView(inflater);
            if (mContentView == null) {
                mContentView = inflater.inflate(getLayoutId(), container, false);
            }
            mUnbinder = ButterKnife.bind(this, mContentView);
            // hookInitView lets a subclass hand initView a different view; a null return falls
            // back to the content view.
            View hookView = hookInitView();
            if (hookView == null) {
                hookView = mContentView;
            }
            initView(hookView);
        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before being returned. Adding it while it still has a parent would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
            // Binding is redone because onDestroyView unbound the previous Unbinder.
            mUnbinder = ButterKnife.bind(this, mContentView);
        }
        return mContentView;
    }

    @Override
    @CallSuper
    public void onActivityCreated(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.ACTIVITYCREATED);
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists and after initData and initArguments, so the restore or
        // first-launch callback can use both views and parsed input.
        checkHasSaveBundle();
    }

    @Override
    @CallSuper
    public void onStart() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.START);
        super.onStart();
    }

    @Override
    @CallSuper
    public void onResume() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.SAVESTATE);
        super.onSaveInstanceState(outState);
        // Keeping the state in the arguments lets it travel with the fragment's arguments, which
        // the framework keeps when it saves and restores the fragment instance.
        saveStateToArguments();
    }

    @Override
    @CallSuper
    public void onPause() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DESTORYVIEW);
        super.onDestroyView();
        // Saving here as well covers view teardown that happens without onSaveInstanceState, such
        // as a replace that keeps this fragment in the back stack.
        saveStateToArguments();
        if (mUnbinder != null) {
            // Unbind failures are printed and swallowed so the rest of the teardown still
            // completes.
            try {
                mUnbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @CallSuper
    public void onDestroy() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DETACH);
        super.onDetach();
    }

    /**
     * 加工Activity传过来的Intent中的数据
     *
     * @param intent 传递过来的Intent
     */
    protected void initData(Intent intent) {
    }

    /**
     * 加工Fragment初始时通过bundle传过来的值
     *
     * @param bundle 构建Fragment时传入的Bundle值
     */
    protected void initArguments(Bundle bundle) {
    }

    /**
     * @return 可以直接提供已经inflate好的View
     */
    protected View getLayoutView(LayoutInflater inflater) {
        return null;
    }

    /**
     * 此方法用于初始化View的某些特殊操作
     *
     * @return 若不进行操作，请返回null，如有操作，则返回实例所在的View<br>
     * 对于需要进行ButterKnife注解的View，可以设置View ID,并且设置与ButterKnife注解的默认参数一致
     */
    protected View hookInitView() {
        return null;
    }

    /**
     * 初始化所有的View
     *
     * @param contentView 提供的布局，若 {@link #hookInitView()} 返回了View，则为那个View
     */
    protected void initView(View contentView) {
    }

    /**
     * 同 {@link #postRunnableOnMainThread(Runnable, long)} , 不延时执行
     */
    public final void postRunnableOnMainThread(Runnable runnable) {
        postRunnableOnMainThread(runnable, 0);
    }

    /**
     * 在主线程中延时执行某一操作
     *
     * @param delay 延时执行的时间
     */
    public final void postRunnableOnMainThread(Runnable runnable, long delay) {
        // The Handler is created on the first post and bound to the main Looper, so runnables run
        // on the UI thread whichever thread posts them.
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.postDelayed(runnable, delay);
    }

    /**
     * 取消在主线程执行的操作。
     */
    public final void cancelRunnableOnMainThread(Runnable runnable) {
        // With no Handler yet, nothing was ever posted, so there is nothing to cancel.
        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(runnable);
        }
    }

    /**
     * 获取当前的FragmentManager
     */
    protected FragmentManager getCurrentFragmentManager() {
        // Returns the child manager, so dialogs and fragments added through these helpers are
        // nested in this fragment, and container ids such as R.id.fragment_container are resolved
        // in this fragment's view. Subclasses may override it.
        return getChildFragmentManager();
    }

    /**
     * 显示Dialog <br>
     * {@link #closeDialog} 可关闭Dialog <br>
     * 【此方法会关闭同类型Dialog】
     */
    public final void showDialog(BaseDialogFragment dialog) {
        // Uses the dialog's own getFlag() value as the FragmentManager tag, which is also the tag
        // closeDialog expects.
        showDialog(dialog, dialog.getFlag());
    }

    /**
     * 显示Dialog <br>
     * {@link #closeDialog} 可关闭Dialog <br>
     * 【此方法会关闭同类型Dialog】
     */
    public final void showDialog(BaseDialogFragment dialog, String flag) {
        FragmentManager fm = getCurrentFragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            // A fragment already registered under this tag is removed synchronously with
            // commitNowAllowingStateLoss. State loss is allowed, so this still proceeds after
            // onSaveInstanceState.
            Fragment prev = fm.findFragmentByTag(flag);
            final FragmentTransaction ft = fm.beginTransaction();
            if (prev != null) {//如果同类型的Dialog正在显示，则先关闭
                ft.remove(prev);
                ft.commitNowAllowingStateLoss();
            }
            // The new dialog is shown only when there was no earlier fragment or the earlier one
            // is no longer added, visible or being removed.
            if (prev == null || !(prev.isAdded() || prev.isVisible() || prev.isRemoving())) {
                // A delayed close still pending for this tag is cancelled and dropped, so a timer
                // started for an earlier dialog cannot close this one. Example: closeDialog("a",
                // 3000) followed one second later by showing a dialog tagged "a" leaves the new
                // dialog open.
                Runnable pendingClose = mPendingCloseRunnables.remove(flag);
                if (pendingClose != null) {
                    cancelRunnableOnMainThread(pendingClose);
                }
                // Clears a close flag that an earlier closeDialog may have set on this dialog
                // instance.
                dialog.setIsClose(false);
                dialog.show(ft, flag);
            }
        }
    }

    /**
     * 立即关闭Dialog {@link #closeDialog(String, long)}
     *
     * @param flag 在showDialog中保存在Tag值
     * @see #closeDialog(String, long)
     */
    public final void closeDialog(String flag) {
        // Tags that CheckUtils.checkStrHasEmpty rejects are ignored.
        if (!CheckUtils.checkStrHasEmpty(flag)) {
            FragmentManager fm = getCurrentFragmentManager();
            if (fm != null && !fm.isDestroyed()) {
                // The cast requires that whatever is registered under this tag is a
                // BaseDialogFragment; any other fragment type throws ClassCastException.
                BaseDialogFragment dialog = (BaseDialogFragment) fm.findFragmentByTag(flag);
                if (dialog != null) {
                    // A resumed dialog is removed at once. One not yet resumed is only flagged
                    // with setIsClose(true) and not removed here.
                    if (dialog.isResumed()) {//Dialog已经可见
                        fm.beginTransaction().remove(dialog).commitNowAllowingStateLoss();
                    } else {//不可见的时候需要判断可见时，将其关闭
                        dialog.setIsClose(true);
                    }
                }
            }
        }
    }

    /**
     * 延时关闭Dialog
     *
     * @param flag 在showDialog中保存在Tag值
     * @see #closeDialog(String)
     */
    protected void closeDialog(String flag, long delayTime) {
        // Unlike the immediate overload, this one does not check the tag for emptiness. Nothing
        // happens if no fragment carries the tag.
        FragmentManager fm = getCurrentFragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            BaseDialogFragment dialog = (BaseDialogFragment) fm.findFragmentByTag(flag);
            if (dialog != null) {
                // Each call builds a new runnable and replaces the one stored for this tag, so an
                // earlier pending delayed close for the same tag is cancelled.
                WeakRefenceRunnable runnable = createCloseRunnable(flag);
                Runnable previous = mPendingCloseRunnables.put(flag, runnable);
                if (previous != null) {
                    cancelRunnableOnMainThread(previous);
                }
                dialog.setIsClose(true);
                // The dialog is flagged right away, and after delayTime the runnable calls the
                // immediate closeDialog. Example: calling with delay 500 and then with delay 200
                // for tag "a" leaves only the second runnable, so the close happens about 200 ms
                // after the second call.
                postRunnableOnMainThread(runnable, delayTime);
            }
        }
    }

    private WeakRefenceRunnable createCloseRunnable(String flag) {
        // run receives the fragment as its argument, reads the tag back from the Bundle attached
        // with setBundle, and delegates to the immediate closeDialog.
        WeakRefenceRunnable<BaseFragment> closeRunnable = new WeakRefenceRunnable<BaseFragment>(this) {
            @Override
            public void run(BaseFragment fragment) {
                fragment.closeDialog(mBundle.getString(BUNDLE_EXTRA_FRAGMENT_DIALOG_CLOSE_TAG));
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_FRAGMENT_DIALOG_CLOSE_TAG, flag);
        closeRunnable.setBundle(bundle);
        return closeRunnable;
    }

    /**
     * 添加一个Fragment（默认布局值为fragment_container），如果布局中没有此Fragment容器，那么需要调用{@link #showFragment(int, Fragment)}
     */
    protected final void showFragment(Fragment fragment) {
        // Requires an R.id.fragment_container view inside this fragment's layout when the child
        // manager is used.
        showFragment(R.id.fragment_container, fragment);
    }

    protected final void showFragment(@IdRes int containerId, Fragment fragment) {
        FragmentManager fm = getCurrentFragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction transaction = fm.beginTransaction();
            // replace clears whatever the container holds. The commit happens only for a fragment
            // that is not yet added; otherwise the transaction is dropped and nothing changes.
            transaction.replace(containerId, fragment);
            if (!fragment.isAdded()) {
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 切换Fragment中的两个界面（隐藏from，显示to）
     * from为null时使用 {@link #showFragment(Fragment)}，to未添加时会添加到fragment_container中
     */
    protected final void switchContent(Fragment from, Fragment to, Bundle bundle) {
        FragmentManager fm = getCurrentFragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction transaction = fm.beginTransaction();
            // With no from fragment, the call becomes a plain replace into fragment_container
            // through showFragment, and bundle is not applied on that path.
            if (from == null) {
                showFragment(to);
            } else {
                if (from.isAdded()) {
                    transaction.hide(from);
                }
                // A target that is already added is just shown, keeping its view and state. A new
                // target gets bundle through setArguments, which merges rather than replaces when
                // it is a BaseFragment, and is added to fragment_container.
                if (to.isAdded()) {
                    transaction.show(to);
                } else {
                    if (bundle != null) {
                        to.setArguments(bundle);
                    }
                    transaction.add(R.id.fragment_container, to);
                }
                // The hide and the show or add are committed in one transaction, so both take
                // effect together.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 切换Fragment并且加入堆栈
     * {@link #popStack()} 这个方法会弹出一个Fragment。
     */
    protected final void showFragmentAddStack(Fragment fragment) {
        FragmentManager fm = getCurrentFragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction transaction = fm.beginTransaction();
            // The entry is recorded with a null name, so popStack undoes the most recent such
            // replace.
            transaction.addToBackStack(null);
            transaction.replace(R.id.fragment_container, fragment);
            if (!fragment.isAdded()) {
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 弹出一个Fragment
     */
    protected final void popStack() {
        FragmentManager fm = getCurrentFragmentManager();
        if (fm != null && !fm.isDestroyed()) {
            // popBackStack is asynchronous: the pop runs when the manager next executes pending
            // transactions, and it does nothing on an empty stack.
            fm.popBackStack();
        }
    }

    protected final void finishActivity() {
        // Both activity helpers do nothing when the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected final void setResultOK() {
        // Sets RESULT_OK with no data Intent.
        setResultOK(null);
    }

    protected final void setResultOK(Intent intent) {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * 这里的做法主要是在这个Fragment实例的生命周期中，都会有一个Bundle去供使用
     */
    private void initSaveBundleContainer() {
        // Calls super.setArguments directly because the override below merges into getArguments(),
        // which would still be null at this point.
        super.setArguments(new Bundle());//初始化一个Bundle,防止用户不通过setArgument方法传入值
    }

    /**
     * 将传过来的Bundle与自身的Bundle合并,因为需要保存已经存进去的Bundle,如果把之前保存的Bundle清除重新传进一个新的，那么就不能保证每个阶段都有值可取
     *
     * @see BaseDialogFragment
     */
    @Override
    public void setArguments(Bundle args) {
        // Merging keeps values already stored, such as the nested state Bundle, and new keys
        // overwrite equal ones. Example: arguments holding x=1 and the saved state, merged with
        // x=2 and y=3, end up holding x=2, y=3 and the saved state.
        Bundle initBundle = getArguments();
        initBundle.putAll(args);
    }

    private void checkHasSaveBundle() {
        Bundle initBundle = getArguments();
        // mSaveBundle is assigned inside the condition, so after this check it holds either the
        // restored Bundle or null.
        if (initBundle != null && (mSaveBundle = initBundle.getBundle(BUNDLE_EXTRA_FRAGMENT_SAVE_BUNDLE_KEY)) != null) {
            onRestoreState(mSaveBundle);
        } else {
            onFirstTimeLaunch();
        }
    }

    private void saveStateToArguments() {
        // With a live view, a fresh Bundle is filled by onSaveState. Without one, the last
        // captured Bundle is kept, so a fragment saved while its view is gone still stores the
        // state taken when the view was destroyed.
        if (getView() != null) {
            mSaveBundle = new Bundle();
            onSaveState(mSaveBundle);
        }
        if (mSaveBundle != null) {
            Bundle initBundle = getArguments();
            // The state is stored under a single key, so each save overwrites the previous nested
            // Bundle.
            if (initBundle != null) {
                initBundle.putBundle(BUNDLE_EXTRA_FRAGMENT_SAVE_BUNDLE_KEY, mSaveBundle);
            }
        }
    }

    /**
     * 没有保存的状态时回调（在onActivityCreated中，{@link #initData} 在这个方法之前）
     */
    protected void onFirstTimeLaunch() {

    }

    /**
     * 初始化读取保存的值 {@link #onSaveState} {@link #saveStateToArguments}，如果获取到值，则会回调（在onActivityCreated中，{@link #initData} 在这个方法之前）
     *
     * @param savedInstanceState 之前保存下来的值，会包含在Arguments中
     */
    @CallSuper
    protected void onRestoreState(Bundle savedInstanceState) {
    }

    /**
     * 保存数据
     *
     * @param outState 在onSaveInstanceState或onDestroyView时回调，保存到Arguments中
     */
    @CallSuper
    protected void onSaveState(Bundle outState) {
        // Subclass overrides must call super, as CallSuper marks, so that this entry is written.
        outState.putString(BUNDLE_EXTRA_FRAGMENT_TEMP, mTag);
    }

    /**
     * 显示SnackBar
     *
     * @param viewId       显示Snackbar的布局ID
     * @param textId       显示的信息ResID
     * @param durationTime 显示时长
     */
    public void showSnackbar(@IdRes int viewId, @StringRes int textId, @IntRange(from = -2L, to = 0L) int durationTime) {
        showSnackbar(viewId, getString(textId), durationTime);
    }

    /**
     * 显示SnackBar
     *
     * @param viewId       显示Snackbar的布局ID
     * @param text         显示的信息
     * @param durationTime 显示时长
     */
    public void showSnackbar(@IdRes int viewId, String text, @IntRange(from = -2L, to = 0L) int durationTime) {
        // Id-based overloads search mContentView, so they need onCreateView to have run. An id
        // that is not found yields null, which the View overload ignores.
        showSnackbar(mContentView.findViewById(viewId), text, durationTime);
    }

    /**
     * 显示SnackBar
     *
     * @param view         显示Snackbar的View
     * @param text         显示的信息
     * @param durationTime 显示时长
     */
    public void showSnackbar(View view, String text, @IntRange(from = -2L, to = 0L) int durationTime) {
        // Nothing is shown for a null view or for one without a Context.
        if (view != null && view.getContext() != null) {
            Snackbar.make(view, text, durationTime).show();
        }
    }

    /**
     * 显示SnackBar，提供一个按钮
     *
     * @param viewId       显示Snackbar的布局ID
     * @param mainTextId   显示的信息ResID
     * @param actionTextId 显示按钮上的提示ResID
     * @param durationTime 显示时长
     * @param listener     按钮上的点击事件监听
     */
    public void showSnackbar(@IdRes int viewId, @StringRes int mainTextId, @StringRes int actionTextId, @IntRange(from = -2L, to = 0L) int durationTime, View.OnClickListener listener) {
        showSnackbar(mContentView.findViewById(viewId), getString(mainTextId), getString(actionTextId), durationTime, listener);
    }

    /**
     * 显示SnackBar，提供一个按钮
     *
     * @param viewId       显示Snackbar的布局ID
     * @param mainText     显示的信息
     * @param actionStr    显示按钮上的提示文字
     * @param durationTime 显示时长
     * @param listener     按钮上的点击事件监听
     */
    public void showSnackbar(@IdRes int viewId, String mainText, String actionStr, @IntRange(from = -2L, to = 0L) int durationTime, View.OnClickListener listener) {
        showSnackbar(mContentView.findViewById(viewId), mainText, actionStr, durationTime, listener);
    }

    /**
     * 显示SnackBar，提供一个按钮
     *
     * @param view         显示Snackbar的View
     * @param mainText     显示的信息
     * @param actionStr    显示按钮上的提示文字
     * @param durationTime 显示时长
     * @param listener     按钮上的点击事件监听
     */
    public void showSnackbar(View view, String mainText, String actionStr, @IntRange(from = -2L, to = 0L) int durationTime, View.OnClickListener listener) {
        if (view != null && view.getContext() != null) {
            // The action text and listener are passed straight to setAction on the built Snackbar
            // before it is shown.
            Snackbar.make(view, mainText, durationTime).setAction(actionStr, listener).show();
        }
    }

    /**
     * 返回显示的layout <code>
     * switch(fragmentType){ <br>
     * case XXXX:<br>
     * return R.layout.xxxxx;<br>
     * case YYYY:<br>
     * return R.layout.yyyyy;<br>
     * case ZZZZ:<br>
     * return R.layout.ZZZZZ;<br>
     * }  <br>
     * </code>
     *
     * @return 要显示的layout
     */
    protected abstract int getLayoutId();
}
