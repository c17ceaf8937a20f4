/*
 * Hosts the user's quotation page and swaps in one of three child fragments based on the
 * presenter's answer: a login prompt, an empty-state page, or a list built from the returned
 * models. On view setup it asks the presenter to check login. The presenter then calls back one of
 * the show methods, and each replaces the visible child through showFragment. Two tap handlers
 * open the upload screen and the FAQ screen.
 */
package com.selsavex.zxpt.user.ui.fragment.quotation;

import android.view.View;

import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.model.json.quotation.MyQuotationModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.quotation.MyQuotationContract;
import com.selsavex.zxpt.user.presenter.quotation.MyQuotationPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class MyQuotationFragment extends SwipeRefreshFragment implements MyQuotationContract.View {

    /**
     * Set in createPresenter and read in initView, so initView relies on createPresenter having
     * run first.
     */
    private MyQuotationPresenter mPresenter;

    public static MyQuotationFragment getInstance() {
        return new MyQuotationFragment();
    }

    @OnClick(R.id.iv_add_quotation)
    public void clickUpload() {
        // Records the tap as a labelled click event before navigating.
        LogManager.onClickEvent("上传报价单");
        NavUtils.get().navToQuotationUpload(getContext());
    }

    @OnClick(R.id.tv_see_more)
    public void clickClickToKnow() {
        NavUtils.get().navToQuotationFAQ(getContext());
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new MyQuotationPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_my_quotation;
    }

    @Override
    protected void initView(View parentView) {
        // Only starts the check; the result arrives later through showNoLogin, showNoData or
        // showHasData.
        mPresenter.checkLogin();
    }

    @Override
    public void showNoLogin() {
        showFragment(MyQuotationNoLoginFragment.getInstance());
    }

    @Override
    public void showNoData() {
        showFragment(MyQuotationNoDataFragment.getInstance());
    }

    @Override
    public void showHasData(List<MyQuotationModel> data) {
        // The list is placed in the child's arguments, so it must be a Serializable list there.
        showFragment(MyQuotationListFragment.getInstance(data));
    }

    @Override
    public void showPageView(Object data) {
    }

    @Override
    public void dismissPageLoadingView() {
        dismissPageLoading();
    }

    @Override
    protected boolean isOpenUmengPageStatistics() {
        return true;
    }
}
