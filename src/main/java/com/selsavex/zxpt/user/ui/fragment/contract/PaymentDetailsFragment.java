/*
 * Lists a customer's payment details in a pull-to-refresh list that does not load further pages.
 * initData creates a PaymentDetialPresenter with the customer id from the intent, and
 * createPresenter returns it. showPageView takes the PaymentDetailListModel the presenter delivers
 * and passes its detail list to the base class through setListData. getAdapter supplies a
 * PaymentDetailAdapter over whatever data source the base class hands it.
 */
package com.selsavex.zxpt.user.ui.fragment.contract;

import android.content.Intent;
import android.view.View;

import com.selsavex.zxpt.user.model.json.contract.PaymentDetailListModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.contract.PaymentDetialContract;
import com.selsavex.zxpt.user.presenter.contract.PaymentDetialPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.contract.PaymentDetailAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;

import java.util.List;

public class PaymentDetailsFragment extends SwipeRefreshListFragment implements PaymentDetialContract.View{

    private PaymentDetailAdapter mAdapter;

    PaymentDetialPresenter mPresenter;

    public static PaymentDetailsFragment getInstance() {
        return new PaymentDetailsFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initData(Intent intent) {
        mPresenter = new PaymentDetialPresenter();
        mPresenter.setCustomerId(intent.getStringExtra("intent.extra.CUSTOMER_ID"));
    }

    @Override
    protected void initView(View parentView) {
        // The base list setup runs first, then this screen turns pull-to-refresh on and load-more
        // off.
        super.initView(parentView);
        enableRefresh();
        disableLoadmore();
    }

    @Override
    public void showPageView(Object object) {
        PaymentDetailListModel paymentDetailListModel = (PaymentDetailListModel) object;
        setListData(paymentDetailListModel.getPaymentDetailList());
    }

    @Override
    protected IRVAdapter getAdapter(List dataSource) {
        // The created adapter is also kept in mAdapter.
        mAdapter = new PaymentDetailAdapter(dataSource);
        return mAdapter;
    }
}
