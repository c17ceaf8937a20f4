/*
 * Grid adapter over photo paths that shows at most nine thumbnails; each thumbnail stores its row
 * position as a tag, and one shared click listener reads that tag to open the photo browser on the
 * full path list at that index.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.view_holder.CommonViewHolder;
import com.selsavex.zxpt.user.utils.MyImageUtils;
import com.selsavex.zxpt.user.utils.NavUtils;

import java.util.ArrayList;

public class PhotoGridAdapter extends CommonAdapter<String> {

    private static final int DEFAULT_COUNT = 9;

    public PhotoGridAdapter(Context context, ArrayList<String> datas) {
        super(context, datas, R.layout.item_photo_grid);
    }

    @Override
    public int getCount() {
        // The count is capped at DEFAULT_COUNT: e.g. 12 paths give 9 cells, 4 give 4, and a null
        // or empty list gives none.
        int count = 0;
        if (mDatas != null && !mDatas.isEmpty()) {
            if (mDatas.size() > DEFAULT_COUNT) {
                count = DEFAULT_COUNT;
            } else {
                count = mDatas.size();
            }
        }
        return count;
    }

    @Override
    public void newViewHolder(CommonViewHolder holder, String s) {
        holder.setOnClickListener(R.id.iv_photo, mListener);
    }

    @Override
    public void convert(CommonViewHolder holder, String photoPath) {
        MyImageUtils.displayDesignerIcon(photoPath, (ImageView) holder.getView(R.id.iv_photo));
        // The tag is rewritten on every convert so the listener set in newViewHolder reads this
        // row's current position.
        holder.setTag(R.id.iv_photo, R.id.position_key, holder.getPosition());

    }

    View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.position_key);
            NavUtils.get().navToPhotoBrowser(mContext, mDatas, position);
        }
    };


}
