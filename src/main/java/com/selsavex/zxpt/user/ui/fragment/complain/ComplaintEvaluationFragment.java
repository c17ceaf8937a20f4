/*
 * Collects a star rating, chosen tags and a text comment for one complaint and submits them.
 * getInstance stores the complaint id in the arguments, initArgumentsData reads it back, and
 * createPresenter passes it to ComplaintEvaluationPresenter, so the arguments must be read before
 * the presenter is made. initView asks the presenter for ranking, tag and status data, which come
 * back through bindRankingView and bindTagView. Tag clicks and rating changes go back to the
 * presenter, which can then call refreshTagSelectedView and finishPage.
 */
package com.selsavex.zxpt.user.ui.fragment.complain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.view.SelectableModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.complain.ComplaintEvaluationContract;
import com.selsavex.zxpt.user.presenter.complain.ComplaintEvaluationPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.NetworkFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ComplaintEvaluationFragment extends NetworkFragment implements
        ComplaintEvaluationContract.View,
        RatingBar.OnRatingBarChangeListener {
    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ratingbar)
    RatingBar mRatingBar;
    private ComplaintEvaluationPresenter mPresenter;
    private TagAdapter<SelectableModel> mTagAdapter;
    private int mComplaintId;

    public static ComplaintEvaluationFragment getInstance(int complaintId) {
        ComplaintEvaluationFragment fragment = new ComplaintEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent.extra.COMPLAINT_ID", complaintId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData(Bundle arguments) {
        super.initArgumentsData(arguments);
        // getInt is called without a default, so a missing key yields 0.
        mComplaintId = arguments.getInt("intent.extra.COMPLAINT_ID");
    }

    @OnClick(R.id.btn_submit)
    public void clickBtn() {
        // Surrounding whitespace is trimmed first, so "  ok  " is sent as "ok" and blank input
        // becomes an empty string.
        mPresenter.submit(mEtContent.getText().toString().trim());
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_complaint_evaluation;
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new ComplaintEvaluationPresenter();
        mPresenter.setComplaintId(mComplaintId);
        return mPresenter;
    }

    @Override
    protected void initView(View view) {
        // The listener is set before the ranking is requested, so a value later applied through
        // bindRankingView also reaches setRanking.
        mRatingBar.setOnRatingBarChangeListener(this);
        mPresenter.getRankingData();
        mPresenter.getTagData();
        mPresenter.getStatusData();
    }

    @Override
    public void bindRankingView(int ranking) {
        mRatingBar.setRating(ranking);
    }

    @Override
    public void bindTagView(List<SelectableModel> tagList) {
        mTagAdapter = new TagAdapter<SelectableModel>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, final SelectableModel model) {
                // Colours are chosen from the model's selected flag each time a view is built, so
                // a new selection shows only after the views are rebuilt by
                // refreshTagSelectedView.
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.complaint_evaluation_tag_layout, parent, false);
                if (model.isSelected()) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                    tv.setBackgroundResource(R.drawable.btn_white_bg_yellow_no_padding_border_shape);
                } else {
                    tv.setTextColor(ResourceUtils.getColor(R.color.gray_AAAAAA));
                    tv.setBackgroundResource(R.drawable.btn_white_bg_gray_border_no_padding_shape);
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click only reports the model to the presenter; this view's colour
                        // changes when the adapter is refreshed.
                        mPresenter.setSelectedTag(model);
                    }
                });
                tv.setText(model.getName());
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);
    }

    @Override
    public void refreshTagSelectedView() {
        // Requires bindTagView to have created mTagAdapter first.
        mTagAdapter.notifyDataChanged();
    }

    @Override
    public void finishPage() {
        finishActivity();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is truncated, so 3.5 stars is stored as 3; because fromUser is ignored,
        // changes made in code are forwarded as well as touches.
        mPresenter.setRanking((int) rating);
    }
}
