/*
 * Connects MeFragment to its inflated layout. The constructor looks up each view by id, assigns
 * the nine annotated fields and attaches one click listener per clickable row, each forwarding to
 * clickSafeguardLayout with the clicked view. The views that carry listeners are also kept in
 * private fields so unbind can detach them later. unbind is meant to run once: it nulls the
 * fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.me.LeftImageTextLayout;
import com.selsavex.zxpt.user.ui.view.me.MeLoginHeaderView;
import com.selsavex.zxpt.user.ui.view.me.MeNoLoginHeaderView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private MeFragment target;

  /**
   * These eleven fields hold every row that received a listener, so unbind can remove it even for
   * rows with no matching field on the fragment.
   */
  private View layoutSafeguardView;
  private View layoutWalletView;
  private View layoutLoanView;
  private View layoutDecorationQuoteView;
  private View layoutFeedbackView;
  private View layoutMyComplaintView;
  private View layoutSettingsView;
  private View layoutPayRecorderView;
  private View layoutConstrShareView;
  private View layoutQuotationView;
  private View layoutFocusView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error message.
    target.mMeNoLoginHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view_no_login, "field 'mMeNoLoginHeaderView'", MeNoLoginHeaderView.class);
    target.mMeLoginHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view_login, "field 'mMeLoginHeaderView'", MeLoginHeaderView.class);
    // Rows with both a field and a click handler are looked up once. The view is cast to
    // LeftImageTextLayout for the field and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.layout_safeguard, "field 'mLayoutSafeguard' and method 'clickSafeguardLayout'");
    target.mLayoutSafeguard = Utils.castView(view, R.id.layout_safeguard, "field 'mLayoutSafeguard'", LeftImageTextLayout.class);
    layoutSafeguardView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables, so a quick
    // double tap runs clickSafeguardLayout once. The clicked view is forwarded so the fragment can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wallet, "field 'mLayoutWallet' and method 'clickSafeguardLayout'");
    target.mLayoutWallet = Utils.castView(view, R.id.layout_wallet, "field 'mLayoutWallet'", LeftImageTextLayout.class);
    layoutWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loan, "field 'mLayoutLoan' and method 'clickSafeguardLayout'");
    target.mLayoutLoan = Utils.castView(view, R.id.layout_loan, "field 'mLayoutLoan'", LeftImageTextLayout.class);
    layoutLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_decoration_quote, "field 'mLayoutDecorationQuote' and method 'clickSafeguardLayout'");
    target.mLayoutDecorationQuote = Utils.castView(view, R.id.layout_decoration_quote, "field 'mLayoutDecorationQuote'", LeftImageTextLayout.class);
    layoutDecorationQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'mLayoutFeedback' and method 'clickSafeguardLayout'");
    target.mLayoutFeedback = Utils.castView(view, R.id.layout_feedback, "field 'mLayoutFeedback'", LeftImageTextLayout.class);
    layoutFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_complaint, "field 'mMyComplaint' and method 'clickSafeguardLayout'");
    target.mMyComplaint = Utils.castView(view, R.id.layout_my_complaint, "field 'mMyComplaint'", LeftImageTextLayout.class);
    layoutMyComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_settings, "field 'mLayoutSettings' and method 'clickSafeguardLayout'");
    target.mLayoutSettings = Utils.castView(view, R.id.layout_settings, "field 'mLayoutSettings'", LeftImageTextLayout.class);
    layoutSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    // The last four rows have no field on MeFragment, only the click handler, so they are looked
    // up but never cast or assigned.
    view = Utils.findRequiredView(source, R.id.layout_pay_recorder, "method 'clickSafeguardLayout'");
    layoutPayRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_constr_share, "method 'clickSafeguardLayout'");
    layoutConstrShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_quotation, "method 'clickSafeguardLayout'");
    layoutQuotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_focus, "method 'clickSafeguardLayout'");
    layoutFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSafeguardLayout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field first, so a repeated call hits the exception
    // instead of touching the views again.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's bound fields so it holds no reference to these views after unbinding.
    target.mMeNoLoginHeaderView = null;
    target.mMeLoginHeaderView = null;
    target.mLayoutSafeguard = null;
    target.mLayoutWallet = null;
    target.mLayoutLoan = null;
    target.mLayoutDecorationQuote = null;
    target.mLayoutFeedback = null;
    target.mMyComplaint = null;
    target.mLayoutSettings = null;

    // Each listener is removed before its stored view is dropped, so the views no longer reach the
    // fragment through their anonymous listeners.
    layoutSafeguardView.setOnClickListener(null);
    layoutSafeguardView = null;
    layoutWalletView.setOnClickListener(null);
    layoutWalletView = null;
    layoutLoanView.setOnClickListener(null);
    layoutLoanView = null;
    layoutDecorationQuoteView.setOnClickListener(null);
    layoutDecorationQuoteView = null;
    layoutFeedbackView.setOnClickListener(null);
    layoutFeedbackView = null;
    layoutMyComplaintView.setOnClickListener(null);
    layoutMyComplaintView = null;
    layoutSettingsView.setOnClickListener(null);
    layoutSettingsView = null;
    layoutPayRecorderView.setOnClickListener(null);
    layoutPayRecorderView = null;
    layoutConstrShareView.setOnClickListener(null);
    layoutConstrShareView = null;
    layoutQuotationView.setOnClickListener(null);
    layoutQuotationView = null;
    layoutFocusView.setOnClickListener(null);
    layoutFocusView = null;
  }
}
