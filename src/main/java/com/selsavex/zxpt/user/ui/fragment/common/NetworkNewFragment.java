/*
 * Turns getPresenter into the required, final source of the presenter that BaseFragment attaches
 * and starts in onCreate.
 */
package com.selsavex.zxpt.user.ui.fragment.common;

import com.selsavex.zxpt.user.presenter.BasePresenter;

/**
 * 与 {@link NetworkFragment} 相同, 子类用 getPresenter 给出 presenter.
 */
public abstract class NetworkNewFragment extends NetworkFragment {

    protected abstract BasePresenter getPresenter();

    @Override
    protected final BasePresenter createPresenter() {
        return getPresenter();
    }
}
