/*
 * Holder for an index heading row in the region list; setName writes the heading into
 * tv_index_name, which initView looks up.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.region;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

/**
 * @desc 城市索引ViewHolder
 */
public class RegionIndexVH extends BaseViewHolder {
    private TextView mTvName;

    public RegionIndexVH(View rootView, boolean isItemView) {
        super(rootView, isItemView);
    }

    @Override
    protected void initView(View itemView) {
        mTvName = (TextView) itemView.findViewById(R.id.tv_index_name);
    }

    public void setName(String name) {
        mTvName.setText(name);
    }
}
