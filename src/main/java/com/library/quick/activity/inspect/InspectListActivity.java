/*
 * Shows a read-only list of inspection records that the caller passes in. open serialises the list
 * as JSON into an intent extra, and initData parses it back. initView relies on that list being
 * ready when it builds a single-type adapter for the RecyclerView. Each row binds a portrait, the
 * name, date, stage and comment, an image grid, and a video grid whose items open a short-video
 * player.
 */
package com.library.quick.activity.inspect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.new_home.old_user.InspectModel;
import com.selsavex.zxpt.user.ui.view.construction.ConstrImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;
import com.library.quick.activity.BaseActivity;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;
import com.cyvirel.quick.ui.adapter.LayoutItem;
import com.cyvirel.quick.ui.adapter.SingleAdapter;
import com.cyvirel.quick.ui.adapter.ViewHolder;

import java.util.List;

public class InspectListActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Filled in initData from the intent extra and handed to the adapter in initView.
     */
    List<InspectModel> mInspectList;

    SingleAdapter<InspectModel> mSingleAdapter;

    /**
     * 打开界面
     *
     * @param context        上下文
     * @param inspectModels  要显示的列表
     */
    public static void open(Context context, List<InspectModel> inspectModels) {
        Intent it = new Intent(context, InspectListActivity.class);
        // The whole list travels as one JSON string under "list-inspect", the same key initData
        // reads.
        it.putExtra("list-inspect", JsonUtils.write(inspectModels));
        context.startActivity(it);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Parsed through the array type InspectModel[] into a List.
        mInspectList = JsonUtils.readList( intent.getStringExtra("list-inspect"),InspectModel[].class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspect_list;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);
        // A single LayoutItem is appended, and it claims every record, so all rows share one
        // layout.
        mSingleAdapter = new SingleAdapter<InspectModel>(this, mInspectList)
                .append(new InspectItemLayout());
        mRecyclerView.setAdapter(mSingleAdapter.getRecyclerAdapter());
    }

    /**
     * Binds one InspectModel to item_inspect_list. Both grids are display-only: item views are
     * built without their close button and no adder view is shown.
     */
    class InspectItemLayout implements LayoutItem<InspectModel, ViewHolder> {


        @Override
        public ViewHolder createViewHolder(View itemView, int viewType) {
            return new ViewHolder(itemView, viewType);
        }

        @Override
        public void bindItemData2ViewHolder(ViewHolder holder, InspectModel data) {

            MyImageUtils.displayUserIcon(data.getPortrait_url(), (ImageView) holder.getView(R.id.iv_icon));
            holder.setText(R.id.tv_name, data.getInspect_by());
            holder.setText(R.id.tv_date, data.getDetailed_inspect_date());
            holder.setText(R.id.tv_stage, data.getStage_name());
            holder.setText(R.id.tv_content, data.getComment());

            ImageGridLayout shotLayout = (ImageGridLayout) holder.getView(R.id.layout_image_grid);
            // The image grid is shown whenever the list is non-null, even if it is empty, whereas
            // the video grid also requires at least one item.
            if (data.getImageList() != null) {
                shotLayout.setColumnCount(3);
                shotLayout.setMaxCount(100);
                shotLayout.setShowAdderView(false);
                shotLayout.setVisibility(View.VISIBLE);
                // Each grid is reconfigured and cleared on every bind because RecyclerView reuses
                // the holder for different records.
                shotLayout.clearAllViews();
                // The pick and remove callbacks do nothing and review returns false; only
                // getItemView has an effect, supplying item views without a close button.
                shotLayout.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {
                    @Override
                    public void onClickPickImage() {

                    }

                    @Override
                    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
                        return false;
                    }

                    @Override
                    public void onClickRemovePickedImage(String imagePath) {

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
                        ConstrImageGridItemView itemView = new ConstrImageGridItemView(InspectListActivity.this);
                        itemView.setShowCloseView(false);
                        return itemView;
                    }
                });
                shotLayout.bindView(data.getImageList());
            } else {
                // A record without images hides the grid completely, so a reused row shows no
                // stale images.
                shotLayout.setVisibility(View.GONE);
            }
            ImageGridLayout videoLayout = (ImageGridLayout) holder.getView(R.id.layout_video_grid);
            if (data.getVideo_list() != null && data.getVideo_list().size() > 0) {
                videoLayout.setColumnCount(3);
                videoLayout.setMaxCount(100);
                videoLayout.setShowAdderView(false);
                videoLayout.setVisibility(View.VISIBLE);
                videoLayout.clearAllViews();
                videoLayout.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {

                    @Override
                    public void onClickPickImage() {

                    }

                    @Override
                    public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
                        // Video items open the player with their file path. The method returns
                        // true for every tap, including taps on non-video items.
                        if (imageFileModel.isVideo()) {
                            NavUtils.get().navToPlayShortVideoActivity(InspectListActivity.this, imageFileModel.getFilePath());
                        }
                        return true;
                    }

                    @Override
                    public void onClickRemovePickedImage(String imagePath) {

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
                        ConstrImageGridItemView itemView = new ConstrImageGridItemView(InspectListActivity.this);
                        itemView.setShowCloseView(false);
                        return itemView;
                    }
                });
                // Video entries are bound through bindView4Video rather than bindView.
                videoLayout.bindView4Video(data.getVideo_list());
            } else {
                videoLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_inspect_list;
        }

        /**
         * Type 0 together with isDeclareItemType returning true makes this layout handle every
         * record.
         */
        @Override
        public int declareItemType() {
            return 0;
        }

        @Override
        public boolean isDeclareItemType(InspectModel data) {
            return true;
        }

        @Override
        public Class<InspectModel> getDataClass() {
            return InspectModel.class;
        }
    }

}
