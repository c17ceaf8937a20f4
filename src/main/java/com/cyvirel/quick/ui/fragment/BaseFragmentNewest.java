/*
 * Base class for platform fragments that inflates and caches one content view, sends each
 * lifecycle callback as an event on a shared subject, and keeps a per-fragment state bundle inside
 * its own arguments. The constructor installs the arguments bundle and setArguments merges into
 * it. saveStateToArguments writes the subclass state there when the view is destroyed and when
 * state is saved. onActivityCreated reads it back to choose between onRestoreState and
 * onFirstTimeLaunch. Dialog helpers share a tag-keyed map of delayed close runnables with a lazily
 * created main-thread handler, and fragment helpers replace, hide, show or stack fragments in one
 * container using commits that allow state loss.
 */
package com.cyvirel.quick.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvirel.quick.base_library.utils.android.VersionUtils;
import com.cyvirel.quick.base_library.utils.java.CheckUtils;
import com.cyvirel.quick.ui.R;
import com.cyvirel.quick.ui.dialog.BaseDialogFragmentNewest;
import com.cyvirel.quick.ui.other.WeakRefenceRunnable;
import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;
import com.cyvirel.quick.ui.view.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

/**
 * Subclasses supply getLayoutId, or return a ready view from getLayoutView, and override the empty
 * init and state hooks as needed.
 */
public abstract class BaseFragmentNewest extends Fragment {

    private static final String BUNDLE_EXTRA_FRAGMENT_TEMP = "bundle.extra.fragment.temp";
    private static final String BUNDLE_EXTRA_FRAGMENT_DIALOG_CLOSE_TAG = "bundle.extra.fragment.dialog.close.tag";
    private static final String BUNDLE_EXTRA_FRAGMENT_SAVE_BUNDLE_KEY = "bundle.extra.fragment.save.bundle.key";

    /**
     * Simple class name of the concrete subclass, written into every saved state bundle by
     * onSaveState.
     */
    protected String mTag = this.getClass().getSimpleName();

    protected abstract @LayoutRes
    int getLayoutId();

    private Unbinder mUnbinder;
    /**
     * 按Tag记录尚未执行的延时关闭Dialog操作
     */
    private final Map<String, Runnable> mPendingCloseRunnables = new HashMap<>();
    private View mContentView;
    private Bundle mSaveBundle;
    private Handler mMainHandler;

    /**
     * Each lifecycle callback emits its event before calling the superclass method; as a
     * PublishSubject it delivers to a subscriber only the events that occur after it subscribes.
     */
    public final PublishSubject<ActivityLifeCycleEvent> mLifecycleSubject = PublishSubject.create();

    /**
     * getArguments returns this bundle from construction onward, because the setArguments override
     * only merges into it instead of replacing it.
     */
    public BaseFragmentNewest() {
        initSaveBundleContainer();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.ATTACH);
        super.onAttach(context);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and needs an attached activity; the activity's launch intent
        // is handed over before the arguments bundle, which also carries saved state under its own
        // key.
        initData(getActivity().getIntent());
        initArguments(getArguments());
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATEVIEW);
        // The view is inflated once per fragment instance, so initView and hookInitView run only
        // on the first onCreateView; later calls return the same cached view with its widget state
        // intact.
        if (mContentView == null) {
            mContentView = getLayoutView(inflater);
            if (mContentView == null) {
                mContentView = inflater.inflate(getLayoutId(), container, false);
            }
            mUnbinder = ButterKnife.bind(this, mContentView);
            // hookInitView lets a subclass pass a different root to initView; a null return falls
            // back to the content view.
            View hookView = hookInitView();
            if (hookView == null) {
                hookView = mContentView;
            }
            initView(hookView);
        } else {
            // Reuse the cached view: detach it from its previous parent first
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            // A view that already has a parent cannot be added to another, so returning it without
            // this removal would make the container's addView throw.
            if (parent != null) {
                parent.removeView(mContentView);
            }
            // Rebinding is needed because onDestroyView unbound the fields; without it the bound
            // fields would stay cleared after the view is shown again.
            mUnbinder = ButterKnife.bind(this, mContentView);
        }
        return mContentView;
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.ACTIVITYCREATED);
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity exists; a saved state bundle in the arguments means the view is
        // being rebuilt, otherwise this counts as the first launch.
        checkHasSaveBundle();
    }

    @CallSuper
    @Override
    public void onStart() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.START);
        super.onStart();
    }

    @CallSuper
    @Override
    public void onResume() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.SAVESTATE);
        super.onSaveInstanceState(outState);
        // Copies the subclass state into the arguments, which the framework keeps with the
        // fragment's saved state.
        saveStateToArguments();
    }

    @CallSuper
    @Override
    public void onPause() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DESTORYVIEW);
        super.onDestroyView();
        // State is saved here as well, because a fragment replaced onto the back stack loses its
        // view without onSaveInstanceState running; the state then comes back through
        // onActivityCreated when the view is rebuilt.
        saveStateToArguments();
        if (mUnbinder != null) {
            // Unbind failures are printed and ignored so the rest of teardown still runs.
            try {
                mUnbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DETACH);
        super.onDetach();
    }

    /**
     * The default hooks do nothing; getLayoutView and hookInitView return null to select the
     * inflated layout and the content view respectively.
     */
    protected void initData(Intent intent) {

    }

    protected void initArguments(Bundle bundle) {

    }

    protected View getLayoutView(LayoutInflater inflater) {
        return null;
    }

    protected View hookInitView() {
        return null;
    }

    protected void initView(View contentView) {

    }

    /**
     * Posts with zero delay, so the runnable runs on a later pass of the main looper even when
     * called from the main thread.
     */
    public final void postRunnableOnMainThread(final Runnable runnable) {
        postRunnableOnMainThread(runnable, 0);
    }

    /**
     * Does nothing when nothing was ever posted, since the handler is created only by the first
     * post.
     */
    public final void cancelRunnableOnMainThread(final Runnable runnable) {
        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(runnable);
        }
    }

    /**
     * The handler is bound to the main looper, so runnables run on the UI thread whatever thread
     * calls this.
     */
    public final void postRunnableOnMainThread(final Runnable runnable, long delayMillis) {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.postDelayed(runnable, delayMillis);
    }

    protected FragmentManager getCurrentFragmentManager() {
        return getFragmentManager();
    }

    /**
     * Uses the dialog's own flag as its fragment tag.
     */
    public final void showDialog(BaseDialogFragmentNewest dialogFragment) {
        showDialog(dialogFragment, dialogFragment.getFlag());
    }

    public final void showDialog(BaseDialogFragmentNewest dialogFragment, String tag) {
        final FragmentManager fm = getCurrentFragmentManager();
        if (fm != null) {
            // isDestroyed exists only from API 17, so older versions skip that check.
            if ((VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
                return;
            }
            // An existing fragment with the same tag is removed and the removal is executed at
            // once: a synchronous commit on API 24 and up, or a commit plus a flush of pending
            // transactions below that. This clears it before the new dialog is added.
            Fragment prev = fm.findFragmentByTag(tag);
            FragmentTransaction ft = fm.beginTransaction();
            if (prev != null) {
                ft.remove(prev);
                if (VersionUtils.hasNougat()) {
                    ft.commitNowAllowingStateLoss();
                } else {
                    ft.commitAllowingStateLoss();
                    fm.executePendingTransactions();
                }
            }
            // If the old instance still reports being added, visible or removing after that, the
            // new dialog is not shown, so two dialogs never share one tag.
            if (prev != null && (prev.isAdded() || prev.isVisible() || prev.isRemoving())) {
                return;
            }
            // A delayed close scheduled earlier for this tag is cancelled; otherwise it would fire
            // later and remove the dialog shown now.
            Runnable pendingClose = mPendingCloseRunnables.remove(tag);
            if (pendingClose != null) {
                cancelRunnableOnMainThread(pendingClose);
            }
            // Clears a close flag that an earlier closeDialog call may have left before showing.
            dialogFragment.setIsClose(false);
            dialogFragment.show(fm.beginTransaction(), tag);
        }
    }

    public final void closeDialog(String tag) {
        if (CheckUtils.checkStrHasEmpty(tag)) {
            return;
        }
        final FragmentManager fm = getCurrentFragmentManager();
        if (fm != null) {
            if ((VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
                return;
            }
            // The fragment found under the tag is cast to BaseDialogFragmentNewest, so the tag
            // must belong to such a dialog.
            final BaseDialogFragmentNewest prev = (BaseDialogFragmentNewest) fm.findFragmentByTag(tag);
            if (prev != null) {
                if (!prev.isResumed()) {
                    // Not resumed: only mark it, the dialog closes itself later
                    prev.setIsClose(true);
                    return;
                } else {
                    // A resumed dialog is removed synchronously on API 24 and up, otherwise when
                    // the manager next runs pending transactions.
                    if (VersionUtils.hasNougat()) {
                        fm.beginTransaction().remove(prev).commitNowAllowingStateLoss();
                    } else {
                        fm.beginTransaction().remove(prev).commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Marks the dialog closed at once and removes it after delyTime milliseconds through
     * closeDialog(tag). Calling again for the same tag before it fires cancels the earlier
     * runnable, so only the latest delay takes effect. For example, a 3000 ms request followed
     * 1000 ms later by a 500 ms request closes the dialog about 1500 ms after the first call.
     * Nothing is scheduled when no fragment has that tag.
     */
    protected void closeDialog(String tag, long delyTime) {
        final FragmentManager fm = getCurrentFragmentManager();
        if (fm != null) {
            if ((VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
                return;
            }
            final BaseDialogFragmentNewest prev = (BaseDialogFragmentNewest) fm.findFragmentByTag(tag);
            if (prev != null) {
                final WeakRefenceRunnable cRunnable = createCloseRunnable(tag);
                Runnable previous = mPendingCloseRunnables.put(tag, cRunnable);
                if (previous != null) {
                    cancelRunnableOnMainThread(previous);
                }
                prev.setIsClose(true);
                postRunnableOnMainThread(cRunnable, delyTime);
            }
        }
    }

    /**
     * The tag travels in a bundle attached to the runnable and is read back when it runs; the
     * runnable is built with this fragment and receives it as the argument of run.
     */
    private WeakRefenceRunnable createCloseRunnable(String tag) {
        final WeakRefenceRunnable<BaseFragmentNewest> closeRunnable = new WeakRefenceRunnable<BaseFragmentNewest>(this) {
            @Override
            public void run(BaseFragmentNewest fragment) {
                fragment.closeDialog(mBundle.getString(BUNDLE_EXTRA_FRAGMENT_DIALOG_CLOSE_TAG));
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_FRAGMENT_DIALOG_CLOSE_TAG, tag);
        closeRunnable.setBundle(bundle);
        return closeRunnable;
    }

    /**
     * Targets R.id.fragment_container from the library's resources.
     */
    protected final void showFragment(Fragment fragment) {
        showFragment(R.id.fragment_container, fragment);
    }

    protected final void showFragment(@IdRes int id, Fragment fragment) {
        final FragmentManager fm = getCurrentFragmentManager();
        if (fm != null) {
            if ((VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
                return;
            }
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(id, fragment);
            // The replace is committed only when the fragment is not already added; otherwise the
            // built transaction is never committed and the container keeps its content.
            if (!fragment.isAdded()) {
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Hiding and showing keeps both fragments and their views alive, unlike replace; with a null
     * from, the call falls back to showFragment and the bundle is not applied.
     */
    protected final void switchContent(Fragment from, Fragment to, Bundle bundle) {
        final FragmentManager fm = getCurrentFragmentManager();
        if (fm != null) {
            if ((VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
                return;
            }
            FragmentTransaction transaction = fm.beginTransaction();
            if (null == from) {
                showFragment(to);
            } else {
                if (from.isAdded()) {
                    transaction.hide(from);
                }
                if (to.isAdded()) {
                    transaction.show(to);
                } else {
                    // Arguments are set only on the first add, before the target becomes active.
                    if (bundle != null) {
                        to.setArguments(bundle);
                    }
                    transaction.add(R.id.fragment_container, to);
                }
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Replaces the container content and records the transaction on the back stack, so popStack or
     * the back key brings back the previous fragment.
     */
    protected final void showFragmentAddStack(Fragment fragment) {
        final FragmentManager fm = getCurrentFragmentManager();
        if (fm != null) {
            if ((VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
                return;
            }
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.addToBackStack(null);
            transaction.replace(R.id.fragment_container, fragment);
            if (!fragment.isAdded()) {
                transaction.commitAllowingStateLoss();
            }
        }
    }

    protected final void popStack() {
        final FragmentManager fm = getCurrentFragmentManager();
        if (fm != null) {
            if ((VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
                return;
            }
            // popBackStack is asynchronous; the previous fragment reappears when the manager runs
            // its pending transactions.
            fm.popBackStack();
        }
    }

    protected final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected final void setResultOK() {
        // A null intent sets RESULT_OK with no result data.
        setResultOK(null);
    }

    protected final void setResultOK(Intent intent) {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * Calls the superclass setter directly because the override merges into getArguments, which
     * has no bundle yet during construction.
     */
    private void initSaveBundleContainer() {
        super.setArguments(new Bundle());
    }

    // Arguments are merged into the bundle created in the constructor, which also holds the saved state
    @Override
    public void setArguments(Bundle args) {
        // Keys from each call accumulate, and a key repeated in args overwrites the earlier value;
        // for example, {a=1} followed by {a=2, b=3} leaves a=2 and b=3 beside any saved state
        // entry.
        Bundle initBundle = getArguments();
        initBundle.putAll(args);
    }

    /**
     * Exactly one of onRestoreState and onFirstTimeLaunch runs on each onActivityCreated.
     */
    private void checkHasSaveBundle() {
        Bundle initBundle = getArguments();
        if (initBundle != null) {
            mSaveBundle = initBundle.getBundle(BUNDLE_EXTRA_FRAGMENT_SAVE_BUNDLE_KEY);
            if (mSaveBundle != null) {
                onRestoreState(mSaveBundle);
                return;
            }
        }
        onFirstTimeLaunch();
    }

    /**
     * With a live view the subclass state is collected into a fresh bundle; without one, the last
     * collected bundle, if any, is written again so the arguments keep it.
     */
    private void saveStateToArguments() {
        if (getView() != null) {
            mSaveBundle = new Bundle();
            onSaveState(mSaveBundle);
        }
        if (mSaveBundle != null) {
            Bundle initBundle = getArguments();
            if (initBundle != null) {
                initBundle.putBundle(BUNDLE_EXTRA_FRAGMENT_SAVE_BUNDLE_KEY, mSaveBundle);
            }
        }
    }

    protected void onFirstTimeLaunch() {

    }

    @CallSuper
    protected void onRestoreState(Bundle saveBundle) {

    }

    /**
     * Always stores mTag, so a saved bundle is non-empty even when a subclass adds nothing;
     * overrides must call super.
     */
    @CallSuper
    protected void onSaveState(Bundle bundle) {
        bundle.putString(BUNDLE_EXTRA_FRAGMENT_TEMP, mTag);
    }

    public void showSnackbar(@IdRes int idRes, @StringRes int strId, @IntRange(from = -2, to = 0) int length) {
        showSnackbar(idRes, getString(strId), length);
    }

    /**
     * The id-based overloads look the target view up in the cached content view, so onCreateView
     * must have run first; an id that is not found yields null and nothing is shown.
     */
    public void showSnackbar(@IdRes int idRes, String content, @IntRange(from = -2, to = 0) int length) {
        showSnackbar(mContentView.findViewById(idRes), content, length);
    }

    public void showSnackbar(View view, String content, @IntRange(from = -2, to = 0) int length) {
        if (view != null && view.getContext() != null) {
            Snackbar snackbar = Snackbar.make(view, content, length);
            snackbar.show();
        }
    }

    public void showSnackbar(@IdRes int idRes, @StringRes int strId, @StringRes int strAct, @IntRange(from = -2, to = 0) int length, View.OnClickListener onClickListener) {
        showSnackbar(mContentView.findViewById(idRes), getString(strId), getString(strAct), length, onClickListener);
    }

    public void showSnackbar(@IdRes int idRes, String content, String actStr, @IntRange(from = -2, to = 0) int length, View.OnClickListener onClickListener) {
        showSnackbar(mContentView.findViewById(idRes), content, actStr, length, onClickListener);
    }

    /**
     * Shows nothing when the view is null or has no context; the action text and listener go to
     * setAction as given.
     */
    public void showSnackbar(View view, String content, String actStr, @IntRange(from = -2, to = 0) int length, View.OnClickListener onClickListener) {
        if (view != null && view.getContext() != null) {
            Snackbar snackbar = Snackbar.make(view, content, length);
            snackbar.setAction(actStr, onClickListener);
            snackbar.show();
        }
    }
}
