/*
 * Binds the requirement question page. The title and the tag flow layout become fragment fields,
 * while the save button and the go-to-chat text only get click listeners, which call onSaveClick()
 * and onGoToQuestionClick() with no arguments. It implements Unbinder directly instead of
 * extending a base binding, so unbind is the whole teardown and a repeated call throws.
 */
package com.selsavex.zxpt.user.ui.fragment.house_requirements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RequirementQuestionFragment_ViewBinding implements Unbinder {
    private RequirementQuestionFragment target;

    /**
     * Held only so unbind can reach these two views, since the fragment has no fields for them.
     */
    private View viewBtnSave;
    private View viewTvGoToChat;

    @UiThread
    public RequirementQuestionFragment_ViewBinding(final RequirementQuestionFragment target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_to_chat, "method 'onGoToQuestionClick'");
        viewTvGoToChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoToQuestionClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RequirementQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTagFlowLayout = null;

        // Each view's listener holds the fragment, so detaching it lets the fragment be freed even
        // if the view outlives it.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewTvGoToChat.setOnClickListener(null);
        viewTvGoToChat = null;
    }
}
