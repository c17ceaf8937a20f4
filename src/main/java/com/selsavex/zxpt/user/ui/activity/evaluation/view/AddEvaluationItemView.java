/*
 * Makes the read-only evaluation row rateable. A tap on the row and a rating change both lead to
 * onItemClick, which passes this view and its data to the listener. Nothing is sent while the data
 * or the listener is unset.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation.view;

import android.content.Context;

import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.willy.ratingbar.BaseRatingBar;

/**
 * 可评分的角色评价行: 打分或点击后交给 ItemClickListener 进入该角色的详细评价.
 */
public class AddEvaluationItemView extends EvaluationItemView implements BaseRatingBar.OnRatingChangeListener {
    private ItemClickListener mItemClickListener;

    public AddEvaluationItemView(Context context) {
        super(context);
        // The parent makes the bar display-only; touch is switched back on here so the user can
        // rate.
        mRatingBar.setTouchable(true);
        mRatingBar.setOnRatingChangeListener(this);
        setOnClickListener(v -> onItemClick());
    }

    public RoleScroeModel getBindData() {
        return mData;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating) {
        // bindData 设置的评分与数据相同, 不触发
        if (mData != null && (int) rating != mData.getScore()) {
            // The score is stored before notifying, so the listener sees the new value. The rating
            // is cut to an int: 3.5 over a score of 3 does nothing, while 4 stores 4.
            mData.setScore((int) rating);
            onItemClick();
        }
    }

    private void onItemClick() {
        if (mItemClickListener != null && mData != null) mItemClickListener.onItemClick(this, mData);
    }

    public interface ItemClickListener {
        void onItemClick(AddEvaluationItemView itemView, RoleScroeModel data);
    }
}
