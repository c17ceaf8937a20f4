/*
 * Shows a customer's acceptance records in a pull-to-refresh list. The presenter is built in
 * initData with the customer id from the intent. The base list fragment asks getAdapter for an
 * AcceptanceRecordAdapter over its data. Loaded results arrive in showPageView, which hands their
 * acceptance list to setListData.
 */
package com.selsavex.zxpt.user.ui.fragment.acceptance_record;

import android.content.Intent;
import android.view.View;

import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceResultModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.acceptance_record.AcceptanceRecordContract;
import com.selsavex.zxpt.user.presenter.acceptance_record.AcceptanceRecordPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.acceptance_record.AcceptanceRecordAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;

import java.util.List;

public class AcceptanceRecordFragment extends SwipeRefreshListFragment implements AcceptanceRecordContract.View {
    AcceptanceRecordPresenter mPresenter;
    AcceptanceRecordAdapter mAdapter;

    public static AcceptanceRecordFragment getInstance() {
        return new AcceptanceRecordFragment();
    }

    @Override
    protected void initData(Intent params) {
        super.initData(params);
        mPresenter = new AcceptanceRecordPresenter();
        // The customer id is the only extra this screen reads; a missing extra reaches the
        // presenter as null.
        mPresenter.setCustomerId(params.getStringExtra("intent.extra.CUSTOMER_ID"));
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // Turns on pull-to-refresh after the base class has set up its views.
        enableRefresh();
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected IRVAdapter getAdapter(List data) {
        // Keeps the adapter in a field as well as returning it to the base class.
        mAdapter = new AcceptanceRecordAdapter(data);
        return mAdapter;
    }

    @Override
    public void showPageView(Object pageViewData) {
        AcceptanceResultModel resultModel = (AcceptanceResultModel) pageViewData;
        // A result without an acceptance list leaves the current list data as it is.
        if (resultModel.getAcceptanceList() != null) {
            setListData(resultModel.getAcceptanceList());
        }
    }

}
