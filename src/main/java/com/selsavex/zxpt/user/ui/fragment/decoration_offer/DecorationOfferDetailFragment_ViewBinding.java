/*
 * Binds the offer-detail layout to DecorationOfferDetailFragment. It fills eleven view fields and
 * wires the offline, question and save buttons to the fragment's click methods. unbind clears all
 * of them and the stored fragment, and a second call throws.
 */
package com.selsavex.zxpt.user.ui.fragment.decoration_offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class DecorationOfferDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held so the click listeners can reach the fragment and unbind can clear its fields.
     */
    private DecorationOfferDetailFragment target;

    private View viewGoOffline;
    private View viewBtnQuestion;
    private View viewBtnSave;

    @UiThread
    public DecorationOfferDetailFragment_ViewBinding(DecorationOfferDetailFragment targetVal, View source) {
        target = targetVal;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not
        // the expected class, so a mismatch fails at bind time rather than at first use.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price,
                "field 'mTvPrice'", TextView.class);
        target.mTvPack1 = Utils.findRequiredViewAsType(source, R.id.tv_pack1,
                "field 'mTvPack1'", TextView.class);
        target.mTvPack2 = Utils.findRequiredViewAsType(source, R.id.tv_pack2,
                "field 'mTvPack2'", TextView.class);
        target.mTvPack3 = Utils.findRequiredViewAsType(source, R.id.tv_pack3,
                "field 'mTvPack3'", TextView.class);
        target.mTvPack1Title = Utils.findRequiredViewAsType(source, R.id.tv_pack1_title,
                "field 'mTvPack1Title'", TextView.class);
        target.mTvPack2Title = Utils.findRequiredViewAsType(source, R.id.tv_pack2_title,
                "field 'mTvPack2Title'", TextView.class);
        target.mTvPack3Title = Utils.findRequiredViewAsType(source, R.id.tv_pack3_title,
                "field 'mTvPack3Title'", TextView.class);
        // The three package tiles are typed only as View, so no cast is checked for them.
        target.mLayoutPack1 = Utils.findRequiredView(source, R.id.layout_pack1, "field 'mLayoutPack1'");
        target.mLayoutPack2 = Utils.findRequiredView(source, R.id.layout_pack2, "field 'mLayoutPack2'");
        target.mLayoutPack3 = Utils.findRequiredView(source, R.id.layout_pack3, "field 'mLayoutPack3'");
        target.mLayoutReport = Utils.findRequiredViewAsType(source, R.id.layout_report,
                "field 'mLayoutReport'", LinearLayout.class);

        // Each listener calls through target. Debouncing suppresses rapid repeat taps, so one tap
        // does not open two screens or save twice.
        viewGoOffline = Utils.findRequiredView(source, R.id.tv_go_offline, "method 'goToOffline'");
        viewGoOffline.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.goToOffline();
            }
        });

        viewBtnQuestion = Utils.findRequiredView(source, R.id.btn_question, "method 'btnQuestionClick'");
        viewBtnQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.btnQuestionClick();
            }
        });

        viewBtnSave = Utils.findRequiredView(source, R.id.btn_save, "method 'btnSaveClick'");
        viewBtnSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.btnSaveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and then nulling it makes any second unbind throw
        // IllegalStateException.
        DecorationOfferDetailFragment targetVal = target;
        if (targetVal == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulling every bound field stops the fragment from keeping destroyed views alive.
        targetVal.mTvPrice = null;
        targetVal.mTvPack1 = null;
        targetVal.mTvPack2 = null;
        targetVal.mTvPack3 = null;
        targetVal.mTvPack1Title = null;
        targetVal.mTvPack2Title = null;
        targetVal.mTvPack3Title = null;
        targetVal.mLayoutPack1 = null;
        targetVal.mLayoutPack2 = null;
        targetVal.mLayoutPack3 = null;
        targetVal.mLayoutReport = null;

        // Removing the listeners breaks their link to the fragment, and the stored views are then
        // released.
        viewGoOffline.setOnClickListener(null);
        viewGoOffline = null;
        viewBtnQuestion.setOnClickListener(null);
        viewBtnQuestion = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
