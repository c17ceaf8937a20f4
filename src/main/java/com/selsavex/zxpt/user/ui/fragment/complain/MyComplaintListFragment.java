/*
 * Paged, pull-to-refresh list of a customer's complaints, with a status button on each row. The
 * button asks for confirmation and then has the presenter change that complaint's status. initData
 * builds MyComplaintPresenter with the customer id from the activity Intent, and createPresenter
 * returns that same object. getAdapter registers this fragment as the row-button listener. Pages
 * arrive in showPageView as a MyComplaintListModel. After a refresh, a delayed check requests the
 * next page if the first page does not fill the screen.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.content.Intent;
import android.view.View;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.my.MyComplaintListModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.complain.MyComplaintContract;
import com.selsavex.zxpt.user.presenter.complain.MyComplaintPresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.complaint.MyComplaintAdapter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.marshalchen.ultimaterecyclerview.uiUtils.RecyclerViewPositionHelper;

import java.util.List;

public class MyComplaintListFragment extends SwipeRefreshListFragment implements MyComplaintAdapter.OnBtnStatusClickListener, MyComplaintContract.View {
    private MyComplaintPresenter mPresenter;
    private MyComplaintAdapter mAdapter;

    //投诉状态常量
    public static final String WAITING_DISPOSE = "待处理";
    public static final String DISPOSING = "处理中";
    public static final String HAS_COMPLETE = "已完成";
    public static final String CHECKED = "已验收";
    public static final String RECTIFICATED = "已整改";
    public static final String HAS_CANCEL = "已取消";
    public static final String HAS_SETTLE = "已结案";
    public static final String UN_DISPOSE = "未处理";
    public static final String DISPOSED = "已处理";
    public static final String AGAIN_COMPLAINT = "重复投诉";
    public static final String WAITING_CHECK = "待审核";
    public static final String CLOSED = "关闭";
    public static final String HAS_CLOSED = "已关闭";

    public static MyComplaintListFragment getInstance() {
        return new MyComplaintListFragment();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The presenter is created here rather than in createPresenter, so createPresenter returns
        // null unless initData has already run.
        mPresenter = new MyComplaintPresenter();
        mPresenter.setCustomerId(intent.getStringExtra("intent.extra.CUSTOMER_ID"));
    }

    @Override
    protected BasePresenter createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        enableRefresh();
        enableLoadmore();
    }

    @Override
    protected IRVAdapter getAdapter(List data) {
        mAdapter = new MyComplaintAdapter(data);
        mAdapter.setClickListener(this);
        return mAdapter;
    }

    @Override
    public void showPageView(Object object) {
        MyComplaintListModel listModel = (MyComplaintListModel) object;
        // A page whose list is null is ignored, leaving the current rows unchanged.
        if (listModel.getModelList() != null) {
            setListData(listModel.getModelList());
        }
    }

    @Override
    public void refresh() {
        refreshingView();
    }

    @Override
    protected String getEmptyPageStr() {
        return ResourceUtils.getString(R.string.page_empty_my_complaint);
    }

    /**
     * 刷新后若首页数据未填满列表，则触发加载更多
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // The 1500 ms delay gives the first page time to arrive and lay out before the screen fill
        // is measured. The null checks cover the view or presenter having gone away in the
        // meantime.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null && mPresenter != null) {
                    // Only a page number of 0 triggers the check, so once more pages are loaded
                    // this fill check no longer applies.
                    if (mPresenter.getNetworkPresenter().getPageNum() == 0) {
                        int TotalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                        int VisibleItemCount = mRecyclerView.getLayoutManager().getChildCount();
                        RecyclerViewPositionHelper helper = RecyclerViewPositionHelper.createHelper(mRecyclerView.mRecyclerView);
                        int mFirstVisibleItem = helper.findFirstVisibleItemPosition();

                        // Example: 6 items, 6 visible and first visible at 0 give 6 - 6 <= 0, so
                        // everything fits and more is loaded. With 20 items, 8 visible and first
                        // at 0, 12 <= 0 fails and nothing is loaded.
                        boolean canLoadMore = TotalItemCount - VisibleItemCount <= mFirstVisibleItem;
                        LogUtils.i("MyComplainListFragment", " TotalItemCount: " + TotalItemCount +
                                " VisibleItemCount: " + VisibleItemCount +
                                " mFirstVisibleItem " + mFirstVisibleItem + "canLoadMore: " + canLoadMore);

                        if (canLoadMore) {
                            int dataSize = mRecyclerView.getAdapter().getItemCount();
                            int thresHold = helper.findLastVisibleItemPosition();
                            // The adapter's item count and the last visible position go to the
                            // base class's loadMore as the data size and threshold.
                            loadMore(dataSize, thresHold);
                        }
                    }
                }
            }
        }, 1500);
    }

    /**
     * 重复投诉->关闭
     * 待审核->关闭
     * 处理中->关闭
     * 未处理->关闭
     * 待处理->关闭
     * 已整改->已验收
     */
    @Override
    public void onBtnStatusClick(final int complaintId, final int position, final String status, final String customerId, final String complaintNo) {
        // Statuses outside both groups leave the title null; the dialog still opens, but
        // confirming does nothing because the second switch has no case for them. A null status
        // throws NullPointerException from the string switch.
        String title = null;
        switch (status) {
            case WAITING_DISPOSE:
            case UN_DISPOSE:
            case DISPOSING:
            case WAITING_CHECK:
            case AGAIN_COMPLAINT:
                title = ResourceUtils.getString(R.string.complaint_dialog_title1);
                break;
            case RECTIFICATED:
                title = ResourceUtils.getString(R.string.complaint_dialog_title);
                break;
        }
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(
                title,
                ResourceUtils.getString(R.string.dialog_confirm),
                ResourceUtils.getString(R.string.dialog_cancel));
        dialog.setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
            @Override
            public void onClickDialogConfirm() {
                // The status is checked again on confirm. The five open-type statuses move to
                // CLOSED and RECTIFICATED moves to CHECKED. The old status, customer id and
                // complaint number are passed along with the target status.
                switch (status) {
                    case WAITING_DISPOSE:
                    case WAITING_CHECK:
                    case UN_DISPOSE:
                    case DISPOSING:
                    case AGAIN_COMPLAINT:
                        mPresenter.updateStatus(complaintId, status, CLOSED, customerId, complaintNo);
                        break;
                    case RECTIFICATED:
                        mPresenter.updateStatus(complaintId, status, CHECKED, customerId, complaintNo);
                        break;
                }
            }

            @Override
            public void onClickDialogCancel() {
            }
        });
        showDialog(dialog);
    }
}
