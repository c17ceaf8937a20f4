/*
 * Shows a customer's contract summary: two amount labels and a list of payable entries. initData
 * builds a ContractInfoPresenter keyed by the customer id from the launching intent, and
 * createPresenter hands that same instance to the base fragment. initView wires the RecyclerView
 * to a SingleAdapter holding one ContractInfoLayoutItem. When the presenter delivers a
 * ContractInfoModel through showPageView, the received and uncollected totals fill the labels and
 * the payable list becomes the adapter's data.
 */
package com.selsavex.zxpt.user.ui.fragment.contract;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.contract.ContractInfoModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.contract.ContractInfoContract;
import com.selsavex.zxpt.user.presenter.contract.ContractInfoPresenter;
import com.selsavex.zxpt.user.ui.adapter_2.SingleAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.contract.ContractInfoLayoutItem;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;

public class ContractInfoFragment extends SwipeRefreshFragment implements ContractInfoContract.View {

    private ContractInfoPresenter mPresenter;

    @BindView(R.id.tv_hosting_amount)
    TextView mTvHostingAmount;
    @BindView(R.id.tv_unhosting_amount)
    TextView mTvUnhostingAmount;

    @BindView(R.id.price_recycler_view)
    RecyclerView mPriceRecyclerView;
    private SingleAdapter mSingleAdapter;

    public static ContractInfoFragment getInstance() {
        return new ContractInfoFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns the presenter made in initData, so this is null if asked for before initData has
        // run.
        return mPresenter;
    }

    @Override
    protected void initData(Intent intent) {
        mPresenter = new ContractInfoPresenter();
        // getStringExtra yields null when the launching intent carries no customer id extra, and
        // the presenter receives that null unchanged.
        mPresenter.setCustomerId(intent.getStringExtra("intent.extra.CUSTOMER_ID"));
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_contract_info;
    }

    @Override
    protected void initView(View parentView) {
        // The adapter starts with no data; rows appear only once showPageView sets the payable
        // list.
        mSingleAdapter = new SingleAdapter(getActivity(), null)
                .append(new ContractInfoLayoutItem(getActivity()));

        mPriceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPriceRecyclerView.setAdapter(mSingleAdapter.getRecyclerAdapter());
    }

    @Override
    public void showPageView(Object object) {
        ContractInfoModel contractInfoModel = (ContractInfoModel) object;
        mTvHostingAmount.setText(contractInfoModel.getAllReceived());
        mTvUnhostingAmount.setText(contractInfoModel.getAllUncollectedAmount());
        mSingleAdapter.setDataSource(contractInfoModel.getPayableModelList());
    }
}
