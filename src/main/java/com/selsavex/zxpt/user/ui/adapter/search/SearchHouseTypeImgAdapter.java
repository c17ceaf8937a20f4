/*
 * Lists house-type image search results, passing the current keyword with each name, showing an
 * optional image-count line, and drawing a divider under every row except the last. setKeyword and
 * setShowContent only store their values. They take effect when rows are next bound, so callers
 * must start a refresh themselves.
 */
package com.selsavex.zxpt.user.ui.adapter.search;

import android.view.View;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.model.json.search.SearchHouseTypeImageModel;
import com.selsavex.zxpt.user.ui.adapter.BaseRVAdapter;
import com.selsavex.zxpt.user.ui.adapter.BaseViewHolder;
import com.selsavex.zxpt.user.ui.adapter.view_holder.search.SearchHouseTypeImgVH;

import java.util.List;

public class SearchHouseTypeImgAdapter extends BaseRVAdapter {

    private String mKeyword;

    /**
     * Starts as true, so the count is shown unless setShowContent(false) is called.
     */
    private boolean mIsShowContent = true;

    public SearchHouseTypeImgAdapter(List data, String keyword) {
        super(data);
        this.mKeyword = keyword;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    public void setShowContent(boolean showContent) {
        this.mIsShowContent = showContent;
    }

    @Override
    protected void onBindItemViewHolder(BaseViewHolder holder, int position) {
        SearchHouseTypeImageModel model = (SearchHouseTypeImageModel) get(position);
        if (model != null) {
            SearchHouseTypeImgVH vh = (SearchHouseTypeImgVH) holder;
            vh.setName(model.getName(), mKeyword);
            if (mIsShowContent) {
                vh.setVisibleContent();
                vh.setContent(model.getHouseTypeImgCount());
            } else {
                vh.setGoneTVContent();
            }

            // Hides the divider on the final row. With a getItemCount() of 5, position 4 gives 4
            // <= 4 and the line is hidden, while positions 0 to 3 show it.
            if (getItemCount() - 1 <= position) {
                vh.setLineShow(false);
            } else {
                vh.setLineShow(true);
            }
        }
    }

    @Override
    protected BaseViewHolder getViewHolder(View view, boolean isItem) {
        return new SearchHouseTypeImgVH(view, isItem);
    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_search_house_type_img;
    }
}
