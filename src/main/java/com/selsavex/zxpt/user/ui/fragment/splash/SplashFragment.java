/*
 * Shows a splash page whose content is chosen by SplashPresenter after check() runs. The presenter
 * then calls back into the view methods to show either a downloaded activity image or the default
 * background, reveal the skip controls, or finish the page. Tapping the image opens a stored web
 * URL, and tapping skip goes to the main screen. Each tap is also logged.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.splash.SplashContract;
import com.selsavex.zxpt.user.presenter.splash.SplashPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkNewFragment;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;
import com.selsavex.zxpt.user.utils.ApiLogUtils;
import com.selsavex.zxpt.user.utils.ImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.io.File;

public class SplashFragment extends NetworkNewFragment implements SplashContract.View {

    /**
     * Fields are bound by ButterKnife from fragment_splash.
     */
    @BindView(R.id.iv_img) AdjustableImageView mImageView;
    @BindView(R.id.layout_icon) View mLayoutIcon;
    @BindView(R.id.tv_activity_skip) TextView mTvActivity;
    private SplashPresenter mPresenter;

    public static SplashFragment getInstance() {
        return new SplashFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        // This is the only place mPresenter is assigned, and initView dereferences it. The
        // presenter must therefore be requested before the view is initialised.
        mPresenter = new SplashPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void initView(View rootView) {
        // Starts the presenter's decision; the result arrives later through finishPage,
        // showActivityImage, showActivityView or showDefaultImage.
        mPresenter.check();
    }

    @Override
    public void finishPage() {
        finishActivity();
    }

    @Override
    public void showActivityImage(File file) {
        ImageUtils.getInstance().displayPic(file, mImageView);
    }

    @Override
    public void showActivityView() {
        // The icon layout and the skip text are shown together, only when the presenter chooses
        // the activity view.
        mLayoutIcon.setVisibility(View.VISIBLE);
        mTvActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDefaultImage() {
        mImageView.setImageResource(R.drawable.splash_bg);
    }

    //友盟页面统计
    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @OnClick(R.id.iv_img)
    void ivImageClick() {
        // The target URL is read from shared preferences under PREF_H5_URL at click time, not when
        // the page loads.
        NavUtils.get().navToWebViewActivity(getActivity(), CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey
                .PREF_H5_URL));
        ApiLogUtils.logSplashClick();
    }

    @OnClick(R.id.tv_activity_skip)
    void btnActivityClick() {
        // Skip opens the main activity with index 0.
        NavUtils.get().navToMainActivity(getActivity(), 0);
        ApiLogUtils.logSplashSkip();
    }
}
