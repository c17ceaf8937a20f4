/*
 * Shows one evaluated stage as a list row: stage name, rating text and icon, comment, an optional
 * company reply, a photo grid, and a link to a detail screen. createViewHolder wires this object
 * as the one click listener on each row's detail link. bindItemData2ViewHolder fills the row and
 * stores the model in that link's tag, and onClick reads the tag back to navigate.
 * isDeclareItemType accepts only models whose isEvaluated is true, and EvaluationLayoutItem2
 * accepts the rest. The context and customer id given at construction are reused for every row and
 * every click.
 */
package com.selsavex.zxpt.user.ui.adapter_2.evaluation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.evaluation.StageEvaluateModel;
import com.selsavex.zxpt.user.ui.activity.evaluation.model.ParameterModel;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.ui.view.construction.ConstrImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.utils.NavUtils;

public class EvaluationLayoutItem1 implements LayoutItem<StageEvaluateModel, EvaluationLayoutItem1.TempViewHolder>, View.OnClickListener {

    /**
     * Used to build the image grid cells and to start navigation on click.
     */
    private Context mContext;
    /**
     * Copied into the ParameterModel built on each click.
     */
    String mCustomerId;

    public EvaluationLayoutItem1(Context context, String customerId) {
        mCustomerId = customerId;
        mContext = context;
    }

    @Override
    public TempViewHolder createViewHolder(View rootView, int itemViewType) {
        TempViewHolder viewHolder = new TempViewHolder(rootView, itemViewType);
        // The same listener serves all rows, so onClick must find the row's model from the clicked
        // view's tag.
        viewHolder.mTvActionDetail.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void bindItemData2ViewHolder(TempViewHolder viewHolder, StageEvaluateModel stageEvaluateModel) {
        // A null model leaves the row's views and tag as the previous bind left them.
        if (stageEvaluateModel != null) {
            viewHolder.mTvStageName.setText(stageEvaluateModel.getStageName());
            viewHolder.mTvEvaluation.setText(stageEvaluateModel.getGeneralEvaluate());
            // The icon is chosen by comparing the rating text with three string resources. For
            // example, text equal to add_evaluation_t10 gives middle_check. If the text matches
            // none of them, the background is not touched.
            if (ResourceUtils.getString(R.string.add_evaluation_t9).equals(stageEvaluateModel.getGeneralEvaluate())) {
                viewHolder.mViewEvaluation.setBackgroundResource(R.drawable.good_check);
            } else if (ResourceUtils.getString(R.string.add_evaluation_t10).equals(stageEvaluateModel.getGeneralEvaluate())) {
                viewHolder.mViewEvaluation.setBackgroundResource(R.drawable.middle_check);
            } else if (ResourceUtils.getString(R.string.add_evaluation_t11).equals(stageEvaluateModel.getGeneralEvaluate())) {
                viewHolder.mViewEvaluation.setBackgroundResource(R.drawable.bad_check);
            }
            // The completion stage shows no rating icon
            if ("竣工".equals(stageEvaluateModel.getStageName())) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
                // shift.
                viewHolder.mViewEvaluation.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mViewEvaluation.setVisibility(View.VISIBLE);
            }

            viewHolder.mTvContent.setText(stageEvaluateModel.getComment());
            // TextUtils.isEmpty treats both null and "" as empty. In that case the reply text and
            // mViewArror are both hidden. Otherwise both are shown with the reply.
            if (TextUtils.isEmpty(stageEvaluateModel.getCompanyReplyContent())) {
                viewHolder.mViewArror.setVisibility(View.GONE);
                viewHolder.mTvReply.setVisibility(View.GONE);
            } else {
                viewHolder.mTvReply.setText(stageEvaluateModel.getCompanyReplyContent());
                viewHolder.mViewArror.setVisibility(View.VISIBLE);
                viewHolder.mTvReply.setVisibility(View.VISIBLE);
            }

            // The grid is shown only for a non-null, non-empty image list. A null or empty list
            // hides it.
            if (stageEvaluateModel.getImageList() != null && stageEvaluateModel.getImageList().size() > 0) {
                // Four columns, up to 100 images, and no adder cell, so the grid only displays
                // images.
                viewHolder.mLayoutImageGrid.setColumnCount(4);
                viewHolder.mLayoutImageGrid.setMaxCount(100);
                viewHolder.mLayoutImageGrid.setShowAdderView(false);
                viewHolder.mLayoutImageGrid.setVisibility(View.VISIBLE);
                // Existing cells are cleared before the new list is bound, because the holder may
                // still carry cells from an earlier model.
                viewHolder.mLayoutImageGrid.clearAllViews();
                // Only getItemView does any work here. The other callbacks do nothing, or return
                // null or false.
                viewHolder.mLayoutImageGrid.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {
                    @Override
                    public void onClickPickImage() {

                    }

                    @Override
                    public void onClickRemovePickedImage(String s) {

                    }

                    @Override
                    public ImageFileModel getExampleImageFileModel() {
                        return null;
                    }

                    @Override
                    public ImageFileModel getAdderImageFileModel() {
                        return null;
                    }

                    @Override
                    public ImageGridItemView getItemView() {
                        // Each cell is a ConstrImageGridItemView with its close view hidden.
                        ConstrImageGridItemView itemView = new ConstrImageGridItemView(mContext);
                        itemView.setShowCloseView(false);
                        return itemView;
                    }

                    @Override
                    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
                        return false;
                    }
                });
                viewHolder.mLayoutImageGrid.bindView(stageEvaluateModel.getImageList());
            } else {
                viewHolder.mLayoutImageGrid.setVisibility(View.GONE);
            }

            // onClick reads this tag back.
            viewHolder.mTvActionDetail.setTag(stageEvaluateModel);
        }
    }

    @Override
    public int getLayoutId(int itemViewType) {
        return R.layout.list_item_evaluation;
    }

    @Override
    public int declareItemType() {
        // Paired with isDeclareItemType. EvaluationLayoutItem2 declares 6 for the opposite case.
        return 5;
    }

    @Override
    public boolean isDeclareItemType(StageEvaluateModel stageEvaluateModel) {
        return stageEvaluateModel.isEvaluated();
    }

    @Override
    public Class<StageEvaluateModel> getDataClass() {
        return StageEvaluateModel.class;
    }

    @Override
    public void onClick(View v) {
        // The tag is the model stored by bindItemData2ViewHolder. The ParameterModel setters
        // return the model, so they can be chained.
        StageEvaluateModel stageEvaluateModel = (StageEvaluateModel)v.getTag();
        ParameterModel parameterModel = new ParameterModel();
        parameterModel.setStageName(stageEvaluateModel.getStageName()).setCustomerId(mCustomerId).setStageId(stageEvaluateModel.getStageId());
        // The evaluation id and stage name are passed as separate arguments alongside the
        // parameter model.
        NavUtils.get().navToEvaluationDetailActivity(mContext, stageEvaluateModel.getEvaluateId(), stageEvaluateModel.getStageName(), parameterModel);
    }

    /**
     * Its fields are filled by EvaluationLayoutItem1$TempViewHolder_ViewBinding from the views
     * carrying these ids.
     */
    public class TempViewHolder extends ViewHolder {
        @BindView(R.id.tv_stage_name)
        TextView mTvStageName;
        @BindView(R.id.view_evaluation)
        View mViewEvaluation;
        @BindView(R.id.tv_evaluation)
        TextView mTvEvaluation;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.layout_image_grid)
        ImageGridLayout mLayoutImageGrid;
        @BindView(R.id.view_arror)
        View mViewArror;
        @BindView(R.id.tv_reply)
        TextView mTvReply;
        @BindView(R.id.tv_action_detail)
        TextView mTvActionDetail;

        public TempViewHolder(View rootView, int itemViewType) {
            super(rootView, itemViewType);
        }
    }
}
