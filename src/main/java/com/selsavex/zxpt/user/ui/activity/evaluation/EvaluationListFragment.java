/*
 * Lists a customer's evaluations by stage, with pull-to-refresh. initData takes the customer id
 * from the host's intent, then createPresenter and both layout items receive it, so initData has
 * to run before them. The presenter loads the list and hands it back through showPageView, which
 * replaces the adapter's data.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.evaluation.EvaluationListModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.evaluation.EvaluationListContract;
import com.selsavex.zxpt.user.presenter.evaluation.EvaluationListPresenter;
import com.selsavex.zxpt.user.ui.adapter_2.MultiAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.evaluation.EvaluationLayoutItem1;
import com.selsavex.zxpt.user.ui.adapter_2.evaluation.EvaluationLayoutItem2;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;

/**
 * 一个客户各阶段的评价: 已评价的阶段显示评价内容, 未评价的阶段可去评价. 客户 id 来自页面 Intent.
 */
public class EvaluationListFragment extends SwipeRefreshFragment implements EvaluationListContract.View {

    private String mCustomerId;
    /**
     * Created in initView with no data; showPageView fills it.
     */
    private MultiAdapter mMultiAdapter;

    public static EvaluationListFragment getInstance() {
        return new EvaluationListFragment();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // This is null if the host's intent lacks the extra, and the presenter and items then
        // receive null.
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    protected BasePresenter createPresenter() {
        EvaluationListPresenter presenter = new EvaluationListPresenter();
        // The id is set before the presenter is returned, so its first load already has it.
        presenter.setCustomerId(mCustomerId);
        return presenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_evaluation_list;
    }

    @Override
    protected void initView(View parentView) {
        mMultiAdapter = new MultiAdapter(getActivity(), null)
                .append(new EvaluationLayoutItem1(getActivity(), mCustomerId))
                .append(new EvaluationLayoutItem2(getActivity(), mCustomerId));
        // The list uses the price_recycler_view id from fragment_evaluation_list.
        RecyclerView recyclerView = (RecyclerView) parentView.findViewById(R.id.price_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mMultiAdapter.getRecyclerAdapter());
    }

    @Override
    public void showPageView(Object obj) {
        // obj must be an EvaluationListModel, and each call replaces the whole list.
        mMultiAdapter.setDataSource(((EvaluationListModel) obj).getEvaluateList());
    }
}
