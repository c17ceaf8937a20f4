/*
 * Shows a red top bar in which exactly one of three safeguard actions is visible, chosen from two
 * boolean flags read from AccountSharedPreference. init finds the three views, makes this view
 * their click listener and calls setStatus once. The flags are not watched, so setStatus must be
 * called again after they change. Each of the three actions opens the same safeguard details
 * screen.
 */
package com.selsavex.zxpt.user.ui.view.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.utils.NavUtils;

public class HomepageTopbarView extends RelativeLayout implements View.OnClickListener {

    private TextView mTvGet;
    private TextView mTvBind;
    private TextView mTvCheckSafeguard;

    public HomepageTopbarView(Context context) {
        super(context);
        init(context);
    }

    public HomepageTopbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.homepage_topbar, this);
        setBackgroundResource(R.color.red_D04043);

        mTvGet = (TextView) findViewById(R.id.tv_get_safeguard);
        mTvGet.setOnClickListener(this);

        mTvBind = (TextView) findViewById(R.id.tv_bind_safeguard);
        mTvBind.setOnClickListener(this);

        mTvCheckSafeguard = (TextView) findViewById(R.id.tv_check_safeguard);
        mTvCheckSafeguard.setOnClickListener(this);

        // Must come after the three lookups above, because setStatus uses all three fields.
        setStatus();
    }

    public void setStatus() {
        boolean isBind = AccountSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_BIND_SAFEGUARD);
        boolean isGet = AccountSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_GET_SAFEGUARD);
        // The bind flag wins: with isBind true only the check view shows, whatever isGet is. With
        // isBind false, isGet false shows get and isGet true shows bind.
        if (isBind) {
            mTvCheckSafeguard.setVisibility(VISIBLE);
            mTvGet.setVisibility(GONE);
            mTvBind.setVisibility(GONE);
        } else {
            mTvCheckSafeguard.setVisibility(GONE);
            if (!isGet) {
                mTvGet.setVisibility(VISIBLE);
                mTvBind.setVisibility(GONE);
            } else {
                mTvBind.setVisibility(VISIBLE);
                mTvGet.setVisibility(GONE);
            }
        }
        // Also makes the whole bar visible, undoing any GONE or INVISIBLE a caller set earlier.
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the three child views are registered with this listener. Any other id falls through
        // to default and is ignored.
        switch (v.getId()) {
            case R.id.tv_get_safeguard:
            case R.id.tv_bind_safeguard:
            case R.id.tv_check_safeguard:
                NavUtils.get().navToSafeguardDetails(getContext());
                break;
            default:
                break;
        }
    }
}
