/*
 * Base Activity that reports every lifecycle callback to an Rx PublishSubject, builds its content
 * view through overridable hooks in a fixed order, and offers helpers for main-thread posting,
 * dialogs, fragments, snackbars, touch blocking and keyboard focus. The lazily created main-thread
 * Handler is shared by the delayed dialog close and both focus runnables. mPendingCloseRunnables
 * links a delayed close to the next showDialog with the same tag, which cancels it. Focus handling
 * only works when the layout has a view with id focus_point. dispatchTouchEvent then schedules or
 * cancels a focus shift around each ACTION_UP. mFocusListener and mPlaceFocusRunnable move a
 * wrapping focus listener from view to view as focus changes.
 */
package com.cyvirel.quick.ui.activity;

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
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Unbinder;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.VersionUtils;
import com.cyvirel.quick.base_library.utils.java.CheckUtils;
import com.cyvirel.quick.ui.R;
import com.cyvirel.quick.ui.dialog.BaseDialogFragmentNewest;
import com.cyvirel.quick.ui.other.WeakRefenceRunnable;
import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;
import com.cyvirel.quick.ui.utils.ViewInjectionUtils;
import com.cyvirel.quick.ui.view.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

public abstract class BaseActivityNewest extends Activity {

    /**
     * Computed per instance from the runtime class, so a subclass named LoginActivity gets
     * "LoginActivity".
     */
    protected String mTag = getClass().getSimpleName();
    /**
     * Each callback emits its event before calling super. A PublishSubject only delivers events
     * sent after subscription, so a late subscriber misses CREATE and any other earlier events.
     */
    protected final PublishSubject<ActivityLifeCycleEvent> mLifecycleSubject = PublishSubject.create();

    /**
     * An instance field, so a recreated activity instance starts again with true and runs
     * onFirstStart again.
     */
    boolean isFirstStart = true;
    private View mFocusView;
    private Handler mMainHandler;
    private Unbinder mUnbinder;
    /**
     * 按Tag记录尚未执行的延时关闭Dialog操作
     */
    private final Map<String, Runnable> mPendingCloseRunnables = new HashMap<>();

    // ---------------------------------------activity生命周期-------------------------------------

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // CREATE is emitted before any hook or framework work, so subscribers see it before views
        // exist.
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        // Runs before the framework's onCreate, for work that must precede it; superOnCreateAffter
        // runs right after.
        superOnCreateBefore(savedInstanceState);
        super.onCreate(savedInstanceState);
        superOnCreateAffter(savedInstanceState);
        // Runs before any content view is set, so implementations must not touch views here.
        initData(getIntent());
        // A view returned by getLayoutView wins; getLayoutId is only used when it returns null.
        View contentView = getLayoutView(this);
        if (contentView != null) {
            setContentView(contentView);
        } else {
            setContentView(getLayoutId());
        }
        // Must follow setContentView, because it looks up R.id.focus_point in the content just
        // set.
        addFocusView();
        //初始化注解框架
        mUnbinder = ViewInjectionUtils.bind(this);
        // Receives the decor view after binding, so injected fields are already usable here.
        initView(getWindow().getDecorView(), savedInstanceState);
        LogUtils.d(getClass().getSimpleName());
    }


    @CallSuper
    @Override
    protected void onStart() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.START);
        super.onStart();
        if (isFirstStart) {
            // The flag is cleared only after onFirstStart returns, so it runs once per instance,
            // on the first start.
            onFirstStart();
            isFirstStart = false;
        }
    }

    /**
     * Empty hook for one-time work on the first onStart.
     */
    @CallSuper
    protected void onFirstStart() {
    }

    @CallSuper
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.RESTORE);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @CallSuper
    @Override
    protected void onResume() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
        // Moves focus to the focus_point view on every resume, which also hides the keyboard; does
        // nothing without that view.
        shiftFocus();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.SAVESTATE);
        super.onSaveInstanceState(outState);
    }


    @CallSuper
    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    protected void onRestart() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.RESTART);
        super.onRestart();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // DESTROY goes out before super.onDestroy; the view binding is released after it.
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        super.onDestroy();
        ViewInjectionUtils.unbind(mUnbinder);
    }

    //----------------------------------------------------------------------------------------------

    protected abstract int getLayoutId();

    /**
     * Hook run before super.onCreate.
     */
    protected void superOnCreateBefore(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Hook run after super.onCreate and before initData.
     */
    protected void superOnCreateAffter(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Hook that receives the launching Intent before any view is built.
     */
    protected void initData(Intent intent) {
    }

    /*--如果视图的获取交个子类去实现的话，需要返回一个顶层视图父布，供内部使用--*/
    protected View getLayoutView(Context context) {
        // Returning null makes onCreate fall back to getLayoutId.
        return null;
    }

    /**
     * Hook run last in onCreate, with the decor view and the saved state.
     */
    protected void initView(View layoutView, Bundle savedInstanceState) {
    }

    //---------------------------------------一.与Handler相关-------------------------------------
    public final void postRunnableOnMainThread(Runnable runnable) {
        // A delay of 0 still queues the runnable on the main looper instead of running it inline.
        postRunnableOnMainThread(runnable, 0);
    }

    public final void postRunnableOnMainThread(Runnable runnable, long delayMillis) {
        //使用主线程MainLooper
        if (this.mMainHandler == null) {
            // Created on first use and bound to the main looper, so posted runnables run on the
            // main thread from any calling thread.
            this.mMainHandler = new Handler(Looper.getMainLooper());
        }
        this.mMainHandler.postDelayed(runnable, delayMillis);
    }

    public final void cancelRunnableOnMainThread(Runnable runnable) {
        // Does nothing if no runnable was ever posted. removeCallbacks drops every pending post of
        // that same runnable instance.
        if (this.mMainHandler != null) {
            this.mMainHandler.removeCallbacks(runnable);
        }
    }

    //---------------------------------------二.Fragment相关---------------------------------------

    /**
     * 获取一个可用的Fragment管理器
     */
    protected FragmentManager getCurrentFragmentManager() {
        // Every dialog and fragment helper here goes through this method, so an override changes
        // the manager for all of them.
        return getFragmentManager();
    }

    /**
     * 显示一个Dialog
     */
    public final void showDialog(BaseDialogFragmentNewest dialog) {
        // Uses the dialog's own flag as the fragment tag.
        showDialog(dialog, dialog.getFlag());
    }

    public final void showDialog(BaseDialogFragmentNewest dialog, String tag) {
        FragmentManager fm = getCurrentFragmentManager();
        // isDestroyed exists only from API 17, so older versions check for null only.
        if (fm == null || (VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
            return;
        }
        // A fragment already shown under this tag is removed before the new dialog goes in.
        Fragment prev = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        if (prev != null) {
            ft.remove(prev);
            // commitNow, available from API 24, removes the old dialog at once; older versions
            // queue the removal and then run the pending queue at once.
            if (VersionUtils.hasNougat()) {
                ft.commitNowAllowingStateLoss();
            } else {
                ft.commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
        }
        // The new dialog is shown only when none had the tag or the old one is fully detached;
        // otherwise nothing new is shown. After the remove above has run, the old dialog is
        // fully detached.
        if (prev == null || (!prev.isAdded() && !prev.isVisible() && !prev.isRemoving())) {
            // Cancels a pending delayed close for this tag, so an earlier closeDialog(tag, delay)
            // cannot dismiss the dialog shown now. Example: closeDialog("x", 1000) and then
            // showDialog within a second removes and cancels that runnable.
            Runnable pendingClose = mPendingCloseRunnables.remove(tag);
            if (pendingClose != null) {
                cancelRunnableOnMainThread(pendingClose);
            }
            // Clears the close flag that the close methods set on the dialog before it is shown.
            dialog.setIsClose(false);
            // Needs a fresh transaction because ft was already committed when an old dialog was
            // removed.
            dialog.show(fm.beginTransaction(), tag);
        }
    }

    /**
     * 关闭一个Dialog
     */
    public final void closeDialog(String tag) {
        // Returns early when the check reports the tag empty.
        if (CheckUtils.checkStrHasEmpty(tag)) {
            return;
        }
        FragmentManager fm = getCurrentFragmentManager();
        if (fm == null || (VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
            return;
        }
        // The cast requires any fragment stored under this tag to be a BaseDialogFragmentNewest;
        // another type throws ClassCastException.
        BaseDialogFragmentNewest dialog = (BaseDialogFragmentNewest) fm.findFragmentByTag(tag);
        if (dialog == null) {
            return;
        }
        // A resumed dialog is removed now: synchronously on API 24+, otherwise queued. A dialog
        // that is not resumed is only flagged, and how the flag is handled is up to
        // BaseDialogFragmentNewest.
        if (dialog.isResumed()) {
            if (VersionUtils.hasNougat()) {
                fm.beginTransaction().remove(dialog).commitNowAllowingStateLoss();
            } else {
                fm.beginTransaction().remove(dialog).commitAllowingStateLoss();
            }
        } else {
            dialog.setIsClose(true);
        }
    }

    /**
     * 延时关闭Dialog
     */
    protected void closeDialog(String tag, long delyTime) {
        FragmentManager fm = getCurrentFragmentManager();
        if (fm == null || (VersionUtils.hasJellybeanMR1() && fm.isDestroyed())) {
            return;
        }
        BaseDialogFragmentNewest dialog = (BaseDialogFragmentNewest) fm.findFragmentByTag(tag);
        // Nothing is scheduled when no fragment has the tag.
        if (dialog != null) {
            // Each call builds a new runnable and replaces the one stored for this tag, so a close
            // posted earlier for the same tag is cancelled.
            WeakRefenceRunnable closeRunnable = createCloseRunnable(tag);
            Runnable previous = mPendingCloseRunnables.put(tag, closeRunnable);
            if (previous != null) {
                cancelRunnableOnMainThread(previous);
            }
            // The dialog is flagged at once, while its removal waits delyTime milliseconds.
            dialog.setIsClose(true);
            // The map entry stays after the runnable runs; the next showDialog or delayed close
            // for the tag drops or replaces it.
            postRunnableOnMainThread(closeRunnable, delyTime);
        }
    }

    //延时关闭dialog的runnable
    private WeakRefenceRunnable createCloseRunnable(String tag) {
        // The tag travels in the runnable's bundle, and run gets the activity as its argument.
        WeakRefenceRunnable<BaseActivityNewest> closeRunnable = new WeakRefenceRunnable<BaseActivityNewest>(this) {

            @Override
            public void run(BaseActivityNewest activity) {
                // Goes through the public closeDialog, so its guards are checked again when the
                // delay ends.
                activity.closeDialog(mBundle.getString(BUNDLE_EXTRA_ACTIVITY_DIALOG_CLOSE_TAG));
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_ACTIVITY_DIALOG_CLOSE_TAG, tag);
        closeRunnable.setBundle(bundle);
        return closeRunnable;
    }

    /**
     * Bundle key under which createCloseRunnable stores the dialog tag.
     */
    private static final String BUNDLE_EXTRA_ACTIVITY_DIALOG_CLOSE_TAG = "bundle.extra.activity.dialog.close.tag";

    /**
     * 这里显示Fragment
     */
    protected final void showFragment(Fragment fragment) {
        // The layout must contain R.id.fragment_container.
        showFragment(R.id.fragment_container, fragment);
    }

    /**
     * 这里显示Fragment
     */
    protected final void showFragment(@IdRes int containerId, final Fragment fragment) {
        FragmentManager fragmentManager = getCurrentFragmentManager();
        if (fragmentManager == null || (VersionUtils.hasJellybeanMR1() && fragmentManager.isDestroyed())) {
            return;
        }
        // A fragment that is already added is left as it is.
        if (fragment.isAdded()) {
            return;
        }
        // replace removes every fragment in the container. The state-loss commit is allowed after
        // onSaveInstanceState, but the change may be lost on restore.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * 切换Fragment
     */
    protected void switchContent(Fragment from, Fragment to) {
        switchContent(from, to, null);
    }

    /**
     * Example: switchContent(null, A) replaces the container with A. switchContent(A, B) then
     * hides A and adds B. switchContent(B, A) hides B and shows A again, so A keeps its views.
     */
    protected void switchContent(Fragment from, Fragment to, Bundle bundle) {
        if (to == null) {
            return;
        }
        FragmentManager fragmentManager = getCurrentFragmentManager();
        if (fragmentManager == null || (VersionUtils.hasJellybeanMR1() && fragmentManager.isDestroyed())) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (from == null) {
            // In this branch the transaction begun above is not used; showFragment commits its own
            // replace.
            showFragment(to);
        } else {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            if (to.isAdded()) {
                transaction.show(to);
            } else {
                // Arguments are applied only to a fragment that is not yet added.
                if (bundle != null) {
                    to.setArguments(bundle);
                }
                // Always uses R.id.fragment_container, not the containerId of showFragment.
                transaction.add(R.id.fragment_container, to);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示通过Snackbar
     */
    public Snackbar showSnackbar(@IdRes int viewId, @StringRes int textId, @IntRange(from = -2L, to = 0L) int duration) {
        return showSnackbar(viewId, getString(textId), duration);
    }

    public Snackbar showSnackbar(@IdRes int viewId, String text, @IntRange(from = -2L, to = 0L) int duration) {
        // Returns null when no view has viewId.
        return showSnackbar(findViewById(viewId), text, duration);
    }

    public Snackbar showSnackbar(View layout, String text, @IntRange(from = -2L, to = 0L) int duration) {
        Snackbar snackbar = null;
        // Returns null when there is no layout or it has no context, so callers must check for
        // null before using the result.
        if (layout != null && layout.getContext() != null) {
            snackbar = Snackbar.make(layout, text, duration);
            snackbar.show();
        }
        return snackbar;
    }

    /**
     * 这是一个带点击事件的Snackbar<br>
     */
    public Snackbar showSnackbar(@IdRes int viewId, @StringRes int mainTextId, @StringRes int actionStatusId, @IntRange(from = -2L, to = 0L) int duration, View.OnClickListener actionListener) {
        return showSnackbar(findViewById(viewId), getString(mainTextId), getString(actionStatusId), duration, actionListener);
    }

    /**
     * 这是一个带点击事件的Snackbar<br>
     */
    public Snackbar showSnackbar(@IdRes int viewId, String mainText, String actionStr, @IntRange(from = -2L, to = 0L) int duration, View.OnClickListener actionListener) {
        return showSnackbar(findViewById(viewId), mainText, actionStr, duration, actionListener);
    }

    public Snackbar showSnackbar(View layout, String mainText, String actionStr, @IntRange(from = -2L, to = 0L) int duration, View.OnClickListener actionListener) {
        Snackbar snackbar = null;
        if (layout != null && layout.getContext() != null) {
            // The action text and listener are attached before show.
            snackbar = Snackbar.make(layout, mainText, duration).setAction(actionStr, actionListener);
            snackbar.show();
        }
        return snackbar;
    }


    // --------------------------------------三.事件拦截相关---------------------------------------
    private boolean isInterceptEvent;

    public void setInterceptAllEvent(boolean isInterceptEvent) {
        // While true, dispatchTouchEvent consumes every touch and passes none on to views.
        this.isInterceptEvent = isInterceptEvent;
    }

    public boolean isInterceptAllEvent() {
        return isInterceptEvent;
    }


    // --------------------------------------四.获取焦点相关---------------------------------------
    private void addFocusView() {
        // Focus handling depends on this view; making it focusable in touch mode lets it take
        // focus away from an EditText.
        mFocusView = findViewById(R.id.focus_point);
        if (mFocusView != null) {
            mFocusView.setFocusable(true);
            mFocusView.setFocusableInTouchMode(true);
        }
    }

    public void shiftFocus() {
        if (mFocusView != null) {
            // The keyboard is hidden first, while the EditText still has focus, since hideKeyboard
            // uses the focused view's window token.
            hideKeyboard();
            mFocusView.requestFocus();
            // Wraps the focus view's listener so that losing focus starts the placement runnable.
            mFocusView.setOnFocusChangeListener(mFocusListener);
        }
    }

    /**
     * Id of the EditText focused at ACTION_UP before dispatch, compared again after dispatch.
     */
    int editId;

    @CallSuper
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isInterceptEvent) {
            return true;
        } else {
            if (mFocusView != null) {
                // The helpers run around the super call so they can compare focus before and after
                // the touch is delivered.
                processKeyboardEventBefore(ev);
                boolean onTouchEvent = super.dispatchTouchEvent(ev);
                processKeyboardEventAfter(ev);
                return onTouchEvent;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    private void processKeyboardEventBefore(MotionEvent ev) {
        // Example: an EditText at window position (100, 200) that is 300 by 50 covers x 100 to 400
        // and y 200 to 250. An ACTION_UP at (50, 220) lies outside, so a focus shift is scheduled
        // in 250 ms. The comparisons are strict, so a touch on an edge pixel counts as outside.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v != null && v instanceof EditText) {
                //位置 view的 [left，right，top，bottom]
                int[] position = new int[]{0, 0};
                v.getLocationInWindow(position);
                int left = position[0];
                int top = position[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                //如果不是点击了EditTxt
                if (!(ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom)) {
                    postRunnableOnMainThread(shiftFocusRunnable, 250);
                }
                editId = v.getId();
            }
        }
    }

    private void processKeyboardEventAfter(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v != null && v instanceof EditText) {
                // A different focused id means the tap moved focus to another EditText, so the
                // scheduled shift is cancelled and the keyboard can stay.
                if (v.getId() != editId) {
                    cancelRunnableOnMainThread(shiftFocusRunnable);
                } else {
                    //位置 view的 [left，right，top，bottom]
                    int[] position = new int[]{0, 0};
                    // Bounds are measured again after dispatch, and a touch inside the same
                    // EditText cancels the shift.
                    v.getLocationInWindow(position);
                    int left = position[0];
                    int top = position[1];
                    int bottom = top + v.getHeight();
                    int right = left + v.getWidth();
                    //如果不是点击了EditTxt
                    if (!(ev.getX() > left && ev.getX() < right
                            && ev.getY() > top && ev.getY() < bottom)) {
                    } else {
                        cancelRunnableOnMainThread(shiftFocusRunnable);
                    }
                }
            }
        }
    }

    /**
     * Skips the shift when the activity is already destroyed; that check exists only on API 17 and
     * later.
     */
    WeakRefenceRunnable<BaseActivityNewest> shiftFocusRunnable = new WeakRefenceRunnable<BaseActivityNewest>(this) {
        @Override
        public void run(BaseActivityNewest reference) {
            if (reference != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!reference.isDestroyed()) {
                        reference.shiftFocus();
                    }
                } else {
                    reference.shiftFocus();
                }
            }
        }
    };

    /**
     * Each pass puts this wrapper on the newly focused view and keeps that view's own listener
     * under the tag focus_listener. The wrapper forwards events to it, except on mFocusView.
     */
    View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            View.OnFocusChangeListener oriFocusListener = (View.OnFocusChangeListener) v.getTag(R.id.focus_listener);
            if (mFocusView != v && oriFocusListener != null) {
                oriFocusListener.onFocusChange(v, hasFocus);
            }
            if (!hasFocus) {
                // The original listener is restored on focus loss, so only the currently focused
                // view carries the wrapper.
                v.setOnFocusChangeListener(oriFocusListener);
                if (v instanceof EditText) {
                    onFocusLosedRightNow((EditText) v);
                }
                // Cancelling first leaves a single pending placement, carrying the id of the view
                // that lost focus last.
                cancelRunnableOnMainThread(mPlaceFocusRunnable);
                mPlaceFocusRunnable.reuseBundle().putInt("id-loseFocus-edit", v.getId());
                // Placement waits 300 ms so that focus can settle on its new view first.
                postRunnableOnMainThread(mPlaceFocusRunnable, 300);
            }
        }
    };
    WeakRefenceRunnable<BaseActivityNewest> mPlaceFocusRunnable = new WeakRefenceRunnable<BaseActivityNewest>(this) {
        @Override
        public void run(BaseActivityNewest reference) {
            if (reference != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (reference.isDestroyed()) {
                        return;
                    }
                }
                // Looks up the view that lost focus by the id stored in the bundle, and reports it
                // only if it is an EditText.
                View losedFocusView = findViewById(mBundle.getInt("id-loseFocus-edit"));
                if (losedFocusView != null && losedFocusView instanceof EditText) {
                    onFocusLoseFromEditText((EditText) losedFocusView);
                }
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    // Stores the view's current listener in its tag before replacing it, so
                    // mFocusListener can forward to it and later restore it.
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
     * 这个方法和{@link #onFocusLoseFromEditText(EditText editText)}相反,是用于子类去处理的。
     */
    protected void onFocusChange2EditText(EditText editText) {
    }

    /**
     * Called from the placement runnable about 300 ms after an EditText loses focus, unlike
     * onFocusLosedRightNow, which runs at once.
     */
    protected void onFocusLoseFromEditText(EditText editText) {
    }

    /**
     * EditText立刻失去焦点的回调<br>
     * 调用时机,点击EditText以外的界面的时候<br>
     * 适用对输入结果进行保存等操作<br>
     */
    protected void onFocusLosedRightNow(EditText editText) {
    }

    //--------------------------------------五.键盘显示相关---------------------------------------

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        // Does nothing when no view has focus.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * 延时显示键盘
     */
    public void showKeyboardDelay(View view, final Context context) {
        // Uses a default delay of 300 ms.
        showKeyboardDelay(view, context, 300);
    }

    public void showKeyboardDelay(final View view, final Context context, long milliSecond) {
        postRunnableOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The view and context are held until the post runs. Focus is requested before
                // showSoftInput so the view is the input target.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, milliSecond);
    }


}
