/*
 * Shows an acceptance report as an expandable list of groups. The presenter is created with the
 * customer and stage ids read from the hosting intent. Its loaded result comes back through
 * showPageView as an AcceptanceCompleteGroupModel. showResultUI copies each group into a new bean,
 * puts the copies in an AcceptanceCompleteAdapter on the bound RecyclerView and expands every
 * group.
 */
package com.selsavex.zxpt.user.ui.fragment.acceptance_record;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceCompleteGroupItemBean;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceCompleteGroupModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.acceptance_record.AcceptanceCompleteStoreContract;
import com.selsavex.zxpt.user.presenter.acceptance_record.AcceptanceCompleteStorePresenter;
import com.selsavex.zxpt.user.ui.adapter.acceptance_record.AcceptanceCompleteAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceCompleteStoreFragment extends PageNetworkFragment implements AcceptanceCompleteStoreContract.View {
    @BindView(R.id.rlView)
    RecyclerView recyclerView;
    private String mCustomerId;
    private String mStageId;
    private AcceptanceCompleteStorePresenter mPresenter;

    public static AcceptanceCompleteStoreFragment getInstance() {
        AcceptanceCompleteStoreFragment fragment = new AcceptanceCompleteStoreFragment();
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Keeps its own reference to the presenter and passes it whatever ids the two fields hold
        // when this method runs; it does not read the intent itself.
        mPresenter = new AcceptanceCompleteStorePresenter();
        mPresenter.setRequestParams(mCustomerId, mStageId);
        return mPresenter;
    }

    @Override
    protected void initView(View parentView) {

    }

    @Override
    protected void initData(Intent params) {
        super.initData(params);
        // Both ids come from the same intent extras that AcceptanceFailFragment reads, and a
        // missing extra leaves the field null.
        mCustomerId = params.getStringExtra("intent.extra.CUSTOMER_ID");
        mStageId = params.getStringExtra("intent.extra.STAGE_ID");
        LogUtils.d("AcceptanceCompleteStoreFragment", "mCustomerId:  " + mCustomerId + "mStageId: " + mStageId);
    }

    @Override
    public void showPageView(Object pageViewData) {
        // The page data must be an AcceptanceCompleteGroupModel or the cast throws; a null passes
        // the cast and is ignored by showResultUI.
        showResultUI((AcceptanceCompleteGroupModel) pageViewData);
    }

    private void showResultUI(AcceptanceCompleteGroupModel acceptanceSampleDetailModel) {
        // Each call builds a new list, layout manager and adapter, replacing whatever the
        // RecyclerView held before.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        AcceptanceCompleteGroupModel model = acceptanceSampleDetailModel;
        // With a null model nothing is bound, so any list shown before stays on screen.
        if (model != null) {
            List<AcceptanceCompleteGroupItemBean> dataList = model.getAcceptance_report_group_list();
            List<AcceptanceCompleteGroupItemBean> data = new ArrayList<>();
            // Copy each group into a fresh bean for the expandable adapter
            for (int i = 0; i < dataList.size(); i++) {
                AcceptanceCompleteGroupItemBean groupItemBean = dataList.get(i);
                // The new bean gets the same group name and the same report data list object, so
                // the inner list is shared with the model rather than copied.
                AcceptanceCompleteGroupItemBean itemBean = new AcceptanceCompleteGroupItemBean(groupItemBean.getGroup_item_name(), groupItemBean.getAcceptance_report_data_list());
                itemBean.setGroup_item_name(groupItemBean.getGroup_item_name());
                itemBean.setAcceptance_report_data_list(groupItemBean.getAcceptance_report_data_list());
                data.add(itemBean);
            }
            AcceptanceCompleteAdapter acceptanceCompleteAdapter = new AcceptanceCompleteAdapter(data);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(acceptanceCompleteAdapter);
            // Runs after the adapter is attached, so every group starts expanded with its report
            // rows visible; an empty group list leaves nothing to expand.
            acceptanceCompleteAdapter.expandAll();
        }
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_acceptance_score;
    }

}
