/*
 * Lists service evaluations and sends a tap to the right next screen. AssessmentListPresenter,
 * created through createPresenter, delivers page data to showPageView, which feeds a MultiAdapter
 * built in initView with two layout item types. onItemClick reads the tapped EvaluationItemModel
 * back out of that adapter and copies its customer, stage and process into a ParameterModel. It
 * then navigates either to adding an evaluation or to the detail of the existing one.
 */
package com.selsavex.zxpt.user.ui.activity.assessment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.assessment.EvaluationItemModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.assessment.AssessmentListContract;
import com.selsavex.zxpt.user.presenter.assessment.AssessmentListPresenter;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.adapter_2.BaseAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.MultiAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.assessment.AssessmentLayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.assessment.AssessmentLayoutItem2;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class ServiceAssessmentListFragment extends SwipeRefreshFragment
        implements AssessmentListContract.View, BaseAdapter.OnItemClickListener {

    @BindView(R.id.price_recycler_view)
    RecyclerView mPriceRecyclerView;

    MultiAdapter mMultiAdapter;
    AssessmentListPresenter mPresenter;

    public static ServiceAssessmentListFragment getInstance() {
        return new ServiceAssessmentListFragment();
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The field keeps a typed reference to the same presenter object handed to the base class.
        mPresenter = new AssessmentListPresenter();
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_evaluation_list;
    }

    @Override
    protected void initView(View parentView) {
        // The adapter starts with a null data source and is filled later by showPageView. Both
        // layout items are registered before the adapter is attached to the list.
        mMultiAdapter = new MultiAdapter(getActivity(), null)
                .append(new AssessmentLayoutItem2())
                .append(new AssessmentLayoutItem());
        mMultiAdapter.setOnItemClickListener(this);
        mPriceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPriceRecyclerView.setAdapter(mMultiAdapter.getRecyclerAdapter());
    }

    @Override
    public void showPageView(Object obj) {
        // The cast is unchecked, so the presenter must pass a List of EvaluationItemModel.
        // Otherwise a ClassCastException surfaces later, when an element is read as one.
        List<EvaluationItemModel> evaluationList = (List<EvaluationItemModel>) obj;
        mMultiAdapter.setDataSource(evaluationList);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the same list given to setDataSource, so every element must be an
        // EvaluationItemModel.
        EvaluationItemModel model = (EvaluationItemModel) mMultiAdapter.getDataSource().get(position);
        ParameterModel params = new ParameterModel();
        params.setCustomerId(model.getCustomer_id());
        params.setStageId(model.getStage_id());
        // The evaluation process value serves as the stage name for the next screen.
        params.setStageName(model.getEvaluate_process());
        // An empty or null evaluate id means no evaluation exists yet, so the user goes to add
        // one. Otherwise the detail screen opens with that id, the process and the same
        // parameters.
        if(TextUtils.isEmpty(model.getEvaluate_id())){
            NavUtils.get().navToAddEvaluation(getActivity(), params);
        }else {
            NavUtils.get().navToEvaluationDetailActivity(getActivity(), model.getEvaluate_id(),
                     model.getEvaluate_process(), params);
        }
    }

}
