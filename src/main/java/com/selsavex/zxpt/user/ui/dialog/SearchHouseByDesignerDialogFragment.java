/*
 * Offers two choices after a search: close the dialog, or go on to chat. getInstance stores the
 * caller's text for the left button under the confirm-button key. initView shows that text
 * together with a subtitle built from an HTML string resource. Each button dismisses the dialog
 * and then calls the matching method on the optional listener.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;

public class SearchHouseByDesignerDialogFragment extends MyBaseDialogFragment {

  /**
   * Set from the arguments in initArgumentsData; a null value leaves the left button without text.
   */
  private String mLeftBtnText;
  private OnSearchHouseByDesignerDialogClickListener mDialogClickListener;

  public static SearchHouseByDesignerDialogFragment getInstance(String title) {
    SearchHouseByDesignerDialogFragment dialogFragment = new
        SearchHouseByDesignerDialogFragment();
    Bundle b = new Bundle();
    // The left button text is stored under the confirm-button key.
    b.putString("intent.extra.DIALOG_CONFIRM_BTN", title);
    dialogFragment.setArguments(b);
    return dialogFragment;
  }

  @OnClick(R.id.btn_got_it)
  public void onClickGotIt() {
    // The dialog is dismissed before the listener runs; with no listener set, the click only
    // closes it.
    dismissDialog();
    if (mDialogClickListener != null) {
      mDialogClickListener.onClickGotIt();
    }
  }

  @OnClick(R.id.btn_go_to_chat)
  public void onClickGoToChat() {
    dismissDialog();
    if (mDialogClickListener != null) {
      mDialogClickListener.onClickGoToChat();
    }
  }

  @Override
  protected int getLayoutViewId() {
    return R.layout.dialog_search_house_by_designer;
  }

  @Override
  protected void initView(View parentView) {
    TextView tvTitle = (TextView) parentView.findViewById(R.id.tv_content);
    // The subtitle resource is parsed as HTML, so its markup is rendered as styled text rather
    // than shown literally.
    tvTitle.setText(Html.fromHtml(ResourceUtils.getString(R.string.search_dialog_subtitle)));
    // The btn_got_it view is used as a plain TextView here only to set its label.
    TextView tvLeft = (TextView) parentView.findViewById(R.id.btn_got_it);
    tvLeft.setText(mLeftBtnText);
  }

  @Override
  protected void initArgumentsData(Bundle bundle) {
    mLeftBtnText = bundle.getString("intent.extra.DIALOG_CONFIRM_BTN");
  }

  public void setDialogClickListener(OnSearchHouseByDesignerDialogClickListener
                                         dialogClickListener) {
    // Kept only in this field and not in the arguments bundle, so it must be set on each instance
    // that should report clicks.
    mDialogClickListener = dialogClickListener;
  }

  public interface OnSearchHouseByDesignerDialogClickListener {

    void onClickGotIt();

    void onClickGoToChat();

  }

}
