/*
 * Inflates the header layout for a user who is not logged in, sets its red background, then lets
 * ViewInjectionUtils bind the avatar, login and register fields. clickLoginOrRegister() opens the
 * login screen through NavUtils.
 */
package com.selsavex.zxpt.user.ui.view.me;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

/**
 * 未登录时"我的"页的头部: 点头像、登录或注册都进入登录页(手机号验证码登录即注册).
 */
public class MeNoLoginHeaderView extends RelativeLayout {

    UserIconView mUserIconView;
    TextView mTvLogin;
    TextView mTvRegister;

    public MeNoLoginHeaderView(Context context) {
        super(context);
        init(context);
    }

    public MeNoLoginHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.me_no_login_header, this);
        setBackgroundResource(R.color.red_D04043);
        // Binding must come after inflation, because the fields are filled from the views just
        // added to this layout.
        ViewInjectionUtils.bind(this);
    }

    void clickLoginOrRegister() {
        NavUtils.get().navToLogin(getContext());
    }
}
