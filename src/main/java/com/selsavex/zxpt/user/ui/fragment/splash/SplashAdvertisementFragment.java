/*
 * Shows a splash advertisement image with a skip control, and hands both taps to
 * SplashAdvertisementPresenter. initView asks the presenter to check, and the presenter answers
 * through showActivityImage with a local image file or through finishPage. The host activity must
 * implement AdvertisementFragmentFinishListener: onAttach captures it, and finishPage reports the
 * end of the page to it.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.splash.SplashAdvertisementContract;
import com.selsavex.zxpt.user.presenter.splash.SplashAdvertisementPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.selsavex.zxpt.user.ui.widget.imageview.AdjustableImageView;
import com.selsavex.zxpt.user.utils.MyImageUtils;

import java.io.File;

public class SplashAdvertisementFragment extends NetworkFragment implements SplashAdvertisementContract.View {

    @BindView(R.id.tv_activity_skip)
    TextView mTvActivity;
    @BindView(R.id.iv_img)
    AdjustableImageView mImageView;
    @BindView(R.id.layout_icon)
    View mLayoutIcon;

    /**
     * Assigned only in createPresenter, so the click handlers and initView depend on
     * createPresenter having run first.
     */
    private SplashAdvertisementPresenter mPresenter;

    private AdvertisementFragmentFinishListener mAdvertisementFragmentFinishListener;

    public static SplashAdvertisementFragment getInstance() {
        return new SplashAdvertisementFragment();
    }

    @OnClick(R.id.iv_img)
    void ivImageClick() {
        // The presenter decides what the tap opens; this fragment only forwards it.
        mPresenter.navToH5();
    }

    @OnClick(R.id.tv_activity_skip)
    void btnActivityClick() {
        mPresenter.skipOver();
    }

    @Override
    protected SplashAdvertisementPresenter createPresenter() {
        mPresenter = new SplashAdvertisementPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_splash_advertisement;
    }

    @Override
    protected void initView(View view) {
        mPresenter.check();
    }

    @Override
    public void showActivityImage(File file) {
        // The advertisement comes from a file on the device, not a URL, and MyImageUtils draws it
        // into the adjustable image view.
        MyImageUtils.displayPic(file, mImageView);
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }

    @Override
    public void finishPage() {
        // Hands control back to the host through the listener captured in onAttach, so it must not
        // run before the fragment is attached.
        mAdvertisementFragmentFinishListener.advertisementFragmentFinish();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement the listener. A null
        // context passes the cast and is caught by the check below.
        mAdvertisementFragmentFinishListener = (AdvertisementFragmentFinishListener) context;
        if (mAdvertisementFragmentFinishListener == null) {
            throw new IllegalArgumentException("AdvertisementFragmentFinishListener is not null");
        }
    }

    public interface AdvertisementFragmentFinishListener {

        void advertisementFragmentFinish();
    }
}
