/*
 * Shows one submitted evaluation: the overall rating text and icon, the comment, company replies,
 * a read-only image grid and one row per role score. initData takes the evaluation id and
 * parameter from the intent, createPresenter hands the id to the presenter, and showPageView
 * renders the EvaluateDetailModel passed in. The change link is visible only when the model allows
 * changes; it opens an add form for this stage and finishes this screen.
 */
package com.selsavex.zxpt.user.ui.activity.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.evaluation.EvaluateDetailModel;
import com.selsavex.zxpt.user.model.json.evaluation.RoleScroeModel;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.presenter.evaluation.EvaluationDetailContract;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.view.EvaluationItemView;
import com.selsavex.zxpt.user.ui.fragment.common.PageNetworkFragment;
import com.selsavex.zxpt.user.ui.view.construction.ConstrImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.utils.NavUtils;

public class EvaluationDetailFragment extends PageNetworkFragment implements EvaluationDetailContract.View {
    @BindView(R.id.view_evaluation)
    View mViewEvaluation;
    @BindView(R.id.tv_evaluation)
    TextView mTvEvaluation;
    @BindView(R.id.tv_change_evaluate)
    TextView mTvChangeEvaluate;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.layout_image_grid)
    ImageGridLayout mLayoutImageGrid;
    @BindView(R.id.view_arror)
    View mViewArror;
    @BindView(R.id.tv_reply)
    TextView mTvReply;
    @BindView(R.id.layout_role_score)
    LinearLayout mRoleScoreContainer;

    /**
     * Set in initData and read in createPresenter, so the presenter only gets it if initData ran
     * first.
     */
    private String mEevaluateId;

    private ParameterModel mParameterModel;

    private EvaluationDetailContract.EvaluationDetailPresenter mPresenter;

    public static EvaluationDetailFragment getInstance() {
        return new EvaluationDetailFragment();
    }

    @Override
    protected void initData(final Intent intent) {
        super.initData(intent);
        mEevaluateId = intent.getStringExtra("id-evaluate");
        mParameterModel = (ParameterModel) intent.getSerializableExtra("parameter");
    }

    @Override
    protected BasePresenter createPresenter() {
        mPresenter = new EvaluationDetailContract.EvaluationDetailPresenter();
        mPresenter.setEvaluateId(mEevaluateId);
        return mPresenter;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_evaluation_detail;
    }

    @Override
    protected void initView(final View parentView) {
        mTvChangeEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a stage name equal to this literal opens AddStageEvaluationActivity; every
                // other stage goes through NavUtils, and a null name also falls to the else branch
                // because equals is called on the literal.
                if ("竣工".equals(mParameterModel.getStageName())) {
                    AddStageEvaluationActivity.open(getActivity(), mParameterModel);
                } else {
                    NavUtils.get().navToAddEvaluation(getActivity(), mParameterModel);
                }
                // Finishing right after launch means back from the edit form does not return to
                // this screen.
                finishActivity();
            }
        });

    }

    @Override
    public void showPageView(Object obj) {
        EvaluateDetailModel model = (EvaluateDetailModel) obj;
        mTvEvaluation.setText(model.getGeneralEvaluate());

        // Visibility is set in both branches, so re-rendering a model that disallows changes hides
        // a link shown before.
        if (model.isCan_modify()) {
            mTvChangeEvaluate.setVisibility(View.VISIBLE);
        } else {
            mTvChangeEvaluate.setVisibility(View.GONE);
        }

        // Only these three resource texts change the icon; any other value leaves the background
        // as it was.
        if (ResourceUtils.getString(R.string.add_evaluation_t9).equals(model.getGeneralEvaluate())) {
            mViewEvaluation.setBackgroundResource(R.drawable.good_check);
        } else if (ResourceUtils.getString(R.string.add_evaluation_t10).equals(model.getGeneralEvaluate())) {
            mViewEvaluation.setBackgroundResource(R.drawable.middle_check);
        } else if (ResourceUtils.getString(R.string.add_evaluation_t11).equals(model.getGeneralEvaluate())) {
            mViewEvaluation.setBackgroundResource(R.drawable.bad_check);
        }

        mTvContent.setText(model.getComment());

        // Each reply is followed by a newline, so ["a","b"] becomes "a\nb\n"; the arrow and reply
        // text are shown or hidden together.
        if (null != model.getCompanyReply() && !model.getCompanyReply().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String item : model.getCompanyReply()) {
                sb.append(item).append("\n");
            }
            mTvReply.setText(sb.toString());
            mViewArror.setVisibility(View.VISIBLE);
            mTvReply.setVisibility(View.VISIBLE);
        } else {
            mViewArror.setVisibility(View.GONE);
            mTvReply.setVisibility(View.GONE);
        }

        // The grid is set up read-only with 4 columns, room for 100 images and no adder view, and
        // is cleared before binding so a re-render does not stack images.
        if (null != model.getImageList() && model.getImageList().size() > 0) {
            mLayoutImageGrid.setColumnCount(4);
            mLayoutImageGrid.setMaxCount(100);
            mLayoutImageGrid.setShowAdderView(false);
            mLayoutImageGrid.setVisibility(View.VISIBLE);
            mLayoutImageGrid.clearAllViews();
            // Every pick, remove and example callback here is empty or returns null; only
            // getItemView has effect, building items without a close view.
            mLayoutImageGrid.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {
                @Override
                public ImageFileModel getExampleImageFileModel() {
                    return null;
                }

                @Override
                public ImageFileModel getAdderImageFileModel() {
                    return null;
                }

                @Override
                public void onClickPickImage() {

                }

                @Override
                public void onClickRemovePickedImage(String url) {

                }


                @Override
                public ImageGridItemView getItemView() {
                    ConstrImageGridItemView view = new ConstrImageGridItemView(getActivity());
                    view.setShowCloseView(false);
                    return view;
                }

                @Override
                public boolean onClickImageGridItemViewReview(ImageFileModel fileModel) {
                    return false;
                }
            });
            mLayoutImageGrid.bindView(model.getImageList());
        } else {
            mLayoutImageGrid.setVisibility(View.GONE);
        }

        // Clearing first keeps a re-render from adding a second set of role rows.
        mRoleScoreContainer.removeAllViews();
        // A null role score list leaves the container empty, as replies and images are guarded.
        if (null != model.getRoleScoreList()) {
            for (RoleScroeModel item : model.getRoleScoreList()) {
                // One item view per role score, added in list order.
                EvaluationItemView view = new EvaluationItemView(getActivity());
                view.bindData(item);
                mRoleScoreContainer.addView(view);
            }
        }

    }

}
