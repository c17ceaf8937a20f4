/*
 * Holds the views of one service assessment row so adapters can set the title, content, date and
 * the red-point, arrow and status icons without looking them up again. initView fills the public
 * fields from the item view, and the status icon comes from iv_assessed_icon. A field stays null
 * if the layout lacks its id.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.assessment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

public class ServiceAssessVH extends BaseViewHolder {

    public TextView mTvTitle;
    public ImageView mIvRedPoint;
    public TextView mTvContent;
    public TextView mTvDate;
    public ImageView mIvArrow;
    public ImageView mIvStatus;

    public ServiceAssessVH(View itemView, boolean bindClickListener) {
        super(itemView, bindClickListener);
    }

    @Override
    protected void initView(View itemView) {
        mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        mIvRedPoint = (ImageView) itemView.findViewById(R.id.iv_red_point);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
        mIvArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
        mIvStatus = (ImageView) itemView.findViewById(R.id.iv_assessed_icon);
    }
}
