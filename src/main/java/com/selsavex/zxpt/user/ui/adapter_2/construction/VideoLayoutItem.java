/*
 * Maps each VideoModel to a row of the view_item_video layout. createViewHolder attaches this
 * object as the click listener on the holder's image once. bindItemData2ViewHolder stores the
 * model as that image's tag and shows its first frame. onClick reads the tag back to open
 * short-video playback with the model's URL. Because one listener serves every row, the tag is the
 * only link between a tapped image and its model.
 */
package com.selsavex.zxpt.user.ui.adapter_2.construction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.file.VideoModel;
import com.selsavex.zxpt.user.ui.adapter_2.LayoutItem;
import com.selsavex.zxpt.user.ui.adapter_2.ViewHolder;
import com.selsavex.zxpt.user.utils.NavUtils;

public class VideoLayoutItem implements LayoutItem<VideoModel, VideoLayoutItem.TempViewHolder>, View.OnClickListener {
    private Context mContext;

    public VideoLayoutItem(Context context) {
        mContext = context;
    }

    @Override
    public TempViewHolder createViewHolder(View itemView, int viewType) {
        TempViewHolder vh = new TempViewHolder(itemView, viewType);
        // The listener is attached once per holder rather than on every bind; the per-row data
        // reaches onClick through the tag.
        vh.mIvFirstFrame.setOnClickListener(this);
        return vh;
    }

    @Override
    public void bindItemData2ViewHolder(TempViewHolder viewHolder, VideoModel data) {
        // The tag is rewritten on each bind, so a click always resolves to the model currently
        // shown in this holder.
        viewHolder.mIvFirstFrame.setTag(data);
        if (data.getFirstFrame() != null) {
            viewHolder.mIvFirstFrame.setImageBitmap(data.getFirstFrame());
        } else {
            // The model shows the default image and fetches the frame off the main thread, then
            // caches it, so later binds of the same item reuse it.
            data.bindDisplayView(viewHolder.mIvFirstFrame);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_item_video;
    }

    @Override
    public int declareItemType() {
        // This is a fixed type code for this row kind, and isDeclareItemType accepts every
        // VideoModel, so all of them get this layout.
        return 7;
    }

    @Override
    public boolean isDeclareItemType(VideoModel data) {
        return true;
    }

    @Override
    public Class<VideoModel> getDataClass() {
        return VideoModel.class;
    }

    @Override
    public void onClick(View v) {
        VideoModel videoModel = (VideoModel) v.getTag();
        // An image with no tag yields null here, and the click is ignored.
        if (videoModel != null) {
            NavUtils.get().navToPlayShortVideoActivity(mContext,videoModel.getUrl());
        }
    }

    class TempViewHolder extends ViewHolder {
        @BindView(R.id.iv_first_frame)
        ImageView mIvFirstFrame;

        public TempViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }
    }
}
