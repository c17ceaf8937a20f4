/*
 * A horizontal row that pairs a title label with a star rating bar for one assessment item.
 * Callers inflate it through any constructor, then call initData to fill in the title and score
 * and to choose whether the stars can still be changed. Later rating changes are forwarded to the
 * listener set with setListener, and getScore and getTitle read the current values back.
 */
package com.selsavex.zxpt.user.ui.view.assessment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;

/**
 * @功能描述 评价条目的view
 */
public class ItemAssessmentView extends LinearLayout {

    private TextView mTvTitle;
    private RatingBar mRatingBar;
    /**
     * Optional, and it may be set before or after initData, because the rating callback reads it
     * only when a change happens; while it is null, changes are simply dropped.
     */
    private AssessmentRatingBarChangeListener mListener;

    public ItemAssessmentView(Context context) {
        super(context);
        init(context);
    }

    public ItemAssessmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemAssessmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(AssessmentRatingBarChangeListener mListener) {
        this.mListener = mListener;
    }

    private void init(Context context) {
        // The bottom padding of 20 is in raw pixels, not dp.
        setPadding(0, 0, 0, 20);
        setOrientation(HORIZONTAL);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_item_assessment, this);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRatingBar = (RatingBar) findViewById(R.id.rating_bar);
    }

    /**
     * 获取评论项目的评分
     */
    public float getScore() {
        return mRatingBar.getRating();
    }

    /**
     * 获取评论项目的title
     */
    public String getTitle() {
        return mTvTitle.getText().toString();
    }

    /**
     * @param title      评论条目的标题
     * @param score      评论条目的评分
     * @param isAssessed 是否已评论过
     */
    public void initData(String title, float score, boolean isAssessed) {
        mTvTitle.setText(title);
        mRatingBar.setRating(score);

        // The listener is installed after setRating, so the initial score fires no callback; later
        // changes from the user or from code both reach mListener, because fromUser is not
        // checked.
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (mListener != null)
                    mListener.onRatingChanged(rating);
            }
        });

        // An item that has already been assessed becomes indicator-only, so its stars are shown
        // but can no longer be changed.
        if (isAssessed) {
            mRatingBar.setIsIndicator(true);
        } else {
            mRatingBar.setIsIndicator(false);
        }
    }


    public interface AssessmentRatingBarChangeListener {
        void onRatingChanged(float newScore);
    }
}
