/*
 * A horizontal row that pairs a title with a ProperRatingBar, both filled from one
 * CustomerAssessmentItemModel passed to initData after construction.
 */
package com.selsavex.zxpt.user.ui.view.designer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.designer.CustomerAssessmentItemModel;

import io.techery.properratingbar.ProperRatingBar;

public class CustomAssessmentView extends LinearLayout {

    private TextView mTvTitle;
    private ProperRatingBar mCustomRatingBar;

    public CustomAssessmentView(Context context) {
        super(context);
        init(context);
    }

    public CustomAssessmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomAssessmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(HORIZONTAL);
        // Padding is given in raw pixels, 6 at the top and 6 at the bottom, and is not scaled by
        // screen density.
        this.setPadding(0, 6, 0, 6);

        LayoutInflater.from(context).inflate(R.layout.view_customer_assessment_item, this);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mCustomRatingBar = (ProperRatingBar) findViewById(R.id.rating_bar);
    }

    public void initData(CustomerAssessmentItemModel model) {
        mTvTitle.setText(model.getTitle());
        // The cast to int truncates, so a score of 4.7 shows as 4 steps and a score of 0.9 shows
        // as 0.
        mCustomRatingBar.setRating((int) model.getScore());
    }
}
