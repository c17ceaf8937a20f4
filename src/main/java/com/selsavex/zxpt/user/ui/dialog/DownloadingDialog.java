/*
 * Presents a download progress dialog with setters that drive its progress bar and a cancel button
 * whose taps are forwarded to an optional listener. Progress or mode changes sent before initView
 * has run are silently dropped, because the bar reference is null until initView fills it in.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import com.selsavex.zxpt.user.R;

public class DownloadingDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Optional, and a cancel tap does nothing when it is null.
     */
    private OnDownloadingCancelListener mOnDownloadingCancelListener;

    public static DownloadingDialog newInstance() {
        return new DownloadingDialog();
    }

    public void setOnDownloadingCancelListener(OnDownloadingCancelListener onDownloadingCancelListener) {
        mOnDownloadingCancelListener = onDownloadingCancelListener;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_downloading;
    }

    private ProgressBar mProgressBar;

    public void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        if (mProgressBar != null) {
            mProgressBar.setIndeterminate(indeterminate);
        }
    }

    @Override
    protected void initView(View parentView) {
        mProgressBar = (ProgressBar) parentView.findViewById(R.id.pb_downloading);
        parentView.findViewById(R.id.btn_downloading_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only notifies the listener and does not dismiss this dialog, so closing it is
            // left to the listener.
            case R.id.btn_downloading_cancel:
                if (mOnDownloadingCancelListener != null) {
                    mOnDownloadingCancelListener.onDownloadingCancel();
                }
                break;
            default:
                break;
        }
    }

    public interface OnDownloadingCancelListener {

        void onDownloadingCancel();
    }
}
