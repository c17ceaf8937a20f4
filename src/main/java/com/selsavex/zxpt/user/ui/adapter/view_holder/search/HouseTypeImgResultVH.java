/*
 * Search result cell for a house-type image: it shows the house type and the area as two-colour
 * HTML lines and loads the image through MyImageUtils.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.search;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.utils.MyImageUtils;

public class HouseTypeImgResultVH extends BaseViewHolder {
    private TextView mTvHouseType;
    private TextView mTvHouseArea;
    private ImageView mIvImg;

    public HouseTypeImgResultVH(View rootView, boolean isItemView) {
        super(rootView, isItemView);
    }

    @Override
    protected void initView(View itemView) {
        mTvHouseType = (TextView) itemView.findViewById(R.id.tv_house_type);
        mTvHouseArea = (TextView) itemView.findViewById(R.id.tv_house_area);
        mIvImg = (ImageView) itemView.findViewById(R.id.iv_img);
    }

    /**
     * Joins a gray (#999999) prefix from house_type_list_prefix_house_type with the value in dark
     * gray (#333333); Html.fromHtml turns the joined markup into styled text, so both colours show
     * in one TextView.
     */
    public void setHouseType(String houseType) {
        //15室2厅
        String houseTypePrefix = StringUtils.getHtmlStrWithColor("#999999", ResourceUtils.getString(R.string.house_type_list_prefix_house_type));
        String houseTypeStr = StringUtils.getHtmlStrWithColor("#333333", houseType);
        String finalStr = houseTypePrefix + houseTypeStr;
        mTvHouseType.setText(Html.fromHtml(finalStr));
    }

    public void setHouseTypeArea(String houseTypeArea) {
        //面积（m²）
        String areaPrefix = StringUtils.getHtmlStrWithColor("#999999", ResourceUtils.getString(R.string.house_type_list_prefix_area));
        // The raw area is first formatted into house_type_list_unit_area, so the unit comes from
        // that resource and shares the value's dark colour.
        String areaStr = StringUtils.getHtmlStrWithColor("#333333", ResourceUtils.getString(R.string.house_type_list_unit_area, houseTypeArea));
        String finalStr = areaPrefix + areaStr;
        mTvHouseArea.setText(Html.fromHtml(finalStr));
    }

    public void setImg(String img) {
        // Skips loading when the layout has no image view.
        if (mIvImg != null) {
            MyImageUtils.displayPic(img, mIvImg);
        }
    }
}
