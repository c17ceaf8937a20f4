/*
 * Binds construction process steps to a list with section headers. Each item row shows a step's
 * name, its comment and HTML notice text. It also shows either the finished date and operator or
 * the follow state, plus a nested list of photo groups, each with an image grid and a video grid.
 * Header rows show the step's node name and a complaint label driven by the flag from
 * setIsSignContract. generateHeaderId turns a node name into a numeric id. Taps on the follow
 * labels go through changeFollowStatus to the listener from setOnFollowChangeListener.
 */
package com.selsavex.zxpt.user.ui.adapter.construction;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessModel;
import com.selsavex.zxpt.user.model.json.construction.ConstrProcessPhotoGroupModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.CommonAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommonViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.construction.ConstrProcessVH;
import com.selsavex.zxpt.user.ui.view.construction.ConstrImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.List;

public class ConstrProcessAdapter extends BaseRVAdapter {
    /**
     * Stays null until setOnFollowChangeListener is called; until then follow taps are dropped in
     * changeFollowStatus.
     */
    private OnFollowChangeListener mOnFollowChangeListener;
    private Context mContext;
    /**
     * Read each time a header binds, so a change only shows on headers bound after it.
     */
    private boolean mIsSignContract;

    public void setIsSignContract(boolean isSignContract) {
        mIsSignContract = isSignContract;
    }

    public interface OnFollowChangeListener {
        /**
         * Gets the step's template id and its followChange value exactly as the model holds them;
         * the adapter does not work out the new follow state itself.
         */
        public void onFollowChange(int templateId, int followChange);
    }

    public ConstrProcessAdapter(Context context, List dataSource) {
        super(dataSource);
        mContext = context;
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ConstrProcessVH vh = (ConstrProcessVH) holder;
        final ConstrProcessModel processModel = (ConstrProcessModel) get(position);
        if (processModel != null) {
            vh.mTvName.setText(processModel.getName());

            // The dotted lines are hidden only when content is empty, the photo URL list is null
            // and the comment is empty. Any one of them being present shows both lines.
            if (TextUtils.isEmpty(processModel.getContent()) && processModel.getPhotoUrlList() == null && TextUtils.isEmpty(processModel.getComment())) {
                vh.mViewTopDottedLine.setVisibility(View.GONE);
                vh.mViewBottomDottedLine.setVisibility(View.GONE);
            } else {
                vh.mViewTopDottedLine.setVisibility(View.VISIBLE);
                vh.mViewBottomDottedLine.setVisibility(View.VISIBLE);
            }
            //评论
            if (!TextUtils.isEmpty(processModel.getComment())) {
                vh.mTvComment.setText(processModel.getComment());
                vh.mTvComment.setVisibility(View.VISIBLE);
            } else {
                vh.mTvComment.setVisibility(View.GONE);
            }

            //通知信息
            if (!TextUtils.isEmpty(processModel.getContent())) {
                vh.mTvContent.setVisibility(View.VISIBLE);
                // Content is passed through StringUtils.getHtmlText rather than set as plain text.
                vh.mTvContent.setText(StringUtils.getHtmlText(processModel.getContent()));
            } else {
                vh.mTvContent.setVisibility(View.GONE);
            }

            //是否完成
            if (processModel.isFinished()) {
                vh.mLayoutGroupFinished.setVisibility(View.VISIBLE);
                vh.mLayoutGroupNotStart.setVisibility(View.GONE);
                vh.mTvFinishedDate.setText(processModel.getFinishedDate());
                vh.mTvOperator.setText(processModel.getOperatorName());
            } else {
                vh.mLayoutGroupFinished.setVisibility(View.GONE);
                vh.mLayoutGroupNotStart.setVisibility(View.VISIBLE);
                if (processModel.isFollowing()) {
                    vh.mTvFollowing.setVisibility(View.VISIBLE);
                    vh.mTvNotFollowing.setVisibility(View.GONE);
                } else {
                    vh.mTvNotFollowing.setVisibility(View.VISIBLE);
                    vh.mTvFollowing.setVisibility(View.GONE);
                }
            }

            // Listeners are set again on every bind, so a recycled holder reports the model it
            // currently shows. Both labels send the same pair of values; what the tap means comes
            // from the model's followChange.
            vh.mTvFollowing.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    changeFollowStatus(processModel.getTemplateId(), processModel.getFollowChange());
                }
            });
            vh.mTvNotFollowing.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    changeFollowStatus(processModel.getTemplateId(), processModel.getFollowChange());
                }
            });

            // A null or empty photo group list hides the whole nested list.
            if (processModel.getPhotoGroupModelList() != null && processModel.getPhotoGroupModelList().size() > 0) {
                vh.mLayoutImageGrid.setVisibility(View.VISIBLE);
                // The nested adapter lives with the holder. On the first bind it is created with
                // this step's groups; on later binds refreshData swaps in the new step's groups
                // instead of building a new adapter.
                CommonAdapter<ConstrProcessPhotoGroupModel> adapter = (CommonAdapter<ConstrProcessPhotoGroupModel>) vh.mLayoutImageGrid.getAdapter();
                if (adapter == null) {
                    vh.mLayoutImageGrid.setAdapter(adapter = new CommonAdapter<ConstrProcessPhotoGroupModel>(mContext, processModel.getPhotoGroupModelList(), R.layout.item_constrprocess_photo_group) {
                        @Override
                        public void convert(CommonViewHolder holder, final ConstrProcessPhotoGroupModel constrProcessPhotoGroupModel) {
                            holder.setText(R.id.tv_comment, constrProcessPhotoGroupModel.getComent());
                            ImageGridLayout imageGridLayout = (ImageGridLayout) holder.getView(R.id.layout_image_grid);
                            if (constrProcessPhotoGroupModel.getPhotoUrlList() != null && constrProcessPhotoGroupModel.getPhotoUrlList().size() > 0) {
                                // Display-only grid: three columns, up to 100 entries, no adder
                                // tile. clearAllViews runs before the listener and bindView, so
                                // views from an earlier bind of this recycled row are removed
                                // first.
                                imageGridLayout.setColumnCount(3);
                                imageGridLayout.setMaxCount(100);
                                imageGridLayout.setShowAdderView(false);
                                imageGridLayout.setVisibility(View.VISIBLE);
                                imageGridLayout.clearAllViews();
                                // Picking and removing do nothing, there is no example or adder
                                // model, and each item view is built without a close button.
                                // Returning false from the review callback means a tap on an image
                                // is not handled here.
                                imageGridLayout.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {
                                    @Override
                                    public void onClickPickImage() {

                                    }

                                    @Override
                                    public void onClickRemovePickedImage(String filePath) {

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
                                        ConstrImageGridItemView view = new ConstrImageGridItemView(mContext);
                                        view.setShowCloseView(false);
                                        return view;
                                    }

                                    @Override
                                    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
                                        return false;
                                    }
                                });
                                imageGridLayout.bindView(constrProcessPhotoGroupModel.getPhotoUrlList());
                            } else {
                                imageGridLayout.setVisibility(View.GONE);
                            }

                            ImageGridLayout videoGridLayout = (ImageGridLayout) holder.getView(R.id.layout_video_grid);
                            if (constrProcessPhotoGroupModel.getVideoModels() != null && constrProcessPhotoGroupModel.getVideoModels().size() > 0) {
                                // Same display-only setup as the image grid, but bound through
                                // bindView4Video with the group's video models.
                                videoGridLayout.setColumnCount(3);
                                videoGridLayout.setMaxCount(100);
                                videoGridLayout.setShowAdderView(false);
                                videoGridLayout.setVisibility(View.VISIBLE);
                                videoGridLayout.clearAllViews();
                                videoGridLayout.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {
                                    @Override
                                    public void onClickPickImage() {

                                    }

                                    @Override
                                    public void onClickRemovePickedImage(String filePath) {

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
                                        ConstrImageGridItemView view = new ConstrImageGridItemView(mContext);
                                        view.setShowCloseView(false);
                                        return view;
                                    }

                                    @Override
                                    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
                                        // A tap opens the short-video player with the item's file
                                        // path only when the model reports a video. The callback
                                        // returns true whether or not it navigated.
                                        if(imageFileModel.isVideo())
                                        {
                                            NavUtils.get().navToPlayShortVideoActivity(mContext,imageFileModel.getFilePath());
                                        }
                                        return true;
                                    }
                                });
                                videoGridLayout.bindView4Video(constrProcessPhotoGroupModel.getVideoModels());
                            } else {
                                videoGridLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    adapter.refreshData(processModel.getPhotoGroupModelList());
                }
            } else {
                vh.mLayoutImageGrid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Forwards a follow tap to the registered listener; does nothing while none is set.
     */
    private void changeFollowStatus(int templateId, int followChange) {
        if (mOnFollowChangeListener != null) {
            mOnFollowChangeListener.onFollowChange(templateId, followChange);
        }
    }


    @Override
    protected BaseViewHolder getViewHolder(View itemLayoutView, boolean isItem) {
        return new ConstrProcessVH(itemLayoutView, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.constr_process_item;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Inflates constr_node_name for header rows. RecyclerView.ViewHolder is abstract, so an
        // empty anonymous subclass is used just to hold the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.constr_node_name, viewGroup, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        TextView tvName = (TextView) viewholder.itemView.findViewById(R.id.tv_name);
        // The header takes its node name from the item model at the same position.
        final ConstrProcessModel processModel = (ConstrProcessModel) get(position);
        tvName.setText(processModel.getNodeName());

        TextView tvComplaint = ((TextView) viewholder.itemView.findViewById(R.id.tv_complaint));
        // The complaint label is shown only when the sign-contract flag is true.
        if (mIsSignContract) {

            tvComplaint.setVisibility(View.VISIBLE);
        } else {
            tvComplaint.setVisibility(View.GONE);
        }


    }


    /**
     * Returns -1 when the model is null or its node name is empty. Otherwise it returns the sum of
     * the name's character codes, so items with the same node name get the same id. For example,
     * "AB" gives 65 + 66 = 131.
     */
    public long generateHeaderId(int position) {
        ConstrProcessModel processModel = (ConstrProcessModel) get(position);
        return processModel != null && !TextUtils.isEmpty(processModel.getNodeName()) ? getHeaderId(processModel.getNodeName()) : -1;
    }

    /**
     * Adds each UTF-16 char value into a long, starting from 0.
     */
    private long getHeaderId(String nodeName) {
        long result = 0;
        for (char c : nodeName.toCharArray()) {
            result += (long) c;
        }
        return result;
    }

    public void setOnFollowChangeListener(OnFollowChangeListener onFollowChangeListener) {
        mOnFollowChangeListener = onFollowChangeListener;
    }
}
