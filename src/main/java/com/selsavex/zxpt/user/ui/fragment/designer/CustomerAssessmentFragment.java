/*
 * Lists customer assessments for one user in a refreshable, paged list with a score header. The
 * user id comes from the arguments bundle and is handed to the presenter. The loaded model
 * supplies both the list rows and a header built from a separate layout, which shows the total
 * score and one small view per score item. The header is attached to the recycler view after the
 * rows are set.
 */
package com.selsavex.zxpt.user.ui.fragment.designer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.CustomerAssessmentItemModel;
import com.selsavex.zxpt.user.model.json.designer.CustomerAssessmentModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.designer.CustomerAssessmentPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.designer.CustomerAssessmentAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.ui.view.designer.CustomAssessmentView;
import com.selsavex.zxpt.user.utils.ViewInjectionUtils;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;

import java.util.List;

public class CustomerAssessmentFragment extends SwipeRefreshListFragment {

    /**
     * Bundle.getInt leaves this at 0 when the key is missing.
     */
    private int mUserId;

    TextView mTvScore;
    LinearLayout mLayoutScoreItem;

    public static CustomerAssessmentFragment getInstance() {
        return new CustomerAssessmentFragment();
    }

    @Override
    protected IRVAdapter getAdapter(List data) {
        return new CustomerAssessmentAdapter(data);
    }

    @Override
    public void showPageView(Object data) {
        CustomerAssessmentModel model = (CustomerAssessmentModel) data;
        setListData(model.getAssessmentList());
        // A fresh header is inflated on every load, so the header fields are replaced each time;
        // with a null parent the layout's root params are not applied.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_customer_assessment_head, null);
        mTvScore = ViewInjectionUtils.findById(headView, R.id.tv_score);
        mLayoutScoreItem = ViewInjectionUtils.findById(headView, R.id.layout_score_item);
        // String.valueOf turns the score into display text.
        mTvScore.setText(String.valueOf(model.getScore()));
        List<CustomerAssessmentItemModel> itemList = model.getItemList();
        // Each score item gets its own view, appended to the header's item row in list order.
        for (CustomerAssessmentItemModel itemModel : itemList) {
            CustomAssessmentView view = new CustomAssessmentView(getActivity());
            view.initData(itemModel);
            mLayoutScoreItem.addView(view);
        }
        mRecyclerView.setNormalHeader(headView);
    }

    @Override
    protected BasePresenter createPresenter() {
        CustomerAssessmentPresenter presenter = new CustomerAssessmentPresenter();
        presenter.setUserId(mUserId);
        return presenter;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both pull-to-refresh and load-more are turned on for this list.
        enableRefresh();
        enableLoadmore();
        // 1: vertical list divider
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    @Override
    protected void initArgumentsData(Bundle data) {
        mUserId = data.getInt("intent.extra.USER_ID");
    }
}
