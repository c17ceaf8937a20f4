/*
 * Builds the empty-result title and opens the house-type image upload page for a region and
 * community.
 */
package com.selsavex.zxpt.user.presenter.search;

import android.text.SpannableStringBuilder;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.utils.StringUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class SearchHouseTypeImgEmptyPresenter extends BasePresenter<SearchHouseTypeImgEmptyContract.View>
        implements SearchHouseTypeImgEmptyContract.Presenter {

    @Override
    public void getTitleStr(String keyword) {
        getMvpView().showTitle(getSpannableStringBuilder(keyword));
    }

    /**
     * Navigation uses the presenter's context and passes region and community through unchanged.
     */
    @Override
    public void navToHouseTypeImgUpload(String region, String communityName) {
        NavUtils.get().navToHouseTypeImgUpload(getContext(), region, communityName);
    }

    /**
     * Formats the search_house_empty_tips string with the keyword, then colours the keyword's
     * matches in that text with the yellow_FFAE00 colour.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String keyword) {
        return StringUtils.getMatchKeywordColorStr(
                ResourceUtils.getString(
                        R.string.search_house_empty_tips, keyword),
                keyword,
                0, R.color.yellow_FFAE00);
    }
}
