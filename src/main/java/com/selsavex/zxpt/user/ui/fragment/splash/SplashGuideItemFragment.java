/*
 * Renders one onboarding page: an image, a title, a description, and either a page indicator or,
 * on the last page, an open button. getInstance packs the resource ids, the page index and the
 * page count into the arguments bundle. initArgumentsData reads them back into fields, and
 * initView uses those fields to fill the views. Tapping open calls the listener set through
 * setSplashGuideItemFragmentListener and then logs a click event.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.viewpager.CircleIndicator;
import com.selsavex.zxpt.user.utils.MyImageUtils;

public class SplashGuideItemFragment extends BaseFragment{

    /**
     * getInstance and initArgumentsData share these keys, so each value must be read back under
     * the same key it was written with.
     */
    private static final String BUNDLE_KEY_BG = "intent.extra.SPLASH_GUIDE_BG";
    private static final String BUNDLE_KEY_TITLE = "intent.extra.SPLASH_GUIDE_TITLE";
    private static final String BUNDLE_KEY_DESC = "intent.extra.SPLASH_GUIDE_DESC";
    private static final String BUNDLE_KEY_INDEX = "intent.extra.INDEX";
    private static final String BUNDLE_KEY_COUNT = "intent.extra.COUNT";

    @BindView(R.id.iv_img)
    public ImageView mIviPic;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.indicator)
    public CircleIndicator mCircleIndicator;
    @BindView(R.id.tv_open)
    public TextView mTvOpen;

    private int mBgResId;
    private int mTitleRes;
    private int mDescRes;
    private int mIndex;
    private int mCount;

    /**
     * Set only by the parent through setSplashGuideItemFragmentListener, so it stays null until
     * that call is made.
     */
    private GuideItemFragmentListener mSplashGuideItemFragmentListener;

    /**
     * The values travel in a Bundle because fragment arguments are kept when the system re-creates
     * the fragment; the listener field is not kept that way.
     */
    public static SplashGuideItemFragment getInstance(@DrawableRes int forumId, @StringRes int titleId, @StringRes int desId, int index, int count) {
        SplashGuideItemFragment splashGuideItemFragment = new SplashGuideItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_BG, forumId);
        bundle.putInt(BUNDLE_KEY_TITLE, titleId);
        bundle.putInt(BUNDLE_KEY_DESC, desId);
        bundle.putInt(BUNDLE_KEY_INDEX, index);
        bundle.putInt(BUNDLE_KEY_COUNT, count);
        splashGuideItemFragment.setArguments(bundle);
        return splashGuideItemFragment;
    }

    @OnClick(R.id.tv_open)
    public void clickOpen() {
        finishPage();
        LogManager.onClickEvent("开启装修助手");
    }

    /**
     * If no listener has been set, the tap does nothing beyond the log written in clickOpen.
     */
    private void finishPage() {
        if (mSplashGuideItemFragmentListener != null) {
            mSplashGuideItemFragmentListener.guideItemFragmentFinish();
        }
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        mBgResId = bundle.getInt(BUNDLE_KEY_BG);
        mTitleRes = bundle.getInt(BUNDLE_KEY_TITLE);
        mDescRes = bundle.getInt(BUNDLE_KEY_DESC);
        mIndex = bundle.getInt(BUNDLE_KEY_INDEX);
        mCount = bundle.getInt(BUNDLE_KEY_COUNT);
    }

    /**
     * With four pages, index 3 gives 3 >= 3 and is the last page, while index 2 is not. A count of
     * one or zero makes index 0 the last page.
     */
    private boolean isLast() {
        return mIndex >= mCount - 1;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_splash_guide_item;
    }

    @Override
    protected void initView(View view) {
        mTvTitle.setText(mTitleRes);
        mTvDesc.setText(mDescRes);
        MyImageUtils.display(mBgResId, mIviPic);
        // On the last page the open button replaces the indicator and becomes the page's way to
        // finish the guide.
        if (isLast()) {
            mTvOpen.setVisibility(View.VISIBLE);
            mCircleIndicator.setVisibility(View.GONE);
        } else {
            mTvOpen.setVisibility(View.GONE);
            // The style is set before setCurrent, so the selected dot at mIndex of mCount is drawn
            // in the yellow color and the rest in gray.
            mCircleIndicator.setIndicatorRadius(7);
            mCircleIndicator.setIndicatorMargin(5);
            mCircleIndicator.setIndicatorBackground(ResourceUtils.getColor(R.color.gray_999999));
            mCircleIndicator.setIndicatorSelectedBackground(ResourceUtils.getColor(R.color.yellow_FFAE00));
            mCircleIndicator.setCurrent(mIndex, mCount);
            mCircleIndicator.setVisibility(View.VISIBLE);
        }
    }

    public interface GuideItemFragmentListener {

        void guideItemFragmentFinish();
    }

    public void setSplashGuideItemFragmentListener(GuideItemFragmentListener splashGuideItemFragmentListener) {
        mSplashGuideItemFragmentListener = splashGuideItemFragmentListener;
    }
}
