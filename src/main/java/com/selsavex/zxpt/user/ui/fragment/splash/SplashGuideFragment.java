/*
 * Hosts the four-page onboarding pager and tells the host activity when the user leaves it.
 * initView builds one SplashGuideItemFragment per image, passes each one its index and the page
 * total, and registers itself as each page's listener. A page's open button and this fragment's
 * skip button both end in guideItemFragmentFinish, which forwards to the host's
 * GuideFragmentListener captured in onAttach.
 */
package com.selsavex.zxpt.user.ui.fragment.splash;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomFragmentPagerAdapter;
import com.selsavex.zxpt.user.ui.widget.viewpager.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class SplashGuideFragment extends BaseFragment implements SplashGuideItemFragment.GuideItemFragmentListener {

    /**
     * These three arrays are read with the same index, so they must stay the same length.
     * PIC_RES.length sets the page count.
     */
    private static final int[] PIC_RES = new int[]{R.drawable.guide_splash_1_img, R.drawable.guide_splash_2_img,
            R.drawable.guide_splash_3_img, R.drawable.guide_splash_4_img};

    private static final int[] TITLE_TEXT = new int[]{R.string.splash_guide_1_text_1, R.string.splash_guide_2_text_1,
            R.string.splash_guide_3_text_1, R.string.splash_guide_4_text_1};

    private static final int[] DESC_TEXT = new int[]{R.string.splash_guide_1_text_2, R.string.splash_guide_2_text_2,
            R.string.splash_guide_3_text_2, R.string.splash_guide_4_text_2};

    @BindView(R.id.viewpager)
    public CustomViewPager mViewPager;

    private GuideFragmentListener mSplashGuideFragmentListener;

    public static SplashGuideFragment getInstance() {
        return new SplashGuideFragment();
    }

    @OnClick(R.id.tv_skip)
    public void skip() {
        // Skip reports completion to the host before the activity is finished.
        guideItemFragmentFinish();
        finishActivity();
        // The page index is logged one-based: on the first page getCurrentItem() returns 0, which
        // gives pageIndex:1.
        LogManager.onClickEvent("跳过引导页", "pageIndex" + ":" + (mViewPager.getCurrentItem() + 1));
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_splash_guide;
    }

    @Override
    protected void initView(View view) {
        List<Fragment> list = new ArrayList<>(PIC_RES.length);
        for (int i = 0; i < PIC_RES.length; i++) {
            SplashGuideItemFragment splashGuideFragment = SplashGuideItemFragment.getInstance(PIC_RES[i], TITLE_TEXT[i],
                    DESC_TEXT[i], i, PIC_RES.length);
            // Set directly on the instance rather than through arguments, so that the page can
            // call back into this fragment.
            splashGuideFragment.setSplashGuideItemFragmentListener(this);
            list.add(splashGuideFragment);
        }

        CustomFragmentPagerAdapter customFragmentPagerAdapter = new CustomFragmentPagerAdapter(getCurrentFragmentManager(), list, null);
        mViewPager.setAdapter(customFragmentPagerAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GuideFragmentListener, or the cast throws
        // ClassCastException.
        mSplashGuideFragmentListener = (GuideFragmentListener) context;
        if (mSplashGuideFragmentListener == null) {
            throw new IllegalArgumentException("SplashGuideFragmentListener is not null");
        }
    }

    @Override
    public void guideItemFragmentFinish() {
        mSplashGuideFragmentListener.guideFragmentFinish();
    }

    public interface GuideFragmentListener {

        void guideFragmentFinish();
    }
}
