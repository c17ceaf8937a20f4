/*
 * Lists the entries of a complaint's detail record in rows built from list_item_complaint_detail.
 * Each row shows who wrote the entry, its date and its text. When the entry has image URLs, it
 * also shows them in a read-only image grid. The grid is set up again on every bind: three
 * columns, up to 100 images, no "add" tile. It gets a listener whose pick and remove callbacks do
 * nothing. The listener also supplies the tile views, which have no close button.
 */
package com.selsavex.zxpt.user.ui.adapter.complaint;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.business.file.ImageFileModel;
import com.selsavex.zxpt.user.model.json.my.ComplaintRecordModel;
import com.selsavex.zxpt.user.ui.adapter.CommonAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommonViewHolder;
import com.selsavex.zxpt.user.ui.view.construction.ConstrImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridItemView;
import com.selsavex.zxpt.user.ui.view.image.ImageGridLayout;

import java.util.List;

/**
 * 投诉详情
 */
public class ComplaintDetailAdapter extends CommonAdapter<ComplaintRecordModel> {

    public ComplaintDetailAdapter(Context context, List<ComplaintRecordModel> datas) {
        super(context, datas, R.layout.list_item_complaint_detail);
    }

    @Override
    public void convert(CommonViewHolder holder, ComplaintRecordModel complaintRecord) {


        // With a role the label reads "role-name", for example "Owner-Zhang"; with a null or empty
        // role only the name is shown.
        if (!TextUtils.isEmpty(complaintRecord.getRole())) {
            holder.setText(R.id.tv_record_name, complaintRecord.getRole() + "-" + complaintRecord.getName());
        } else {
            holder.setText(R.id.tv_record_name, complaintRecord.getName());
        }
        holder.setText(R.id.tv_record_date, complaintRecord.getDate());
        holder.setText(R.id.tv_record_content, complaintRecord.getContent());


        // Column count, maximum and adder flag are set on every bind rather than once, so each
        // row's grid ends up with the same settings.
        ImageGridLayout imageGridLayout = (ImageGridLayout) holder.getView(R.id.layout_record_image_grid);
        imageGridLayout.setColumnCount(3);
        imageGridLayout.setMaxCount(100);
        imageGridLayout.setShowAdderView(false);

        // A null list and an empty list both hide the grid, so a row gets no blank image area.
        if (complaintRecord.getImgURL() == null || complaintRecord.getImgURL().size() <= 0) {
            imageGridLayout.setVisibility(View.GONE);
        } else {
            imageGridLayout.setVisibility(View.VISIBLE);
            // Clears item views left from an earlier bind before the new URL list is bound.
            imageGridLayout.clearAllViews();
            imageGridLayout.setOnClickPickImageListener(new ImageGridLayout.OnClickPickImageListener() {
                @Override
                public void onClickPickImage() {
                }

                @Override
                public void onClickRemovePickedImage(String id) {
                }

                // No example or adder model is supplied, which matches setShowAdderView(false)
                // above.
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
                    // Uses the context held by CommonAdapter and hides the close view, so viewers
                    // cannot remove images from a complaint record.
                    ConstrImageGridItemView constrImageGridItemView = new ConstrImageGridItemView(mContext);
                    constrImageGridItemView.setShowCloseView(false);
                    return constrImageGridItemView;
                }

                @Override
                public boolean onClickImageGridItemViewReview(ImageFileModel imageFileModel) {
                    return false;
                }
            });
            // Bound only after the listener is set, because getItemView is what supplies the tile
            // views.
            imageGridLayout.bindView(complaintRecord.getImgURL());
        }
    }
}
