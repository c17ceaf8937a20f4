/*
 * Base for dialog fragments on the framework android.app.DialogFragment that inflate a subclass
 * layout, bind views to it and configure the dialog window through overridable hooks. Every
 * lifecycle callback pushes its ActivityLifeCycleEvent to mLifecycleSubject ahead of super,
 * letting observers react before the framework step. setIsClose marks the dialog for closing; the
 * mark is saved with instance state and onResume dismisses the dialog when it is set. In onStart,
 * configWindow forces the dialog cancelable and then applies either resetWindowLayoutParams or the
 * gravity, size and offset hooks.
 */
package com.cyvirel.quick.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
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

public abstract class BaseDialogFragmentNewest extends DialogFragment {

    /**
     * Simple name of the concrete subclass at runtime; exposed through getFlag.
     */
    protected String mTag = getClass().getSimpleName();
    private static final String BOUND_KEY_CLOSE = "bundle.key.isclose";

    private boolean mIsClose;


    private Unbinder mUnbinder;

    /**
     * Being a PublishSubject, it delivers only events emitted after subscription; dismiss and
     * cancel emit no event.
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
        // setStyle must run before the dialog exists, and onCreate comes before onCreateDialog, so
        // subclass overrides of initStyle take effect here.
        initStyle();
        initArguments(getArguments());
    }

    @CallSuper
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // OR-ing keeps a true flag already set on this instance rather than overwriting it
            // with the saved value.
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
        // No parent is passed, so the root's layout size attributes are dropped; getLayoutWidth
        // and getLayoutHeight decide the window size instead.
        final View view =  inflater.inflate(getLayoutId(), null);
        // Kept until onDestroy, where ViewInjectionUtils.unbind receives it.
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
        // Runs before super.onStart shows the dialog, so the window is configured before it is
        // displayed. Requires getDialog() to be non-null, which holds only when the fragment shows
        // as a dialog.
        configWindow(getDialog().getWindow());
        super.onStart();
    }

    @CallSuper
    @Override
    public void onResume() {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.RESUME);
        super.onResume();
        // Done after super.onResume so a close mark restored from saved state closes the dialog on
        // its first resume.
        if (mIsClose) {
            dismiss();
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.SAVESTATE);
        // Stored before super; onCreateDialog reads it back after recreation.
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

        // Unbinding waits for onDestroy, after super.onDestroy, rather than onDestroyView.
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
        // Single listener slot, replaced by each setOnDialogDismissListener call; null disables
        // it. Called after super.onDismiss.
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
        // Default is frameless with the dialog_translucent theme; subclasses override to change
        // it.
        setStyle(STYLE_NO_FRAME, R.style.dialog_translucent);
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
        // Runs on every onStart, so a setCancelable(false) made earlier, e.g. in initView, is
        // turned back to cancelable each time the dialog starts.
        setCancelable(true);
        WindowManager.LayoutParams params = window.getAttributes();

        // When this returns non-null it is used as is and none of the hooks below are consulted.
        WindowManager.LayoutParams p = resetWindowLayoutParams(params);
        if (p != null) {
            params = p;
        } else {

            if (isBottom()) {
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }

            // Evaluated after isBottom, so if both are true the top gravity wins.
            if (isTop()) {
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }

            params.width = getLayoutWidth();
            params.height = getLayoutHeight();

            Point point = getPosition(params);
            if (point != null) {
                // Offsets count from the gravity edge; e.g. isTop true with getPosition returning
                // (0, 50) places the dialog 50 px below the top, centred horizontally.
                params.y = point.y;
                params.x = point.x;
            }
        }

        window.setAttributes(params);
    }

    private OnDialogDismissListener mOnDialogDismissListener;

    public void setOnDialogDismissListener(BaseDialogFragmentNewest.OnDialogDismissListener l) {
        mOnDialogDismissListener = l;
    }

    public interface OnDialogDismissListener {
        void onDialogDismissListener();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setIsClose(boolean isClose) {
        // Sets the mark only; dismissal waits for the next onResume.
        mIsClose = isClose;
    }

    public String getFlag() {
        return mTag;
    }

}
