/*
 * RecyclerView adapter over integer image values passed to MyImageUtils.display: each row shows
 * one image, and a tap on it goes to an optional AdapterView.OnItemClickListener with the holder's
 * adapter position.
 */
package com.selsavex.zxpt.user.ui.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.MyImageUtils;

import java.util.List;

public class SingleImageAdapter extends BaseRVAdapter<Integer> {

    public SingleImageAdapter(List<Integer> data) {
        super(data);
    }

    private AdapterView.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder vh, int position) {
        final ViewHolder viewHolder = (ViewHolder) vh;
        // get applies the header offset, so the image bound matches the row when a custom header
        // is present.
        MyImageUtils.display(get(position).intValue(), viewHolder.getIvContent());
    }

    @Override
    protected BaseViewHolder getViewHolder(View v, boolean isItem) {
        return new ViewHolder(v, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.listitem_single_view;
    }

    private class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView mIvContent;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView, isItem);
        }

        public ImageView getIvContent() {
            return mIvContent;
        }

        @Override
        protected void initView(View view) {
            this.mIvContent = (ImageView) view.findViewById(R.id.iv_content);
            // The holder is its own click listener, so taps reach onItemHolderClick without
            // setting a listener on each bind.
            mIvContent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemHolderClick(this);
        }

    }

    private void onItemHolderClick(ViewHolder itemHolder) {
        if (mOnItemClickListener != null) {
            // No AdapterView exists here, so parent is passed as null and listeners must not rely
            // on it; the position is the adapter position, which counts a header row if one is
            // set.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }
}
