/*
 * Binds one construction process entry for the share screen. It shows a title built from the stage
 * and finished date, process and node names, an optional comment, the user's own comment and HTML
 * content, a read-only three-column grid of share-flagged photos, an edit link and a public
 * toggle. The annotated fields are filled by ConstrShareVH_ViewBinding rather than by initView.
 * initData must run on every bind, because it replaces the edit and toggle listeners so they act
 * on the current model. A change of the toggle starts a service request built by
 * RequestIntentFactory.editConstrShare.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.construction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.model.json.file.PhotoModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.view.construction.ConstrImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstrShareVH extends BaseViewHolder {

    /**
     * Three images per grid row.
     */
    private static final int COLUMN_COUNT = 3;

    private OnPublicListener mListener;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_process_name)
    TextView mTvName;

    @BindView(R.id.tv_process_content)
    TextView mTvContent;

    @BindView(R.id.tv_comment)
    TextView mTvComment;

    @BindView(R.id.tv_my_comment)
    TextView mTvMyComment;

    @BindView(R.id.layout_image_grid)
    ImageGridLayout mLayoutImageGrid;

    @BindView(R.id.layout_my_comment)
    View mLayoutMyComment;

    @BindView(R.id.tv_node_name)
    TextView mTvNodeName;

    @BindView(R.id.btn_public)
    ToggleButton mBtnPublic;

    @BindView(R.id.tv_edit)
    TextView mTvEdit;

    /**
     * Set from outside through setEditConstrListener; while it is null, taps on the edit link do
     * nothing.
     */
    private OnEditConstrListener mEditConstrListener;

    public interface OnPublicListener {
        void onPublic(int templateId, boolean isPublic);
    }

    public interface OnEditConstrListener {
        void onNavToEdit(String comment, ArrayList<String> photos, int templateId);
    }

    public ConstrShareVH(View itemView, boolean bindClickListener) {
        super(itemView, bindClickListener);
    }

    /**
     * Left empty because ConstrShareVH_ViewBinding assigns the annotated fields.
     */
    @Override
    protected void initView(View itemView) {
    }

    public void initData(final ConstrProcessModel model) {
        // The title is first set from the stage alone. It is then replaced by the same text with
        // the finished date appended directly, with no separator, when a date exists.
        mTvTitle.setText(ResourceUtils.getString(R.string.constr_title, model.getProjectStage()));
        if (!TextUtils.isEmpty(model.getFinishedDate())) {
            mTvTitle.setText(ResourceUtils.getString(R.string.constr_title, model.getProjectStage()) + model.getFinishedDate());
        }
        mTvName.setText(model.getProcessName());
        mTvNodeName.setText(model.getNodeName());

        mLayoutImageGrid.setColumnCount(COLUMN_COUNT);
        // With no adder view the grid only displays images, up to 100 of them.
        mLayoutImageGrid.setMaxCount(100);
        mLayoutImageGrid.setShowAdderView(false);

        if (!TextUtils.isEmpty(model.getMyComment())) {
            mLayoutMyComment.setVisibility(View.VISIBLE);
            mTvMyComment.setText(model.getMyComment());
        } else {
            mLayoutMyComment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getComment())) {
            mTvComment.setText(model.getComment());
            mTvComment.setVisibility(View.VISIBLE);
        } else {
            mTvComment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getContent())) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(StringUtils.getHtmlText(model.getContent()));
        } else {
            mTvContent.setVisibility(View.GONE);
        }

        // The grid is shown when the photo group list has entries. It is then filled from
        // getPhotoModelList, keeping only photos whose share flag is set.
        if (model.getPhotoGroupModelList() != null && !model.getPhotoGroupModelList().isEmpty()) {
            mLayoutImageGrid.setVisibility(View.VISIBLE);
            // Cells are cleared first because a recycled holder may still show another entry's
            // images.
            mLayoutImageGrid.clearAllViews();

            // The pick, remove, example and adder hooks do nothing or return null, and review
            // returns false. Only getItemView has an effect: it supplies cells built on the
            // application context with the close button hidden.
            mLayoutImageGrid.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {

                @Override
                public void onClickPickImage() {

                }

                @Override
                public void onClickRemovePickedImage(String url) {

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
                    ConstrImageGridItemView rightImageView = new ConstrImageGridItemView(
                            UserApplication.getApplication());
                    rightImageView.setShowCloseView(false);
                    return rightImageView;
                }

                @Override
                public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
                    return false;
                }
            });
            mLayoutImageGrid.bindView(getFilterPhotos(model.getPhotoModelList()));
        } else {
            mLayoutImageGrid.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a click passes the current model's own comment,
        // all its photo URLs (shared or not) and its template id.
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEditConstrListener != null) {
                    mEditConstrListener.onNavToEdit(model.getMyComment(), getPhotos(model
                            .getPhotoModelList()), model.getTemplateId());
                }
            }
        });

        // The checked state and drawable are set while no listener is attached so this initial
        // state sends no request.
        mBtnPublic.setOnCheckedChangeListener(null);
        mBtnPublic.setChecked(model.isFlag());
        setBtnPublicState(model.isFlag());
        mBtnPublic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The request flag is the reverse of the checked state: checked gives 0 and
                // unchecked gives 1.
                int flag = b ? 0 : 1;
                // The drawable follows the new state at once, whatever the request's outcome.
                setBtnPublicState(b);

                // Passes null and an empty string as the remaining arguments and hands the intent
                // to startService on the application, which returns without waiting for the
                // request to finish.
                Intent intent = RequestIntentFactory.editConstrShare(model.getTemplateId(), flag, null, "");
                UserApplication.getApplication().startService(intent);
            }
        });
    }

    private void setBtnPublicState(boolean isChecked) {
        if (isChecked) {
            mBtnPublic.setButtonDrawable(R.drawable.btn_toggle_yes);
        } else {
            mBtnPublic.setButtonDrawable(R.drawable.btn_toggle_no);
        }
    }

    /**
     * Collects every photo URL in list order. Null or empty input gives a new empty list, so
     * onNavToEdit always receives a list and never null.
     */
    private ArrayList<String> getPhotos(List<PhotoModel> photoModelList) {
        ArrayList<String> photos;
        if (photoModelList != null && !photoModelList.isEmpty()) {
            photos = new ArrayList<String>();
            for (PhotoModel photoModel : photoModelList) {
                photos.add(photoModel.getUrl());
            }
        } else {
            photos = new ArrayList<String>();
        }
        return photos;
    }

    /**
     * Works like getPhotos but keeps only photos whose isShareFlag is true: three photos flagged
     * true, false, true give the first and third URLs.
     */
    private ArrayList<String> getFilterPhotos(List<PhotoModel> photoModelList) {
        ArrayList<String> photos;
        if (photoModelList != null && !photoModelList.isEmpty()) {
            photos = new ArrayList<String>();
            for (PhotoModel photoModel : photoModelList) {
                if (photoModel.isShareFlag()) {
                    photos.add(photoModel.getUrl());
                }
            }
        } else {
            photos = new ArrayList<String>();
        }
        return photos;
    }

    public void setListener(OnPublicListener listener) {
        this.mListener = listener;
    }

    public void setEditConstrListener(OnEditConstrListener editConstrListener) {
        this.mEditConstrListener = editConstrListener;
    }
}
