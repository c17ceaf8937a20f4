/*
 * Declares the empty search state: the view shows a title with the keyword highlighted, and the
 * presenter can open the image upload page.
 */
package com.selsavex.zxpt.user.presenter.search;

import android.text.SpannableStringBuilder;

import com.selsavex.zxpt.user.presenter.MvpView;

public interface SearchHouseTypeImgEmptyContract {

    interface View extends MvpView {

        void showTitle(SpannableStringBuilder matchKeywordColorStr);
    }

    interface Presenter {

        void navToHouseTypeImgUpload(String region, String communityName);

        void getTitleStr(String keyword);
    }
}
