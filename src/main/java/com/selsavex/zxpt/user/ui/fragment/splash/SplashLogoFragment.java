/*
 * Shows the splash logo screen and tells the host activity when it is done. initView asks
 * SplashLogoPresenter to check. The presenter answers through showDefaultImage, which puts the
 * bundled splash image in place, and through finishView, which forwards to the host's
 * LogoFragmentListener captured in onAttach.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.splash.SplashLogoContract;
import com.selsavex.zxpt.user.presenter.splash.SplashLogoPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;

public class SplashLogoFragment extends NetworkFragment implements SplashLogoContract.View {

    @BindView(R.id.iv_img)
    AdjustableImageView mImageView;

    private LogoFragmentListener mSplashFragmentFinishListener;
    /**
     * Assigned only in createPresenter, and initView relies on createPresenter having run first.
     */
    private SplashLogoPresenter mPresenter;

    public static SplashLogoFragment getInstance() {
        return new SplashLogoFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new SplashLogoPresenter();
        return mPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement LogoFragmentListener, or the cast throws
        // ClassCastException. A null context is caught by the check below.
        mSplashFragmentFinishListener = (LogoFragmentListener) context;
        if (mSplashFragmentFinishListener == null) {
            throw new IllegalArgumentException("SplashFragmentFinishListener is not null");
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_splash_logo;
    }

    @Override
    protected void initView(View view) {
        mPresenter.check();
    }

    @Override
    public void showDefaultImage() {
        mImageView.setImageResource(R.drawable.splash_bg);
    }

    @Override
    public void finishView() {
        // Uses the listener captured in onAttach, so it must not run before the fragment is
        // attached.
        mSplashFragmentFinishListener.onLogoFragmentFinish();
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    public interface LogoFragmentListener {

        void onLogoFragmentFinish();
    }
}
