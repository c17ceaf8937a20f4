/*
 * Shows the construction processes of one project stage as a flat list under sticky headers, with
 * a summary header on top. Loaded data is a node tree. showStageData flattens it into processes
 * that carry their node's name and id, and showPageView also hands the tree to the presenter's
 * cache; cached data comes back through showConstrStageFromCache. Follow toggles from the adapter
 * go to the presenter, and the confirm dialog and changeFollowData are view methods it can call
 * back. Tapping a sticky header opens complaint creation for that item's node only when the
 * contract is signed, and reaching the bottom asks the listener to switch to the next fragment.
 */
package com.selsavex.zxpt.user.ui.fragment.construction;

import android.os.Bundle;
import android.view.View;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.construction.ConstrNodeModel;
import com.selsavex.zxpt.user.model.json.construction.ConstrNodeParentModel;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.construction.ConstrStageContract;
import com.selsavex.zxpt.user.presenter.construction.ConstrStagePresenter;
import com.selsavex.zxpt.user.ui.adapter.IRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.construction.ConstrProcessAdapter;
import com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog;
import com.selsavex.zxpt.user.ui.fragment.common.SwipeRefreshListFragment;
import com.selsavex.zxpt.user.ui.view.construction.ConstrProcessHeader;
import com.selsavex.zxpt.user.ui.widget.recycleview.StickyRecyclerHeadersTouchListener;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstrStageFragment extends SwipeRefreshListFragment implements ConstrStageContract.View,
        SwipeRefreshListFragment.ScrolledBottomListener, StickyRecyclerHeadersTouchListener.OnHeaderClickListener,
        ConstrProcessAdapter.OnFollowChangeListener {
    private ConstrStagePresenter mPresenter;
    private ChangeNextFragmentListener mChangeNextFragmentListener;
    private ConstrProcessHeader mViewConstrProcessHeader;
    private ConstrProcessAdapter mAdapter;
    private int mProjectId;
    private int mStageId;
    private String mStageName;

    /**
     * Passed to the adapter and checked on header taps, so complaint creation is only reachable
     * for a signed contract.
     */
    private boolean mIsSignContract;
    private String mCustomerId;

    public static ConstrStageFragment getInstance(int projectId, int stageId, String stageName, boolean isSignContract, String customerId) {
        ConstrStageFragment instance = new ConstrStageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent.extra.PROJECT_ID", projectId);
        bundle.putInt("intent.extra.STAGE_ID", stageId);
        bundle.putString("intent.extra.STAGE_NAME", stageName);
        bundle.putBoolean("intent.extra.IS_SIGN_CONTRACT", isSignContract);
        bundle.putString("intent.extra.CUSTOMER_ID", customerId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initArgumentsData(Bundle args) {
        super.initArgumentsData(args);
        mProjectId = args.getInt("intent.extra.PROJECT_ID");
        mStageId = args.getInt("intent.extra.STAGE_ID");
        mStageName = args.getString("intent.extra.STAGE_NAME");
        mIsSignContract = args.getBoolean("intent.extra.IS_SIGN_CONTRACT");
        mCustomerId = args.getString("intent.extra.CUSTOMER_ID");
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new ConstrStagePresenter();
        // initArgumentsData must read both ids before this runs, or the presenter gets 0 for each.
        mPresenter.setProjectId(mProjectId);
        mPresenter.setStageId(mStageId);
        return mPresenter;
    }

    @Override
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        enableRefresh();
        setScrolledBottomListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 关闭页面级loading
        dismissLoading();
    }

    @Override
    protected IRVAdapter getAdapter(List dataSource) {
        // Kept in a field because the sticky header decoration, header taps and changeFollowData
        // all read this adapter.
        mAdapter = new ConstrProcessAdapter(getContext(), dataSource);
        mAdapter.setOnFollowChangeListener(this);
        mAdapter.setIsSignContract(mIsSignContract);
        return mAdapter;
    }

    private void showStageData(ConstrNodeParentModel constrNodeParent) {
        List<ConstrProcessModel> constrProcessModels = new ArrayList<>();
        // Null or empty node and process lists are skipped, so a stage with no processes yields an
        // empty list but still shows the header. For example, node A with two processes and node B
        // with none give a two-item list, both tagged with A's name and id.
        if (constrNodeParent.getNodeList() != null && constrNodeParent.getNodeList().size() > 0) {
            for (ConstrNodeModel constrNodeModel : constrNodeParent.getNodeList()) {
                if (constrNodeModel.getProcessModelList() != null && constrNodeModel.getProcessModelList().size() > 0) {
                    for (ConstrProcessModel processModel : constrNodeModel.getProcessModelList()) {
                        // Copying the node name and id onto each process lets header taps recover
                        // the node from a flat list position.
                        processModel.setNodeName(constrNodeModel.getName());
                        processModel.setNodeId(constrNodeModel.getId());
                        constrProcessModels.add(processModel);
                    }
                }
            }
        }
        setListData(constrProcessModels);
        // Built only on the first display, so later refreshes or cache displays add no second
        // decoration or touch listener. The decoration reads mAdapter, which getAdapter must
        // already have set.
        if (null == mViewConstrProcessHeader) {
            mViewConstrProcessHeader = new ConstrProcessHeader(getContext());
            mRecyclerView.setNormalHeader(mViewConstrProcessHeader);
            StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
            mRecyclerView.addItemDecoration(headersDecor);
            StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(mRecyclerView.mRecyclerView, headersDecor);
            touchListener.setOnHeaderClickListener(this);
            mRecyclerView.addOnItemTouchListener(touchListener);
        }
        // 绑定头部
        mViewConstrProcessHeader.bindView(constrNodeParent.getProjectManager(), constrNodeParent.getSupervisor(),
                constrNodeParent.getBeginDate(), constrNodeParent.getEndDate());
    }

    public void setChangeNextFragmentListener(ChangeNextFragmentListener listener) {
        mChangeNextFragmentListener = listener;
    }

    @Override
    public void showPageView(Object data) {
        ConstrNodeParentModel constrNodeParent = (ConstrNodeParentModel) data;
        showStageData(constrNodeParent);
        // The whole node tree is cached, not the flattened list, so a display from cache flattens
        // it again.
        mPresenter.putCache(constrNodeParent);
    }

    @Override
    public void onScrolledBottom() {
        // Without a listener, reaching the bottom does nothing.
        if (mChangeNextFragmentListener != null) {
            mChangeNextFragmentListener.changeNextFragment(this);
        }
    }

    @Override
    public void onHeaderClick(View header, int position, long headerId) {
        // The position indexes the adapter's items; nothing happens for an empty slot or when the
        // contract is not signed.
        if (null != mAdapter.get(position) && mIsSignContract) {
            ConstrProcessModel processModel = (ConstrProcessModel) mAdapter.get(position);
            NavUtils.get().navToCreateComplaint(getContext(), ((ConstrProcessModel) mAdapter.get(position)).getNodeId(),
                    ((ConstrProcessModel) mAdapter.get(position)).getNodeName(), mStageName, mCustomerId);
        }
    }

    @Override
    public void onFollowChange(int templateProcessId, int followStatus) {
        mPresenter.changeFollow(templateProcessId, followStatus);
    }

    @Override
    public void changeFollowData(int templateProcessId) {
        // Scans for the first process whose template id matches, flips its follow status, redraws
        // and stops; no match leaves the list unchanged. With template ids [3, 7, 7] and id 7,
        // only the second item flips.
        for (Object model : mAdapter.getDataSource()) {
            ConstrProcessModel processModel = (ConstrProcessModel) model;
            if (processModel.getTemplateId() == templateProcessId) {
                processModel.changeFollowStatus();
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void showConfirmCancelFollowDialog(final int templateProcessId, final int followStatus) {
        ConfirmCancelDialog focusDialog = ConfirmCancelDialog.newInstance(ResourceUtils.getString(R.string.dialog_constr_cancel_follow), ResourceUtils.getString(R.string.dialog_confirm), ResourceUtils.getString(R.string.dialog_cancel));
        focusDialog.setOnConfirmCancelClickListener(new ConfirmCancelDialog.OnConfirmCancelClickListener() {
            @Override
            public void onClickDialogConfirm() {
                // Confirming sends the request with the same id and status that opened the dialog;
                // cancelling sends nothing.
                mPresenter.sendFollowChangeRequest(templateProcessId, followStatus);
            }

            @Override
            public void onClickDialogCancel() {

            }
        });
        showDialog(focusDialog);
    }

    @Override
    public void dismissLoading() {
        // The contract's loading calls map onto the page-level loading view.
        dismissPageLoading();
    }

    @Override
    public void showLoading() {
        showPageLoading();
    }

    @Override
    public void showConstrStageFromCache(ConstrNodeParentModel constrNodeParentModel) {
        // Shares the display path with fresh data but skips putCache.
        showStageData(constrNodeParentModel);
    }

    /**
     * Receives the fragment that reached its bottom, so the listener knows which stage to move on
     * from.
     */
    public interface ChangeNextFragmentListener {
        void changeNextFragment(ConstrStageFragment currentFragment);
    }

}
