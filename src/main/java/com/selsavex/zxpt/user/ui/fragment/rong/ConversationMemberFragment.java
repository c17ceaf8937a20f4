/*
 * Shows the members of one chat in a four-column grid. initData reads the chat id from the
 * launching intent, and createPresenter passes that id to the presenter, so the presenter gets
 * null unless initData runs first. When the presenter delivers a MemberModel, showPageView builds
 * an adapter from its member list and reports the member count to an optional title listener. A
 * separate click target opens the complaint screen.
 */
package com.selsavex.zxpt.user.ui.fragment.rong;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.rongcloud.MemberModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.rong.ConversationMemberContract;
import com.selsavex.zxpt.user.presenter.rong.ConversationMemberPresenter;
import com.selsavex.zxpt.user.ui.adapter.rong.MemberAdapter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.utils.NavUtils;

public class ConversationMemberFragment extends PageNetworkFragment implements ConversationMemberContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String mChatId;
    private OnTitleChangeListener mListener;
    private MemberAdapter mMemberAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // mChatId is still null here if initData has not run yet.
        return new ConversationMemberPresenter(mChatId);
    }

    @Override
    protected void initData(Intent bundle) {
        super.initData(bundle);
        mChatId = bundle.getStringExtra("intent.extra.CHAT_TO_ID");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_conversation_member;
    }

    @Override
    protected void initView(View parentView) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    public void showPageView(Object baseModel) {
        // The cast assumes the presenter delivers a MemberModel; any other type throws
        // ClassCastException.
        MemberModel memberModel = (MemberModel) baseModel;
        // Each delivery builds a new adapter and replaces the old one instead of updating it.
        mMemberAdapter = new MemberAdapter(getActivity(), memberModel.getMemberList());
        mRecyclerView.setAdapter(mMemberAdapter);
        // The listener is optional and is set through setListener; for example, a list of 5
        // members calls onTitleChange(5).
        if (mListener != null) {
            mListener.onTitleChange(memberModel.getMemberList().size());
        }
    }

    public void setListener(OnTitleChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Lets a host react to the member count, for example by putting it in a title.
     */
    public interface OnTitleChangeListener {
        void onTitleChange(int size);
    }

    @OnClick(R.id.tv_complaint_steward)
    void navToComplaint() {
        NavUtils.get().navToMyComplaint(getActivity());
    }

}
