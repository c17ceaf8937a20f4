package com.selsavex.zxpt.user.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;

public class SearchHouseByDesignerDialogFragment_ViewBinding implements Unbinder {
  private SearchHouseByDesignerDialogFragment target;

  private View mBtnGotIt;
  private View mBtnNavToChat;

  @UiThread
  public SearchHouseByDesignerDialogFragment_ViewBinding(final SearchHouseByDesignerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing btn_got_it view makes this throw, naming the handler method in the message.
    view = Utils.findRequiredView(source, R.id.btn_got_it, "method 'onClickGotIt'");
    mBtnGotIt = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one on any bound
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGotIt();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_to_chat, "method 'onClickGoToChat'");
    mBtnNavToChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared so the views stop referencing this binding and its target.
    mBtnGotIt.setOnClickListener(null);
    mBtnGotIt = null;
    mBtnNavToChat.setOnClickListener(null);
    mBtnNavToChat = null;
  }
}
