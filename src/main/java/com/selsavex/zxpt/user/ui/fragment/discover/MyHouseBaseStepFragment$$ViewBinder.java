package com.selsavex.zxpt.user.ui.fragment.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.my_home.MyHomeStepView;

public class MyHouseBaseStepFragment$$ViewBinder<T extends MyHouseBaseStepFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the views are bound, so subclasses can record views on it
        // in their own bind.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.step_title, "field 'mTitle'");
        target.mTitle = (MyHomeStepView) finder.castView(view, R.id.step_title, "field 'mTitle'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyHouseBaseStepFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Calling unbind twice throws, because the target reference is cleared after the first
         * call.
         */
        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbind(target);

            this.target = null;
        }

        protected void unbind(T target) {
            target.mTitle = null;
        }
    }
}
