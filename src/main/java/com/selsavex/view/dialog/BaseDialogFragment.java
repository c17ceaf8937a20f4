/*
 * Adapts the parent dialog fragment so that subclasses give only a layout id, read arguments only
 * when present, and get view binding before their own view setup. onCreateView fixes the order:
 * lifecycle event, inflate, bind, then initView.
 */
package com.selsavex.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cyvirel.quick.ui.rxjava.ActivityLifeCycleEvent;

/**
 * 对话框基类: 子类给出布局id, 在initArgumentsData里读参数, 在initView里初始化视图;
 * 样式、窗口位置(isTop/isBottom)、dismissDialog和消失监听来自cyvirel的BaseDialogFragment
 */
public abstract class BaseDialogFragment extends com.cyvirel.quick.ui.dialog.BaseDialogFragment {

    protected abstract int getLayoutViewId();

    @Override
    protected int getLayoutId() {
        return getLayoutViewId();
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // A subclass overriding initArgumentsData never receives a null bundle.
        if (arguments != null) {
            initArgumentsData(arguments);
        }
    }

    protected void initArgumentsData(Bundle bundle) {
    }

    /**
     * 默认直接绑定, 需要在销毁时解绑的子类覆盖它
     */
    protected void initViewInjection(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Emits CREATEVIEW on the parent's lifecycle subject before inflation, so subscribers tied
        // to that event start before any view exists.
        mLifecycleSubject.onNext(ActivityLifeCycleEvent.CREATEVIEW);
        // attachToRoot is false because the dialog window attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before initView, so the bound fields are already set when initView uses
        // them.
        initViewInjection(view);
        initView(view);
        return view;
    }
}
