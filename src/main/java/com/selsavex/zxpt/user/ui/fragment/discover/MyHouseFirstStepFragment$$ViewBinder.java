package com.selsavex.zxpt.user.ui.fragment.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selsavex.zxpt.user.R;

public class MyHouseFirstStepFragment$$ViewBinder<T extends MyHouseFirstStepFragment> extends MyHouseBaseStepFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The base bind made the unbinder through createUnbinder, which is overridden below, so
        // this cast gets the subclass type.
        InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_choose1, "field 'mTvChoose1'");
        target.mTvChoose1 = (TextView) finder.castView(view, R.id.tv_choose1, "field 'mTvChoose1'");
        view = finder.findRequiredView(source, R.id.tv_choose2, "field 'mTvChoose2'");
        target.mTvChoose2 = (TextView) finder.castView(view, R.id.tv_choose2, "field 'mTvChoose2'");
        view = finder.findRequiredView(source, R.id.tv_choose3, "field 'mTvChoose3'");
        target.mTvChoose3 = (TextView) finder.castView(view, R.id.tv_choose3, "field 'mTvChoose3'");
        view = finder.findRequiredView(source, R.id.layout_new_house, "field 'mViewNewHouse' and method 'chooseClick'");
        target.mViewNewHouse = view;
        // Clickable views are kept on the unbinder so their listeners can be removed after the
        // target's fields are cleared.
        unbinder.mNewHouseView = view;
        // The debouncing listener drops a quick repeat click, which would otherwise call next on
        // the control twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_second_hand, "field 'mViewSecondHand' and method 'chooseClick'");
        target.mViewSecondHand = view;
        unbinder.mSecondHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_partial, "field 'mViewPartial' and method 'chooseClick'");
        target.mViewPartial = view;
        unbinder.mPartialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseClick(v);
            }
        });
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyHouseFirstStepFragment> extends MyHouseBaseStepFragment$$ViewBinder.InnerUnbinder<T> {
        View mNewHouseView;
        View mSecondHandView;
        View mPartialView;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Parent fields are cleared first, then listeners are removed before each view
            // reference is dropped.
            super.unbind(target);

            target.mTvChoose1 = null;
            target.mTvChoose2 = null;
            target.mTvChoose3 = null;
            mNewHouseView.setOnClickListener(null);
            target.mViewNewHouse = null;
            mSecondHandView.setOnClickListener(null);
            target.mViewSecondHand = null;
            mPartialView.setOnClickListener(null);
            target.mViewPartial = null;
        }
    }
}
