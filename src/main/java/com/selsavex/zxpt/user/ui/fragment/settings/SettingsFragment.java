/*
 * Settings screen that sends its row clicks to a SettingsPresenter and, as SettingsContract.View,
 * receives the presenter's results as show calls. createPresenter must run before initView,
 * because initView and every click and dialog callback reach the presenter through the field it
 * sets. initView assigns all view fields before asking for the version and login status, so show
 * callbacks made during those requests find their TextViews ready. An upgrade check goes from
 * onClick to the presenter and comes back as a failure toast, an already-newest notice, a download
 * dialog or an install dialog.
 */
package com.selsavex.zxpt.user.ui.fragment.settings;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.settings.UpgradeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.settings.SettingsContract;
import com.selsavex.zxpt.user.presenter.settings.SettingsPresenter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmDialogFragment;
import com.selsavex.zxpt.user.ui.dialog.UpgradeDialog;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.utils.MyPermissionUtils;

public class SettingsFragment extends NetworkFragment implements
        View.OnClickListener, SettingsContract.View {

    /**
     * The same object returned by createPresenter, typed as SettingsPresenter so settings-specific
     * calls such as checkUpgrade and downloadUpgradeApk are reachable without casting.
     */
    private SettingsPresenter mPresenter;
    private TextView mTvVersion;
    /**
     * mTvLogout and mTvLogin are always switched as a pair, so after showLoginView or
     * showLogoutView exactly one of them is visible.
     */
    private TextView mTvLogout;
    private TextView mTvLogin;

    public static SettingsFragment getInstance() {
        return new SettingsFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Stored as well as returned, because the base class only gets a BasePresenter and this
        // fragment needs the concrete type later.
        mPresenter = new SettingsPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initView(View contentView) {
        mTvVersion = (TextView) contentView.findViewById(R.id.tv_version_name);
        mTvLogout = (TextView) contentView.findViewById(R.id.tv_logout);
        // This fragment is the single listener for every clickable row; onClick tells them apart
        // by view id.
        mTvLogout.setOnClickListener(this);
        mTvLogin = (TextView) contentView.findViewById(R.id.tv_login);
        mTvLogin.setOnClickListener(this);
        contentView.findViewById(R.id.layout_check_upgrade).setOnClickListener(this);
        contentView.findViewById(R.id.layout_clear_cache).setOnClickListener(this);
        contentView.findViewById(R.id.layout_my_profile).setOnClickListener(this);

        // Both requests are made once per view creation, so the version text and login state are
        // refreshed each time the layout is rebuilt.
        mPresenter.getVersion();
        mPresenter.getLoginStatus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                mPresenter.logout();
                break;
            case R.id.tv_login:
                mPresenter.login();
                break;
            case R.id.layout_my_profile:
                mPresenter.navToMyProfile();
                break;
            case R.id.layout_check_upgrade:
                mPresenter.checkUpgrade();
                break;
            case R.id.layout_clear_cache:
                // Only shows a toast; no presenter call is made for this row.
                ToastUtils.show(R.string.toast_clear_cache);
                break;
            default:
                break;
        }
    }

    @Override
    public void showVersion(String versionName) {
        mTvVersion.setText(versionName);
    }

    @Override
    public void showLoginView() {
        // Logged-in state: the logout action is offered and the login action is hidden.
        mTvLogout.setVisibility(View.VISIBLE);
        mTvLogin.setVisibility(View.GONE);
    }

    @Override
    public void showLogoutView() {
        mTvLogin.setVisibility(View.VISIBLE);
        mTvLogout.setVisibility(View.GONE);
    }

    @Override
    public void showCheckUpgradeFailedToast() {
        ToastUtils.show(R.string.toast_check_upgrade_failed);
    }

    @Override
    public void showUpgradeInstallDialog(final UpgradeModel data) {
        // Same dialog type as the download case, but with the install label and its last flag set
        // to true instead of false; confirming calls installUpgradeApk with no model argument.
        UpgradeDialog dialog =
                UpgradeDialog.newInstance(data, R.string.dialog_upgrade_immediately_install, true, true);
        dialog.setOnUpgradeConfirmClickListener(new UpgradeDialog.OnUpgradeConfirmClickListener() {
            @Override
            public void onUpgradeConfirmClick() {
                mPresenter.installUpgradeApk();
            }

            @Override
            public void onUpgradeCancelClick() {
            }
        });
        showDialog(dialog);
    }

    @Override
    public void showUpgradeDownloadingDialog(final UpgradeModel data) {
        UpgradeDialog dialog =
                UpgradeDialog.newInstance(data, R.string.dialog_upgrade_immediately_upgrade, true, false);
        dialog.setOnUpgradeConfirmClickListener(new UpgradeDialog.OnUpgradeConfirmClickListener() {
            @Override
            public void onUpgradeConfirmClick() {
                // The download starts only when the permission check returns true; if it returns
                // false, nothing in this listener retries, so the user has to confirm again.
                if (MyPermissionUtils.checkWriteExternalStoragePermission(getActivity())) {
                    mPresenter.downloadUpgradeApk(data);
                }
            }

            @Override
            public void onUpgradeCancelClick() {
            }
        });
        showDialog(dialog);
    }

    @Override
    public void showUpgradeNewestDialog() {
        // A one-way notice with a title, a message and a success icon; no listener is attached, so
        // closing it triggers nothing here.
        ConfirmDialogFragment alertDialog =
                ConfirmDialogFragment.newInstance(ResourceUtils.getString(R.string.dialog_upgrade_title),
                        ResourceUtils.getString(R.string.upgrade_already_newest),
                        R.drawable.dialog_success);

        showDialog(alertDialog);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
