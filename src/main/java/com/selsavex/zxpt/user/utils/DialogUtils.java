/*
 * Builds and shows a one-button alert dialog in a single call.
 */
package com.selsavex.zxpt.user.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * 系统样式的提示对话框
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * 只有一个按钮的提示框, 标题为空时不显示标题; listener 为 null 时点击按钮只关闭
     */
    public static AlertDialog OneButtonShowMessageDialog(Context context, String title, String message,
                                                         String buttonText, DialogInterface.OnClickListener listener,
                                                         boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // show() both creates and displays the dialog, and the returned instance lets the caller
        // dismiss it later. With cancelable set to false, the back key and outside taps do not
        // close it.
        return builder.show();
    }
}
