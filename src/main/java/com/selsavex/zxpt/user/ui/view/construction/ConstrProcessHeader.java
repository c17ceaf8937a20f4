/*
 * A white, padded vertical header for the construction progress screen that shows the project
 * manager, the supervisor and the start and end dates. The constructor inflates the layout and
 * binds the annotated views. After that, bindView fills in the text and uses the stored login flag
 * to show either the details group or a login prompt. Tapping the prompt opens the login screen
 * and records a log entry.
 */
package com.selsavex.zxpt.user.ui.view.construction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.DensityUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;

public class ConstrProcessHeader extends LinearLayout {

    @BindView(R.id.tv_constr_project_manager)
    TextView mTvProjectManager;
    @BindView(R.id.tv_constr_supervisor)
    TextView mTvSupervisor;
    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.ll_no_login)
    ViewGroup mViewGroupNoLogin;
    @BindView(R.id.ll_login)
    ViewGroup mViewGroupLogin;

    public ConstrProcessHeader(Context context) {
        super(context);
        initView(context);
    }

    public ConstrProcessHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The view binding wires this to the not-logged-in group; it passes a title string to the
     * login navigation and saves a log entry with two fixed labels.
     */
    @OnClick(R.id.ll_no_login)
    public void onClickLogin() {
        NavUtils.get().navToLogin(getContext(), ResourceUtils.getString(R.string.login_title_construction_plan));

        LogManager.save("施工进度页面跳转登录", "查看计划工期登录注册");
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.constr_process_header, this);
        // Must run after inflate, because the binding looks up the annotated views by id among the
        // children just added and fails if a required one is missing.
        ViewInjectionUtils.bind(this);

        setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);
        // 15 dp is converted to pixels for the current screen density and applied to all four
        // sides.
        int padding = DensityUtils.dip2px(15);
        setPadding(padding, padding, padding, padding);
    }


    public void bindView(String projectManager, String supervisor, String beginTime, String endTime) {
        mTvProjectManager.setText(projectManager);
        mTvSupervisor.setText(supervisor);
        mTvBeginDate.setText(beginTime);
        mTvEndDate.setText(endTime);

        // The login state is read only when bindView runs, so the header reflects a login change
        // only after it is bound again.
        if (CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN)) {
            mViewGroupLogin.setVisibility(VISIBLE);
            mViewGroupNoLogin.setVisibility(GONE);
        } else {
            mViewGroupLogin.setVisibility(GONE);
            mViewGroupNoLogin.setVisibility(VISIBLE);
        }
    }
}
