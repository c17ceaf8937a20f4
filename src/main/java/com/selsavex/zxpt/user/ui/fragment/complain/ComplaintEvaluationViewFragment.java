/*
 * Displays an existing complaint evaluation without allowing edits. getInstance packs the ranking,
 * comment and label list into the arguments, and initArgumentsData unpacks them. initView hands
 * each value to ComplaintEvaluationViewPresenter, which answers through bindRakingView,
 * bindCommentView and bindLabelListView. initView uses the presenter made in createPresenter, so
 * createPresenter must run first.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.complain.ComplaintEvaluationViewContract;
import com.selsavex.zxpt.user.presenter.complain.ComplaintEvaluationViewPresenter;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ComplaintEvaluationViewFragment extends BaseFragment implements ComplaintEvaluationViewContract.View {
    @BindView(R.id.ratingbar)
    RatingBar mRatingBar;
    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_content)
    TextView mTvComment;
    private ComplaintEvaluationViewPresenter mPresenter;
    private int mRanking;
    private String mComment;
    private List<String> mLabelList;

    public static ComplaintEvaluationViewFragment getInstance(int ranking, String comment, List<String> labelList) {
        ComplaintEvaluationViewFragment fragment = new ComplaintEvaluationViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent.extra.COMPLAINT_EVALUATION_RANKING", ranking);
        bundle.putString("intent.extra.COMPLAINT_EVALUATION_COMMENT", comment);
        // The cast needs the caller to pass an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        bundle.putStringArrayList("intent.extra.COMPLAINT_EVALUATION_LABEL_LIST", (ArrayList<String>) labelList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        super.initArgumentsData(arguments);
        // Ranking defaults to 0 when the key is absent; comment and labels come back null.
        mRanking = arguments.getInt("intent.extra.COMPLAINT_EVALUATION_RANKING", 0);
        mComment = arguments.getString("intent.extra.COMPLAINT_EVALUATION_COMMENT");
        mLabelList = arguments.getStringArrayList("intent.extra.COMPLAINT_EVALUATION_LABEL_LIST");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_complaint_evaluation_view;
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new ComplaintEvaluationViewPresenter();
        return mPresenter;
    }

    @Override
    protected void initView(View view) {
        // As an indicator the bar only displays the rating and ignores touches.
        mRatingBar.setIsIndicator(true);
        mPresenter.setRanking(mRanking);
        mPresenter.setComment(mComment);
        mPresenter.setLabelList(mLabelList);
    }

    @Override
    public void bindRakingView(int ranking) {
        mRatingBar.setRating(ranking);
    }

    @Override
    public void bindCommentView(String comment) {
        mTvComment.setText(comment);
    }

    @Override
    public void bindLabelListView(List<String> labelList) {
        // Every label gets the same yellow styling and no click listener, since nothing here can
        // be selected or changed.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(labelList) {
            @Override
            public View getView(FlowLayout parent, int position, String labelName) {
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.complaint_evaluation_tag_layout, parent, false);
                tv.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                tv.setBackgroundResource(R.drawable.btn_white_bg_yellow_no_padding_border_shape);
                tv.setText(labelName);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
    }
}
