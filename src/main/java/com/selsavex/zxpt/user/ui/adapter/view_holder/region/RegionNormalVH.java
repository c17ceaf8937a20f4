/*
 * Holder for an ordinary region row, the counterpart of RegionIndexVH: initView looks up
 * tv_region_name, and setName writes the region's name into it unchanged.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.region;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

/**
 * @desc 普通城市索引ViewHolder
 */
public class RegionNormalVH extends BaseViewHolder {
    private TextView mTvName;

    public RegionNormalVH(View rootView, boolean isItemView) {
        super(rootView, isItemView);
    }

    @Override
    protected void initView(View itemView) {
        mTvName = (TextView) itemView.findViewById(R.id.tv_region_name);
    }

    public void setName(String name) {
        mTvName.setText(name);
    }
}
