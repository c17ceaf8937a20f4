/*
 * Shows one assessment and, if it has not been submitted yet, lets the user rate it, pick label
 * tags and write text. The presenter is created in createPresenter with the id read in initData.
 * It supplies the model through showNormalViews, followed by either showNotAssessed or
 * showAlreadyAssessed. A model with exactly one item uses the single rating bar; any other item
 * count builds one ItemAssessmentView per item. Both rating listeners disable the commit button
 * while a score is zero. clickCommit collects the selected tags, per-item scores and text into one
 * post.
 */
package com.selsavex.zxpt.user.ui.fragment.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.assessment.AssessmentDetailModel;
import com.selsavex.zxpt.user.model.json.assessment.AssessmentItemModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.assessment.AssessmentDetailContract;
import com.selsavex.zxpt.user.presenter.assessment.AssessmentDetailPresenter;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.assessment.ItemAssessmentView;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AssessmentDetailFragment extends PageNetworkFragment
        implements
        AssessmentDetailContract.View,
        ItemAssessmentView.AssessmentRatingBarChangeListener,
        RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.iv_to_icon)
    public ImageView mIvToIcon;
    @BindView(R.id.tv_to_name)
    public TextView mTvToName;
    @BindView(R.id.tv_to_title)
    public TextView mTvToTitle;
    @BindView(R.id.rating_bar)
    public RatingBar mRatingBarTo;
    @BindView(R.id.tv_rating_to)
    public TextView mTvRatingTo;
    @BindView(R.id.tv_assessment_name)
    public TextView mTvAssessmentName;
    @BindView(R.id.layout_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ratingbar_assessment)
    RatingBar mRatingBarAssessment;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.layout_assessment)
    LinearLayout mLayoutAssessment;
    
    private TagAdapter<String> mTagAdapter;
    private LayoutInflater mLayoutInflater;

    /**
     * Holds the tags the user has toggled on. The contains-checks keep each tag in the list at
     * most once, and clickCommit posts this list as it stands.
     */
    private ArrayList<String> mSelectedListData = new ArrayList<>();
    private AssessmentDetailPresenter mPresenter;
    /**
     * Replaced by the model's list in showNormalViews and may become null there; clickCommit
     * guards against that.
     */
    private List<AssessmentItemModel> mAssessmentItemList = new ArrayList<>();
    /**
     * Stays empty in single-bar mode, which is how clickCommit and onRatingChanged(float) tell the
     * two layouts apart.
     */
    private List<ItemAssessmentView> mViewAssessmentList = new ArrayList<>();

    /** 评价ID */
    private int mAssessmentId;

    public static AssessmentDetailFragment getInstance(int assessmentId) {
        AssessmentDetailFragment fragment = new AssessmentDetailFragment();
        Bundle args = new Bundle();
        args.putInt("intent.extra.ASSESSMENT_ID", assessmentId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one (title, score) pair per rated item and posts it with the tags and the typed text.
     * For example, two items scored 4 and 5 post [(t1,4),(t2,5)].
     */
    @OnClick(R.id.btn_commit)
    void clickCommit() {
        ArrayList<AssessmentItemModel> postAssessmentItem = new ArrayList<>();

        // An empty view list means the single-bar layout; then the first model item names the
        // score. If the model list is empty or null no item is posted.
        if(mViewAssessmentList.isEmpty()){
            if (mAssessmentItemList != null && !mAssessmentItemList.isEmpty() && mAssessmentItemList.get(0) != null) {
                String itemName = mAssessmentItemList.get(0).getTitle();
               postAssessmentItem.add(new AssessmentItemModel(itemName, mRatingBarAssessment.getRating()));
            }
        }else{
            for (ItemAssessmentView itemView:mViewAssessmentList) {
                postAssessmentItem.add(new AssessmentItemModel(itemView.getTitle(),itemView.getScore()));
            }
        }

        /** 点击"确认"调用 */
        mPresenter.postAssessment(mAssessmentId, mSelectedListData, postAssessmentItem, mEtContent.getText().toString());
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Falls back to 0 when the extra is missing. createPresenter hands this value on, so it
        // must run after initData to pass the intent's id.
        mAssessmentId = intent.getIntExtra("intent.extra.ASSESSMENT_ID", 0);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Builds a new presenter on each call, using the current value of mAssessmentId.
        mPresenter = new AssessmentDetailPresenter();
        mPresenter.setAssessmentId(mAssessmentId);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_assessment_detail;
    }

    @Override
    protected void initView(View parentView) {
        // The inflater is kept for the tag adapter, which inflates one item_assessment TextView
        // per label.
        mLayoutInflater = LayoutInflater.from(getActivity());
    }

    @Override
    public void showPageView(Object pageView) {

    }

    @Override
    public void showNormalViews(final AssessmentDetailModel model) {
        MyImageUtils.displayDesignerIcon(model.getToIcon(), mIvToIcon);

        mAssessmentItemList = model.getAssessmentItem();
        // With a null item list, neither visibility branch runs and no item views are built.
        if (mAssessmentItemList != null) {
            // With one item, the score is cast to int before setRating, so a score of 4.5 shows as
            // 4 stars.
            if (mAssessmentItemList.size() == 1) {
                mLayoutAssessment.setVisibility(View.GONE);
                mRatingBarAssessment.setVisibility(View.VISIBLE);
                mRatingBarAssessment.setRating((int) mAssessmentItemList.get(0).getScore());
            } else{
                mRatingBarAssessment.setVisibility(View.GONE);
                mLayoutAssessment.setVisibility(View.VISIBLE);
                // New views are appended to mLayoutAssessment, and each one reports score changes
                // back through onRatingChanged(float).
                mViewAssessmentList = new ArrayList<>();

                for (AssessmentItemModel assessmentItem:mAssessmentItemList) {
                    ItemAssessmentView itemView = new ItemAssessmentView(getActivity());
                    itemView.initData(assessmentItem.getTitle() ,assessmentItem.getScore(), model.isAssessed());
                    itemView.setListener(this);
                    mLayoutAssessment.addView(itemView);
                    mViewAssessmentList.add(itemView);
                }
            }
        }

        mTvToName.setText(model.getToName());
        mTvToTitle.setText(model.getToTitle());
        mRatingBarTo.setRating(model.getToScore());
        mTvRatingTo.setText(String.valueOf(model.getToScore()));
        mTvAssessmentName.setText(model.getName());


        // In the assessed state, every tag is drawn highlighted and has no click listener.
        // Otherwise the colour follows mSelectedListData, and a tap toggles the tag in that list;
        // notifyDataChanged then redraws all tags with the new state.
        mTagAdapter = new TagAdapter<String>(model.getLabel()) {
            @Override
            public View getView(FlowLayout parent, int position, final String s) {
                final TextView tv = (TextView) mLayoutInflater.inflate(R.layout.item_assessment, parent, false);
                if (model.isAssessed()) {
                    tv.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                    tv.setBackgroundResource(R.drawable.btn_white_bg_yellow_no_padding_border_shape);
                } else {
                    if (mSelectedListData.contains(s)) {
                        tv.setTextColor(ResourceUtils.getColor(R.color.yellow_FFAE00));
                        tv.setBackgroundResource(R.drawable.btn_white_bg_yellow_no_padding_border_shape);
                    } else {
                        tv.setTextColor(ResourceUtils.getColor(R.color.gray_AAAAAA));
                        tv.setBackgroundResource(R.drawable.btn_white_bg_gray_border_no_padding_shape);
                    }
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mSelectedListData.contains(s)) {
                                mSelectedListData.remove(s);
                            } else {
                                mSelectedListData.add(s);
                            }
                            notifyDataChanged();
                        }
                    });
                }
                tv.setText(s);
                return tv;
            }

        };
        mTagFlowLayout.setAdapter(mTagAdapter);
    }

    /**
     * Swaps the read-only text for the editable box and starts watching the single rating bar, so
     * the commit button follows its value.
     */
    @Override
    public void showNotAssessed(AssessmentDetailModel model) {
        mTvContent.setVisibility(View.GONE);
        mEtContent.setVisibility(View.VISIBLE);
        mEtContent.setBackgroundResource(R.drawable.shape_r_white_gray_5);
        /** 用户没有评价时点评评价星级 */
        mRatingBarAssessment.setOnRatingBarChangeListener(this);
    }

    /**
     * Empty submitted text hides the content view entirely. The commit button is removed and the
     * single rating bar becomes display-only.
     */
    @Override
    public void showAlreadyAssessed(AssessmentDetailModel model) {
        mEtContent.setVisibility(View.GONE);
        if (TextUtils.isEmpty(model.getContent())) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(model.getContent());
        }
        mBtnCommit.setVisibility(View.GONE);
        mRatingBarAssessment.setIsIndicator(true);
    }

    /**
     * Single-bar case: a rating of 0 disables the commit button with the grey background, and any
     * other value enables it with the yellow selector.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating == 0) {
            mBtnCommit.setEnabled(false);
            mBtnCommit.setBackgroundResource(R.drawable.shape_bg_gray_corners_nor);
        } else {
            mBtnCommit.setEnabled(true);
            mBtnCommit.setBackgroundResource(R.drawable.sel_btn_yellow);
        }
    }

    /**
     * Multi-item case: walks the item views in order, enabling the button for each non-zero score
     * and stopping at the first zero, which disables it. Scores 3, 0, 5 end disabled after the
     * second view; an empty list leaves the button unchanged.
     */
    @Override
    public void onRatingChanged(float score) {
       for (ItemAssessmentView view :mViewAssessmentList){
           if(view.getScore() == 0){
               mBtnCommit.setEnabled(false);
               mBtnCommit.setBackgroundResource(R.drawable.shape_bg_gray_corners_nor);
               return;
           }else {
               mBtnCommit.setEnabled(true);
               mBtnCommit.setBackgroundResource(R.drawable.sel_btn_yellow);
           }
       }
    }
}
