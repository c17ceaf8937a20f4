/*
 * Base for support-library dialog fragments: it inflates a subclass layout, binds views to it, and
 * sizes and places the dialog window through overridable hooks. Each lifecycle callback publishes
 * its ActivityLifeCycleEvent on mLifecycleSubject before calling super, so subscribers see the
 * event before the framework step runs. A close request made through setIsClose is kept in the
 * saved instance state and carried out in onResume, where the dialog dismisses itself. Window
 * settings are applied in onStart by configWindow, which first asks resetWindowLayoutParams and
 * otherwise combines the gravity, size and position hooks.
 */
package com.cyvirel.quick.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Unbinder;

import com.cyvirel.quick.ui.R;
import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;
import com.cyvirel.quick.ui.utils.ViewInjectionUtils;

import rx.subjects.PublishSubject;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Holds the simple name of the runtime subclass, not of this base class; getFlag returns it.
     */
    protected String mTag = getClass().getSimpleName();
    private static final String BOUND_KEY_CLOSE = "bundle.key.isclose";

    private boolean mIsClose;


    private Unbinder mUnbinder;

    /**
     * A PublishSubject replays nothing, so a subscriber only receives lifecycle events emitted
     * after it subscribed.
     */
    public final PublishSubject<ActivityLifeCycleEvent> mLifecycleSubject = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.ATTACH);
        super.onAttach(context);
    }

    @CallSuper
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        // initStyle runs after super.onCreate but before onCreateDialog builds the dialog, and
        // setStyle only takes effect if called before that point.
        initStyle();
        initArguments(getArguments());
    }

    @CallSuper
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The OR keeps a close request already set on this instance, e.g. by setIsClose before
            // the dialog is built, so a saved false cannot clear it.
            mIsClose = mIsClose || savedInstanceState.getBoolean(BOUND_KEY_CLOSE, false);
        }
        return super.onCreateDialog(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(final View view);


    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATEVIEW);
        // Inflated with no parent, so the root's layout_width and layout_height are not applied;
        // the window size comes from getLayoutWidth and getLayoutHeight in configWindow.
        final View view =  inflater.inflate(getLayoutId(), null);
        // The returned Unbinder is kept until onDestroy, where it is handed to
        // ViewInjectionUtils.unbind.
        mUnbinder = ViewInjectionUtils.bind(this, view);

        initView(view);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.ACTIVITYCREATED);
        super.onActivityCreated(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onStart() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.START);
        // Applied before super.onStart, which shows the dialog, so it appears with its final size
        // and gravity. Assumes the fragment is shown as a dialog, since getDialog() is
        // dereferenced here.
        configWindow(getDialog().getWindow());
        super.onStart();
    }

    @CallSuper
    @Override
    public void onResume() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
        // Checked after super.onResume, so a close request restored from saved state dismisses the
        // dialog as soon as it resumes.
        if (mIsClose) {
            dismiss();
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.SAVESTATE);
        // Written before super so a pending close request survives recreation and is read back in
        // onCreateDialog.
        outState.putBoolean(BOUND_KEY_CLOSE, mIsClose);
        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onPause() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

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
    }

    @CallSuper
    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        super.onDestroy();

        // Unbinding happens after super.onDestroy, not in onDestroyView.
        ViewInjectionUtils.unbind(mUnbinder);
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.DETACH);
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only one listener is held; a later setOnDialogDismissListener call replaces it and null
        // turns the callback off. It fires after super.onDismiss.
        if (mOnDialogDismissListener != null) {
            mOnDialogDismissListener.onDialogDismissListener();
        }
    }

    @CallSuper
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    // 子类实现 可以设置style
    protected void initStyle() {
        // Default is no frame plus the dialog_half_translucent theme; override to change both.
        setStyle(STYLE_NO_FRAME, R.style.dialog_half_translucent);
    }


    protected void initArguments(Bundle arguments) {

    }

    // 是否位于下部
    protected boolean isBottom() {
        return false;
    }

    //是否位于上部
    protected boolean isTop() {
        return false;
    }


    protected int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    // 相对当前位置的偏移
    protected Point getPosition(WindowManager.LayoutParams attributes) {
        return null;
    }

    /**
     * 重置LayoutParams中的属性
     */
    protected WindowManager.LayoutParams resetWindowLayoutParams(WindowManager.LayoutParams attributes) {
        return null;
    }

    protected void configWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();

        // A non-null result replaces the attributes as a whole, and the gravity, size and position
        // hooks below are then skipped.
        WindowManager.LayoutParams p = resetWindowLayoutParams(params);
        if (p != null) {
            params = p;
        } else {

            if (isBottom()) {
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }

            // Checked after isBottom, so when both return true the dialog ends up at the top.
            if (isTop()) {
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }

            // The defaults give a full-width window whose height follows its content.
            params.width = getLayoutWidth();
            params.height = getLayoutHeight();

            Point point = getPosition(params);
            if (point != null) {
                // With an edge gravity, x and y are offsets from that edge; e.g. isBottom true and
                // getPosition returning (0, 100) puts the dialog 100 px above the bottom, centred
                // horizontally.
                params.y = point.y;
                params.x = point.x;
            }
        }

        window.setAttributes(params);
    }

    private OnDialogDismissListener mOnDialogDismissListener;

    public void setOnDialogDismissListener(OnDialogDismissListener l) {
        mOnDialogDismissListener = l;
    }

    public interface OnDialogDismissListener {
        void onDialogDismissListener();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setIsClose(boolean isClose) {
        // Only sets the flag; the dismiss happens on the next onResume, so on an already resumed
        // dialog nothing happens until it resumes again.
        mIsClose = isClose;
    }

    public String getFlag() {
        return mTag;
    }

}
