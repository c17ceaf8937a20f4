/*
 * Connects QuestionDialogFragment to its layout: layout_question goes into mLayoutQuestion,
 * iv_close calls closeClick and tv_other_question calls otherQuestionOnClick. The two clickable
 * views are held here, not in the fragment, only so unbind can remove their listeners.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class QuestionDialogFragment_ViewBinding implements Unbinder {
    private QuestionDialogFragment target;

    private View viewIvClose;
    private View viewTvOtherQuestion;

    @UiThread
    public QuestionDialogFragment_ViewBinding(final QuestionDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if layout_question is missing or is not a LinearLayout.
        target.mLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.layout_question, "field 'mLayoutQuestion'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
        viewIvClose = view;
        // Debouncing lets a quick double tap on the close icon call closeClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_question, "method 'otherQuestionOnClick'");
        viewTvOtherQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherQuestionOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDialogFragment target = this.target;
        // Unbind may run only once; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutQuestion = null;

        // Removing the listeners drops their hold on the fragment.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvOtherQuestion.setOnClickListener(null);
        viewTvOtherQuestion = null;
    }
}
