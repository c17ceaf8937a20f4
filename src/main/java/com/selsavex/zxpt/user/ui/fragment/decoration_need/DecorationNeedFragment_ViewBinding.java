/*
 * Binds the decoration-need layout to the fragment: it looks up five views into the fragment's
 * fields and wires two clickable views to its navigation methods. unbind reverses this and may run
 * only once.
 */
package com.selsavex.zxpt.user.ui.fragment.decoration_need;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationNeedFragment_ViewBinding implements Unbinder {
    private DecorationNeedFragment target;

    private View viewMyDecoration;
    private View viewAskDesigner;

    @UiThread
    public DecorationNeedFragment_ViewBinding(DecorationNeedFragment targetVal, View source) {
        target = targetVal;

        target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num,
                "field 'mTvCurrentNum'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num,
                "field 'mTvTotalNum'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_requirement_progress,
                "field 'mProgressBar'", ProgressBar.class);
        target.mLayoutGroupLabelParent = Utils.findRequiredViewAsType(source, R.id.layout_label_container,
                "field 'mLayoutGroupLabelParent'", LinearLayout.class);
        target.mLayoutGroupQuestionParent = Utils.findRequiredViewAsType(source, R.id.layout_question_container,
                "field 'mLayoutGroupQuestionParent'", LinearLayout.class);

        viewMyDecoration = Utils.findRequiredView(source, R.id.tv_view_my_decoration, "method 'navToMyDecoration'");
        // DebouncingOnClickListener suppresses rapid repeat taps, so one tap does not open the
        // screen twice.
        viewMyDecoration.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.navToMyDecoration();
            }
        });

        viewAskDesigner = Utils.findRequiredView(source, R.id.tv_ask_designer, "method 'askDesigner'");
        viewAskDesigner.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.askDesigner();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target after reading it makes a second unbind throw instead of running twice.
        DecorationNeedFragment targetVal = target;
        if (targetVal == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Clearing the fields keeps the fragment from holding views after they are torn down.
        targetVal.mTvCurrentNum = null;
        targetVal.mTvTotalNum = null;
        targetVal.mProgressBar = null;
        targetVal.mLayoutGroupLabelParent = null;
        targetVal.mLayoutGroupQuestionParent = null;

        // Removing the listeners drops their references to the fragment, which live in the
        // anonymous classes.
        viewMyDecoration.setOnClickListener(null);
        viewMyDecoration = null;
        viewAskDesigner.setOnClickListener(null);
        viewAskDesigner = null;
    }
}
