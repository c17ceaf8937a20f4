/*
 * Inflates one role's evaluation layout into a vertical row and fills it from a RoleScroeModel in
 * bindData. The data and the rating bar are shared with subclasses; here the bar is display-only.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.willy.ratingbar.BaseRatingBar;

/**
 * 一个角色的评价(只读): 角色名、星级与文字、标签和评价内容.
 */
public class EvaluationItemView extends LinearLayout {
    protected RoleScroeModel mData;
    protected BaseRatingBar mRatingBar;
    private TextView mTvTitle;
    private TextView mTvLabel;
    private TextView mTvTags;
    private TextView mTvContent;

    public EvaluationItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_role_evaluation_item, this);
        mTvTitle = findViewById(R.id.tv_title);
        mTvLabel = findViewById(R.id.tv_label);
        mTvTags = findViewById(R.id.tv_tags);
        mTvContent = findViewById(R.id.tv_content);
        mRatingBar = findViewById(R.id.scaleratingbar);
        // Subclasses that accept ratings switch this back on.
        mRatingBar.setTouchable(false);
    }

    public void bindData(RoleScroeModel data) {
        // mData 先于评分设置, 子类的评分监听据此区分绑定和用户评分
        mData = data;
        mTvTitle.setText(data.getRole_name());
        mRatingBar.setRating(data.getScore());
        // A score of 0 shows no label text, so an unrated role shows only empty stars.
        mTvLabel.setText(data.getScore() > 0 ? data.getScroeText() : null);
        // Tags are joined with two spaces, so [neat, fast] gives "neat  fast". A null list clears
        // the text.
        mTvTags.setText(data.getTag_list() == null ? null : TextUtils.join("  ", data.getTag_list()));
        mTvContent.setText(data.getComment());
    }
}
