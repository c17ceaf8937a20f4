/*
 * Shows a one-button notice with an icon, an optional title and an optional message, all taken
 * from the arguments set by newInstance. initArgumentsData copies them into fields, initView hides
 * the title or message view when its text is empty, and the single button closes the dialog.
 */
package com.selsavex.zxpt.user.ui.dialog;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

public class ConfirmDialogFragment extends MyBaseDialogFragment implements View.OnClickListener {

    private String mTitle;
    private String mMessage;
    private int mIcon;

    public static ConfirmDialogFragment newInstance(String title, String message, @DrawableRes int iconId) {
        ConfirmDialogFragment f = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("intent.extra.DIALOG_TITLE", title);
        args.putString("intent.extra.DIALOG_MESSAGE", message);
        args.putInt("intent.extra.DIALOG_ICON", iconId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initView(View parentView) {
        ImageView ivIcon = (ImageView) parentView.findViewById(R.id.iv_alert_icon);
        // mIcon is whatever drawable id newInstance stored, read back in initArgumentsData before
        // this runs.
        ivIcon.setImageResource(mIcon);

        TextView tvTitle = (TextView) parentView.findViewById(R.id.tv_alert_title);
        // A null or empty title hides the view; otherwise the view keeps the visibility set by the
        // layout.
        if (TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(mTitle);

        TextView tvMessage = (TextView) parentView.findViewById(R.id.tv_alert_content);
        tvMessage.setText(mMessage);
        if (TextUtils.isEmpty(mMessage)) {
            tvMessage.setVisibility(View.GONE);
        }

        parentView.findViewById(R.id.btn_got_it).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the got-it button has this listener, and it closes the dialog through dismiss
        // directly.
        if (v.getId() == R.id.btn_got_it) {
            dismiss();
        }
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        mTitle = bundle.getString("intent.extra.DIALOG_TITLE");
        mMessage = bundle.getString("intent.extra.DIALOG_MESSAGE");
        mIcon = bundle.getInt("intent.extra.DIALOG_ICON");
    }
}
