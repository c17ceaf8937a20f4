/*
 * Plain RecyclerView adapter for a group chat's member list. onCreateViewHolder inflates
 * item_conversation_member, and MemberViewHolder looks up the icon and name views once.
 * onBindViewHolder fills them from the member at that position. The list is kept by reference, so
 * changes to it show only after the caller notifies the adapter.
 */
package com.selsavex.zxpt.user.ui.adapter.rong;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.rongcloud.MemberModel;
import com.selsavex.zxpt.user.utils.MyImageUtils;

import java.util.List;

/**
 * 群聊成员: 头像和名字
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

    private final Context mContext;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private final List<MemberModel.MemberEntity> mMemberList;

    public MemberAdapter(Context context, List<MemberModel.MemberEntity> memberList) {
        mContext = context;
        mMemberList = memberList;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; RecyclerView adds it itself.
        return new MemberViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_conversation_member, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        MemberModel.MemberEntity member = mMemberList.get(position);
        holder.mTvName.setText(member.getUserName());
        MyImageUtils.displayUserIcon(member.getIcon(), holder.mIvIcon);
    }

    @Override
    public int getItemCount() {
        return mMemberList.size();
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvIcon;
        final TextView mTvName;

        MemberViewHolder(View itemView) {
            super(itemView);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_member_icon);
            mTvName = (TextView) itemView.findViewById(R.id.tv_member_name);
        }
    }
}
