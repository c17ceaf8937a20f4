/*
 * Shows a swipe-refreshable list of service assessments of one type, which is fixed when the
 * fragment is built. The type passes through the fragment arguments into the list presenter. That
 * presenter loads pages and hands them back through showPageView to the shared list base. Tapping
 * a row asks the presenter to open that item's detail.
 */
package com.selsavex.zxpt.user.ui.fragment.assessment;

import android.os.Bundle;
import android.view.View;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.assessment.ServiceAssessmentModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.assessment.ServiceAssessmentListContract;
import com.selsavex.zxpt.user.presenter.assessment.ServiceAssessmentListPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.assessment.ServiceAssessmentAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.ui.widget.recycleview.CustomRecyclerItemClickListener;
import com.selsavex.zxpt.user.ui.widget.recycleview.ServiceAssessmentItemDecoration;

import java.util.List;

public class ServiceAssessmentListFragment extends SwipeRefreshListFragment implements ServiceAssessmentListContract.View, CustomRecyclerItemClickListener.OnItemClickListener {

    private int mType;
    private ServiceAssessmentAdapter mAdapter;
    private ServiceAssessmentListPresenter mPresenter;

    /**
     * Stores the type in the arguments bundle so it survives re-creation of the fragment;
     * initArgumentsData reads it back under the same key.
     */
    public static ServiceAssessmentListFragment getInstance(int type) {
        ServiceAssessmentListFragment fragment = new ServiceAssessmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent.extra.SERVICE_ASSESSMENT_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Relies on initArgumentsData having run first, because mType is still 0 until then and
        // the presenter would receive that value.
        mPresenter = new ServiceAssessmentListPresenter();
        mPresenter.setType(mType);
        return mPresenter;
    }

    @Override
    protected void initArgumentsData(Bundle bundle) {
        super.initArgumentsData(bundle);
        // Bundle.getInt returns 0 when the key is absent.
        mType = bundle.getInt("intent.extra.SERVICE_ASSESSMENT_TYPE");
    }

    @Override
    protected IRVAdapter getAdapter(List data) {
        mAdapter = new ServiceAssessmentAdapter(data);
        return mAdapter;
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        // Index 0 places this decoration first in the recycler view's decoration list, ahead of
        // any added earlier.
        mRecyclerView.addItemDecoration(new ServiceAssessmentItemDecoration(getContext()), 0);
        CustomRecyclerItemClickListener itemClickListener = new CustomRecyclerItemClickListener(getActivity(), this);
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        mRecyclerView.setBackgroundResource(R.color.gray_F2F2F2);
    }

    @Override
    public void showPageView(Object obj) {
        // The cast is unchecked, and the list goes to the network presenter rather than straight
        // to the adapter.
        List<ServiceAssessmentModel> data= (List<ServiceAssessmentModel>) obj;
        setListData(data);
    }

    @Override
    public void onItemClick(View view, int position) {
        ServiceAssessmentModel model= (ServiceAssessmentModel) mAdapter.get(position);
        // A null item at this position is ignored instead of opening a detail page.
        if (model!= null) {
            mPresenter.navToAssessmentDetail(model.getId());
        }
    }

    @Override
    public void refresh() {
        refreshingView();
    }

    @Override
    protected String getEmptyPageStr() {
        return ResourceUtils.getString(R.string.service_assessment_no_data_desc);
    }

}
