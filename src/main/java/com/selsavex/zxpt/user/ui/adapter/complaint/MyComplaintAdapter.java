/*
 * Binds the user's complaints to rows and maps each raw status string to a text colour and an
 * action button. CLOSEABLE and RECTIFICATED, imported from MyComplaintListFragment, decide both.
 * setStatus and setBtnStatus are static and take plain views, so they work without an adapter
 * instance. A tap on a row goes straight to complaint detail through NavUtils. A tap on the button
 * is passed on, with the row's ids and status, to the listener given by setClickListener.
 */
package com.selsavex.zxpt.user.ui.adapter.complaint;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.my.MyComplaintModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.ItemViewHolder;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.Arrays;
import java.util.List;

import static com.selsavex.zxpt.user.ui.fragment.complain.MyComplaintListFragment.*;

/**
 * 我的投诉列表: 点击行进入投诉详情, 状态按钮(关闭投诉/确认整改)交给 OnBtnStatusClickListener.
 */
public class MyComplaintAdapter extends BaseRVAdapter<MyComplaintModel> {

    // 可关闭的状态
    private static final List<String> CLOSEABLE = Arrays.asList(WAITING_DISPOSE, UN_DISPOSE, DISPOSING, WAITING_CHECK, AGAIN_COMPLAINT);

    /**
     * Null until setClickListener is called; button taps do nothing while it is null.
     */
    private OnBtnStatusClickListener mClickListener;

    public MyComplaintAdapter(List<MyComplaintModel> data) {
        super(data);
    }

    public void setClickListener(OnBtnStatusClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * 显示状态原文(详情页按此文字判断), 颜色随状态变化
     */
    public static void setStatus(TextView tvStatus, String status) {
        tvStatus.setText(status);
        // Example: any status in CLOSEABLE shows yellow, RECTIFICATED shows green, and any other
        // value shows gray.
        tvStatus.setTextColor(ResourceUtils.getColor(CLOSEABLE.contains(status) ? R.color.yellow_FFAE00
                : RECTIFICATED.equals(status) ? R.color.green_5B9C35 : R.color.gray_999999));
    }

    /**
     * 可关闭的状态显示"关闭投诉", 已整改显示"确认整改", 其余隐藏按钮
     */
    public static void setBtnStatus(TextView btnStatus, String status) {
        // A textId of 0 means there is no action. It hides the button and also skips setText,
        // since 0 is not a valid resource id.
        int textId = CLOSEABLE.contains(status) ? R.string.complaint_status_close
                : RECTIFICATED.equals(status) ? R.string.complaint_status_confirm : 0;
        btnStatus.setVisibility(textId == 0 ? View.GONE : View.VISIBLE);
        if (textId != 0) btnStatus.setText(textId);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, final int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        final MyComplaintModel model = get(position);
        vh.setText(R.id.tv_name, model.getNodeName());
        vh.setText(R.id.tv_content, model.getContent());
        vh.setText(R.id.tv_date, model.getDate());
        setStatus(vh.itemView.findViewById(R.id.tv_status), model.getStatus());
        TextView btnStatus = vh.itemView.findViewById(R.id.btn_status);
        setBtnStatus(btnStatus, model.getStatus());
        // The listener is set again on every bind and captures this row's model and position, so a
        // recycled row reports the item it was last bound to.
        btnStatus.setOnClickListener(v -> {
            if (mClickListener != null) mClickListener.onBtnStatusClick(model.getComplaintId(), position,
                    model.getStatus(), model.getCustomer_id(), model.getComplaint_no());
        });
        vh.itemView.setOnClickListener(v -> NavUtils.get().navToComplaintDetail(v.getContext(), model.getComplaintId(), model.getComplaint_no()));
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new ItemViewHolder(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_my_complaint;
    }

    /**
     * Receives everything needed to act on one row without going back to the adapter: the ids, the
     * row position and the raw status that chose the button text.
     */
    public interface OnBtnStatusClickListener {
        void onBtnStatusClick(int complaintId, int position, String status, String customerId, String complaintNo);
    }
}
