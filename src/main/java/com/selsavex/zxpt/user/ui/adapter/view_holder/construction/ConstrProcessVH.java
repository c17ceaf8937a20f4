/*
 * Stores the views of one construction process row for an adapter to fill. These are the process
 * name and content, a finished group with date and operator, a not-started group, following and
 * not-following labels, top and bottom dotted lines, an image list and a comment. initView looks
 * up each field by id in the item view.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.construction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

public class ConstrProcessVH extends BaseViewHolder {

    private static final int COLUMN_COUNT = 3;
    public TextView mTvName;
    public TextView mTvContent;
    /**
     * Finished and not-started states have separate groups, and the code that binds the row
     * decides which group to show.
     */
    public ViewGroup mLayoutGroupFinished;
    public ViewGroup mLayoutGroupNotStart;

    public TextView mTvFinishedDate;
    public TextView mTvOperator;
    public TextView mTvFollowing;
    public TextView mTvNotFollowing;

    public View mViewTopDottedLine;
    public View mViewBottomDottedLine;

    public ListView mLayoutImageGrid;
    public TextView mTvComment;

    public ConstrProcessVH(View itemView, boolean bindClickListener) {
        super(itemView, bindClickListener);
    }

    @Override
    protected void initView(View itemView) {
        mTvName = (TextView) itemView.findViewById(R.id.tv_process_name);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_process_content);
        mLayoutGroupFinished = (ViewGroup) itemView.findViewById(R.id.layout_finished);
        mLayoutGroupNotStart = (ViewGroup) itemView.findViewById(R.id.layout_not_start);
        mTvFinishedDate = (TextView) itemView.findViewById(R.id.tv_constr_finished_date);
        mTvOperator = (TextView) itemView.findViewById(R.id.tv_constr_operator);
        mTvFollowing = (TextView) itemView.findViewById(R.id.tv_following);
        mTvNotFollowing = (TextView) itemView.findViewById(R.id.tv_not_following);
        mViewTopDottedLine = itemView.findViewById(R.id.v_top_dotted_line);
        mViewBottomDottedLine = itemView.findViewById(R.id.v_bottom_dotted_line);
        // layout_image_grid is cast to ListView, so the layout must declare a ListView or a
        // subclass under that id, or the cast throws ClassCastException.
        mLayoutImageGrid = (ListView) itemView.findViewById(R.id.layout_image_grid);
        mTvComment = (TextView) itemView.findViewById(R.id.tv_comment);
    }
}
