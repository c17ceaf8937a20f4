/*
 * Header for a signed-in user, showing a name and avatar read from AccountManager's current
 * account on a red background with 15 dp bottom padding. bindLoginView runs once during
 * construction and is public, so callers can refresh it after the account changes. Tapping the
 * avatar opens the profile screen through NavUtils.
 */
package com.selsavex.zxpt.user.ui.view.me;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.utils.NavUtils;

public class MeLoginHeaderView extends RelativeLayout implements View.OnClickListener {
    private TextView mTvUserName;
    private UserIconView mUserIconView;

    public MeLoginHeaderView(Context context) {
        super(context);
        init(context);
    }

    public MeLoginHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.me_logined_header, this);

        setBackgroundResource(R.color.red_D04043);
        setPadding(0, 0, 0, DensityUtils.dip2px(15.0F));

        mTvUserName = (TextView) findViewById(R.id.tv_user_name);
        mUserIconView = (UserIconView) findViewById(R.id.uiv_user_icon);
        // The view itself handles the avatar's click, and onClick dispatches by id.
        mUserIconView.setOnClickListener(this);

        bindLoginView();
    }

    public void bindLoginView() {
        // The nickname wins when it is non-empty; a null or empty nickname falls back to the login
        // name.
        if (!TextUtils.isEmpty(AccountManager.getInstance().getAccountModel().getNickname())) {
            mTvUserName.setText(AccountManager.getInstance().getAccountModel().getNickname());
        } else {
            mTvUserName.setText(AccountManager.getInstance().getAccountModel().getLoginName());
        }

        // The avatar is bound from the account's icon URL on every refresh.
        mUserIconView.bindView(AccountManager.getInstance().getAccountModel().getIconUrl());
    }


    @Override
    public void onClick(View v) {
        // Only the avatar id triggers navigation; any other id reaches the default branch and does
        // nothing.
        switch (v.getId()) {
            case R.id.uiv_user_icon:
                NavUtils.get().navToMyProfile(getContext());
                break;

            default:
                break;
        }
    }
}
