/*
 * Connects HomePageFragment's annotated fields and click methods to the views under a given root,
 * and undoes the connection in unbind. The constructor finds each id with the ButterKnife Utils
 * lookups, which fail when a required view is absent, casts it to the field's type and stores it
 * on the target. For ids bound to click methods it also keeps the view in one of its own fields
 * and sets a debouncing listener that calls the matching fragment method. unbind nulls the
 * fragment's view fields and removes those listeners; it can run only once per binding.
 */
package com.selsavex.zxpt.user.ui.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.view.scrollview.MyScrollView;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.view.homepage.HomepageDesignerView;
import com.selsavex.zxpt.user.ui.widget.viewpager.CircleIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    private HomePageFragment target;

    /**
     * The eight view fields hold only views that got a click listener, so that unbind can remove
     * each listener later.
     */
    private View view2131690142;
    private View view2131689973;
    private View view2131689969;
    private View view2131689975;
    private View view2131689982;
    private View view2131690191;
    private View view2131690192;
    private View view2131690194;

    /**
     * Must run on the UI thread; source is the root view that holds every id bound below.
     */
    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, and the message names both so a
        // missing id reports what depended on it.
        view = Utils.findRequiredView(source, R.id.layout_decoration_need, "field 'mViewGroupDecorationNeed' and method 'navToDecorationNeed'");
        target.mViewGroupDecorationNeed = Utils.castView(view, R.id.layout_decoration_need, "field 'mViewGroupDecorationNeed'", ViewGroup.class);
        view2131690142 = view;
        // The debouncing listener drops clicks that arrive before it re-enables, so a fast double
        // tap calls navToDecorationNeed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navToDecorationNeed();
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.layout_homepage_sv, "field 'mScrollView'", MyScrollView.class);
        target.mLayoutToolbar = Utils.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
        target.mLayoutHideToolbar = Utils.findRequiredView(source, R.id.layout_hide_toolbar, "field 'mLayoutHideToolbar'");
        target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
        // This view and the hidden-toolbar location view both call clickLocationView, which
        // matches the two ids in that method's @OnClick.
        view = Utils.findRequiredView(source, R.id.tv_search_title, "field 'mTvToolbarLocation' and method 'clickLocationView'");
        target.mTvToolbarLocation = Utils.castView(view, R.id.tv_search_title, "field 'mTvToolbarLocation'", TextView.class);
        view2131689973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLocationView();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_hide_title, "field 'mTvToolbarHideLocation' and method 'clickLocationView'");
        target.mTvToolbarHideLocation = Utils.castView(view, R.id.tv_search_hide_title, "field 'mTvToolbarHideLocation'", TextView.class);
        view2131689969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLocationView();
            }
        });
        target.mIvHouseType = Utils.findRequiredViewAsType(source, R.id.iv_house_type, "field 'mIvHouseType'", ImageView.class);
        target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_house_type_bg, "field 'mLayoutHouseTypeBg' and method 'clickHouseType'");
        // No cast is needed because the field is declared as a plain View.
        target.mLayoutHouseTypeBg = view;
        view2131689975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHouseType();
            }
        });
        // These fields are only assigned; they get no listener and no entry in the view fields.
        target.mLayoutHouseType = Utils.findRequiredView(source, R.id.layout_house_type, "field 'mLayoutHouseType'");
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mDesignerView = Utils.findRequiredViewAsType(source, R.id.view_designer, "field 'mDesignerView'", HomepageDesignerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_requirement_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mLayoutHead = Utils.findRequiredView(source, R.id.layout_head, "field 'mLayoutHead'");
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
        target.mTvMyCount = Utils.findRequiredViewAsType(source, R.id.tv_my_count, "field 'mTvMyCount'", TextView.class);
        target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
        target.mQuotationRed = Utils.findRequiredViewAsType(source, R.id.iv_quotation_red, "field 'mQuotationRed'", ImageView.class);
        target.mRlUnlineSpace = Utils.findRequiredViewAsType(source, R.id.rl_unline_space, "field 'mRlUnlineSpace'", RelativeLayout.class);
        target.mViewPagerUnlineSpace = Utils.findRequiredViewAsType(source, R.id.viewpage_unline_space, "field 'mViewPagerUnlineSpace'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
        // This id is bound only to a method and sets no fragment field; the view is kept just so
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_loan, "method 'clickLoad'");
        view2131689982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLoad();
            }
        });
        // Each remaining click id follows the same pattern: keep the view, then forward debounced
        // clicks to the fragment.
        view = Utils.findRequiredView(source, R.id.layout_get_decoration_offer, "method 'clickGetDecorationOffer'");
        view2131690191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGetDecorationOffer();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_into_my_quotation, "method 'clickIntoMyQuotation'");
        view2131690192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIntoMyQuotation();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_qjb, "method 'clickQJB'");
        view2131690194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickQJB();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before the null check, so a second unbind throws instead of
        // clearing twice.
        HomePageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, which marks this binding as unbound before any views are released.
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its layout goes away;
        // mPagerAdapter is not a bound field, so it is left as it is.
        target.mViewGroupDecorationNeed = null;
        target.mScrollView = null;
        target.mLayoutToolbar = null;
        target.mLayoutHideToolbar = null;
        target.mTvToolbarTitle = null;
        target.mTvToolbarLocation = null;
        target.mTvToolbarHideLocation = null;
        target.mIvHouseType = null;
        target.mTvHouseType = null;
        target.mLayoutHouseTypeBg = null;
        target.mLayoutHouseType = null;
        target.mTvCity = null;
        target.mTvAddress = null;
        target.mTvArea = null;
        target.mDesignerView = null;
        target.mProgressBar = null;
        target.mLayoutHead = null;
        target.mTvTotalCount = null;
        target.mTvMyCount = null;
        target.mIvRed = null;
        target.mQuotationRed = null;
        target.mRlUnlineSpace = null;
        target.mViewPagerUnlineSpace = null;
        target.mIndicator = null;

        // Removing each listener drops the anonymous listeners that reference the fragment, and
        // then the stored view is released.
        view2131690142.setOnClickListener(null);
        view2131690142 = null;
        view2131689973.setOnClickListener(null);
        view2131689973 = null;
        view2131689969.setOnClickListener(null);
        view2131689969 = null;
        view2131689975.setOnClickListener(null);
        view2131689975 = null;
        view2131689982.setOnClickListener(null);
        view2131689982 = null;
        view2131690191.setOnClickListener(null);
        view2131690191 = null;
        view2131690192.setOnClickListener(null);
        view2131690192 = null;
        view2131690194.setOnClickListener(null);
        view2131690194 = null;
    }
}
