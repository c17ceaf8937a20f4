/*
 * Shows a list dialog of the configured share targets and hands the content to the one tapped,
 * reporting the outcome to an optional ShareCallback. The Builder collects the title, targets and
 * flags, and build turns them into an instance whose show can be called with an Activity. Tapping
 * an item calls share, which starts the target's ACTION_SEND intent. A missing app surfaces as
 * ActivityNotFoundException and is reported as a failure, with an optional toast. Dismissing
 * through back press or the cancel button reports a cancel.
 */
package com.selsavex.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.widget.Toast;

import com.selsavex.share.platform.Platform;
import com.selsavex.share.result.ShareResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享面板: 列出各平台, 选中后把内容交给该平台的应用, 结果报给ShareCallback
 */
public class ShareClient {

    private final String mDialogTitle;
    private final boolean mDialogBtnTextShown;
    /**
     * This is the Builder's own list, not a copy, so platforms added to the Builder after build
     * also appear.
     */
    private final List<Platform> mPlatforms;
    private final boolean mShowToast;
    private final ShareCallback mCallback;

    private ShareClient(Builder builder) {
        mDialogTitle = builder.mDialogTitle;
        mDialogBtnTextShown = builder.mDialogBtnTextShown;
        mPlatforms = builder.mPlatforms;
        mShowToast = builder.mShowToast;
        mCallback = builder.mCallback;
    }

    public void show(final Activity activity) {
        // Items appear in the order platform was called on the Builder, and which indexes back
        // into the same list.
        String[] titles = new String[mPlatforms.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = mPlatforms.get(i).getTitle();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(mDialogTitle)
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing an item dismisses the dialog without firing the cancel
                        // listener, so a choice reports only success or failure.
                        share(activity, mPlatforms.get(which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mCallback != null) {
                            // A cancel carries no platform, so getTitle returns null.
                            mCallback.onShareCancel(new ShareResult(null));
                        }
                    }
                });
        // 是否显示底部"取消"按钮
        if (mDialogBtnTextShown) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel is used rather than dismiss, so the OnCancelListener fires and the
                    // callback hears about it.
                    dialog.cancel();
                }
            });
        }
        builder.show();
    }

    private void share(Activity activity, Platform platform) {
        ShareResult result = new ShareResult(platform.getTitle());
        try {
            // Success means only that the activity was started. Nothing reports whether the user
            // finished sharing.
            activity.startActivity(platform.getShareIntent());
            if (mCallback != null) {
                mCallback.onShareSuccess(result);
            }
        } catch (ActivityNotFoundException e) {
            if (mShowToast) {
                Toast.makeText(activity, "未安装" + platform.getTitle(), Toast.LENGTH_SHORT).show();
            }
            if (mCallback != null) {
                mCallback.onShareFailed(result);
            }
        }
    }

    public static class Builder {
        private String mDialogTitle;
        /**
         * The cancel button is shown unless it is turned off.
         */
        private boolean mDialogBtnTextShown = true;
        private final List<Platform> mPlatforms = new ArrayList<>();
        private boolean mShowToast;
        private ShareCallback mCallback;

        public Builder dialogTitle(String dialogTitle) {
            mDialogTitle = dialogTitle;
            return this;
        }

        public Builder dialogBtnTextShown(boolean shown) {
            mDialogBtnTextShown = shown;
            return this;
        }

        public Builder platform(Platform platform) {
            mPlatforms.add(platform);
            return this;
        }

        /**
         * 平台应用未安装时是否提示
         */
        public Builder showToast(boolean showToast) {
            mShowToast = showToast;
            return this;
        }

        public Builder callback(ShareCallback callback) {
            mCallback = callback;
            return this;
        }

        public ShareClient build() {
            return new ShareClient(this);
        }
    }
}
