/*
 * Binds acceptance records to rows of item_acceptance_record. Text fields go through
 * ItemViewHolder.setText and the portrait through MyImageUtils. Each row also holds two nested
 * GridViews: one for photos, through PhotoGridAdapter, and one for videos, through a SingleAdapter
 * with a VideoLayoutItem appended. The two overrides give BaseRVAdapter the layout id and the
 * holder type.
 */
package com.selsavex.zxpt.user.ui.adapter.acceptance_record;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.acceptance_record.AcceptanceModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.PhotoGridAdapter;
import com.selsavex.zxpt.user.ui.adapter.view_holder.ItemViewHolder;
import com.selsavex.zxpt.user.ui.adapter_2.SingleAdapter;
import com.selsavex.zxpt.user.ui.adapter_2.construction.VideoLayoutItem;
import com.selsavex.zxpt.user.utils.MyImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收记录: 阶段、日期、验收人、说明, 以及验收照片和视频.
 */
public class AcceptanceRecordAdapter extends BaseRVAdapter<AcceptanceModel> {

    public AcceptanceRecordAdapter(List<AcceptanceModel> data) {
        super(data);
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        AcceptanceModel model = get(position);
        // The context comes from the row view because the adapter keeps none; the nested grid
        // adapters need it.
        Context context = vh.itemView.getContext();
        vh.setText(R.id.tv_stage_name, model.getStageName());
        vh.setText(R.id.tv_date, model.getAcceptanceDate());
        // 有角色时显示 "角色-验收人"
        vh.setText(R.id.tv_name, TextUtils.isEmpty(model.getRoleName()) ? model.getAcceptancePersion()
                : model.getRoleName() + "-" + model.getAcceptancePersion());
        vh.setText(R.id.tv_comment, model.getComment());
        // The portrait and both grids below are reset on every bind, each grid with a new adapter,
        // so a recycled row shows only this record's media. getImageList must return an ArrayList
        // at runtime for the cast below to succeed.
        MyImageUtils.displayUserIcon(model.getPortraitUrl(), vh.itemView.findViewById(R.id.iv_portrait));
        ((GridView) vh.itemView.findViewById(R.id.gridview_photo))
                .setAdapter(new PhotoGridAdapter(context, (ArrayList<String>) model.getImageList()));
        ((GridView) vh.itemView.findViewById(R.id.gridview_video)).setAdapter(new SingleAdapter(context,
                model.getVideoModels()).append(new VideoLayoutItem(context)).getAbsAdapter());
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new ItemViewHolder(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_acceptance_record;
    }
}
