/*
 * Builds a two-button confirm dialog whose title, HTML content and button labels come from
 * fragment arguments, and reports the chosen button to an optional listener. newInstance fills the
 * arguments, initArgumentsData copies them into fields over resource defaults, and initView
 * applies them to the bound views. setContentTextSize must be called before initView to have any
 * effect.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;

public class ConfirmCancelDialog extends MyBaseDialogFragment {

    private OnConfirmCancelClickListener mOnConfirmCancelClickListener;
    /**
     * Default labels are read from resources when the fragment is created; initArgumentsData
     * replaces them only with non-empty arguments.
     */
    private String mCancelText = ResourceUtils.getString(R.string.dialog_cancel);
    private String mConfirmText = ResourceUtils.getString(R.string.dialog_confirm);
    private String mTitle;
    private String mContent;
    /**
     * Content size in dp, used only when there is no title; with a title the size is fixed at 16.
     */
    private int mContentDpSize = 18;

    @BindView(R.id.tv_alert_content)
    public TextView mTvContent;
    @BindView(R.id.btn_cancel)
    public Button mBtnCancel;
    @BindView(R.id.btn_confirm)
    public Button mBtnConfirm;
    @BindView(R.id.tv_alter_title)
    public TextView mTvTile;

    /**
     * 可自定义确认文字和取消文字
     *
     * @param content    内容
     * @param confirmStr 确认文字
     * @param cancelStr  取消文字
     * @return 弹窗
     */
    public static ConfirmCancelDialog newInstance(String content, String confirmStr, String cancelStr) {
        // No title key is stored, so mTitle ends up null and initView hides the title view.
        ConfirmCancelDialog f = new ConfirmCancelDialog();
        Bundle args = new Bundle();
        args.putString("intent.extra.DIALOG_MESSAGE", content);
        args.putString("intent.extra.DIALOG_CONFIRM_BTN", confirmStr);
        args.putString("intent.extra.DIALOG_CANCEL_BTN", cancelStr);
        f.setArguments(args);
        return f;
    }

    /**
     * 可自定义确认文字和取消文字
     *
     * @param title      标题，为空时不显示
     * @param content    内容
     * @param confirmStr 确认文字
     * @param cancelStr  取消文字
     * @return 弹窗
     */
    public static ConfirmCancelDialog newInstance(String title, String content, String confirmStr, String cancelStr) {
        ConfirmCancelDialog f = new ConfirmCancelDialog();
        Bundle args = new Bundle();
        args.putString("intent.extra.DIALOG_TITLE", title);
        args.putString("intent.extra.DIALOG_MESSAGE", content);
        args.putString("intent.extra.DIALOG_CONFIRM_BTN", confirmStr);
        args.putString("intent.extra.DIALOG_CANCEL_BTN", cancelStr);
        f.setArguments(args);
        return f;
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does so while this one is already closing.
        dismissDialog();
        if (mOnConfirmCancelClickListener != null) {
            mOnConfirmCancelClickListener.onClickDialogCancel();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClickConfirm() {
        dismissDialog();
        if (mOnConfirmCancelClickListener != null) {
            mOnConfirmCancelClickListener.onClickDialogConfirm();
        }
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public ConfirmCancelDialog setOnConfirmCancelClickListener(OnConfirmCancelClickListener onConfirmCancelClickListener) {
        mOnConfirmCancelClickListener = onConfirmCancelClickListener;
        return this;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        mTitle = bundle.getString("intent.extra.DIALOG_TITLE");
        mContent = bundle.getString("intent.extra.DIALOG_MESSAGE");
        String cancelText = bundle.getString("intent.extra.DIALOG_CANCEL_BTN");
        // A null or empty label keeps the default; for example, passing "" as cancelStr still
        // shows the resource cancel text.
        if (!TextUtils.isEmpty(cancelText)) {
            mCancelText = cancelText;
        }
        String confirmText = bundle.getString("intent.extra.DIALOG_CONFIRM_BTN");
        if (!TextUtils.isEmpty(confirmText)) {
            mConfirmText = confirmText;
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_confirm_cancel;
    }

    @Override
    protected void initView(View parentView) {
        // Example: newInstance(null, "text", ...) hides the title and uses mContentDpSize, which
        // is 18 unless changed; newInstance("Title", "text", ...) shows the title and uses 16 dp.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTile.setVisibility(View.GONE);
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mContentDpSize);
        } else {
            mTvTile.setText(mTitle);
            mTvTile.setVisibility(View.VISIBLE);
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        // The content is parsed as HTML, so tags such as <br> or <font> in the message are
        // rendered rather than shown literally.
        mTvContent.setText(Html.fromHtml(mContent));
        mBtnCancel.setText(mCancelText);
        mBtnConfirm.setText(mConfirmText);
    }

    /**
     * Only read in initView, so it must be set before the dialog is shown to change the size.
     */
    public void setContentTextSize(int dpSize) {
        this.mContentDpSize = dpSize;
    }

    public interface OnConfirmCancelClickListener {

        void onClickDialogCancel();

        void onClickDialogConfirm();
    }

}
