/*
 * Search suggestion row for house-type images: the name with the search key highlighted, an image
 * count line that callers can hide, and a bottom divider that is toggled per row.
 */
package com.selsavex.zxpt.user.ui.adapter.view_holder.search;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;

public class SearchHouseTypeImgVH extends BaseViewHolder {
    private TextView mTvName;
    private TextView mTvContent;
    private View mViewLine;

    public SearchHouseTypeImgVH(View rootView, boolean isItemView) {
        super(rootView, isItemView);
    }

    public void setName(String name, String key) {
        // Hands the name, the key and the yellow_FFAE00 colour resource to
        // StringUtils.getMatchKeywordColorStr and shows its result.
        mTvName.setText(StringUtils.getMatchKeywordColorStr(name, key,0, R.color.yellow_FFAE00));
    }

    public void setContent(int typeImgCount) {
        mTvContent.setText(ResourceUtils.getString(R.string.search_house_unit_img, typeImgCount));
    }

    @Override
    protected void initView(View itemView) {
        mTvName = (TextView) itemView.findViewById(R.id.tv_item_name);
        mTvContent = (TextView) itemView.findViewById(R.id.tv_item_count);

        mViewLine = itemView.findViewById(R.id.v_search_bottom_line);
    }

    /**
     * A recycled holder keeps its last visibility, so callers that hide the count have to call
     * setVisibleContent for rows that show it.
     */
    public void setGoneTVContent(){
        mTvContent.setVisibility(View.GONE);
    }
    public void setVisibleContent(){
        mTvContent.setVisibility(View.VISIBLE);
    }
    public void setLineShow(boolean isShow){
        if(isShow){
            mViewLine.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the divider's space, so the row height does not
            // change when the line is hidden.
            mViewLine.setVisibility(View.INVISIBLE);
        }
    }
}
