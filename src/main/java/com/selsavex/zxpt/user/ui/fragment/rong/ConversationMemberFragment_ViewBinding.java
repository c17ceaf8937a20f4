/*
 * Binds the conversation member page. The member RecyclerView goes into mRecyclerView, and the
 * complaint text calls navToComplaint() when tapped, without passing the view. unbind clears the
 * field and detaches the listener; this class keeps its own reference to the complaint view
 * because the fragment has none.
 */
package com.selsavex.zxpt.user.ui.fragment.rong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class ConversationMemberFragment_ViewBinding implements Unbinder {
    private ConversationMemberFragment target;

    private View viewTvComplaintSteward;

    @UiThread
    public ConversationMemberFragment_ViewBinding(final ConversationMemberFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_complaint_steward, "method 'navToComplaint'");
        viewTvComplaintSteward = view;
        // Butter Knife's debouncing listener drops repeat taps that arrive right after a handled
        // one, so a quick double tap opens the complaint page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navToComplaint();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationMemberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        viewTvComplaintSteward.setOnClickListener(null);
        viewTvComplaintSteward = null;
    }
}
