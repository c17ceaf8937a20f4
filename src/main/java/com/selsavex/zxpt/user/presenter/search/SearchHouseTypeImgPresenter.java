/*
 * Searches house-type images by keyword and region; the page does not load on its own, and
 * search() stores the terms before calling load().
 */
package com.selsavex.zxpt.user.presenter.search;

import android.text.TextUtils;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class SearchHouseTypeImgPresenter extends BasePresenter<SearchHouseTypeImgContract.View> implements SearchHouseTypeImgContract.Presenter {

    private String mKeyword;
    private String mRegion;

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getSearchHouseTypeImg(mKeyword, mRegion));
    }

    @Override
    public boolean isAutoLoadPage() {
        return false;
    }

    /**
     * Ignores the call when either value is empty or the keyword is shorter than two characters,
     * keeping the previous terms; for example, "a" does nothing while "ab" sends a request.
     */
    @Override
    public void search(String keyword, String region) {
        if (TextUtils.isEmpty(keyword)
                || TextUtils.isEmpty(region)
                || keyword.length() < 2) {
            return;
        }
        mKeyword = keyword;
        mRegion = region;
        load();
    }

    /**
     * Navigation uses the application context rather than the presenter's.
     */
    @Override
    public void clickItem(String communityName, String region, String searchPeople) {
        NavUtils.get().navToSearchHouseTypeImgResult(UserApplication.getApplication(), communityName, region, searchPeople);
    }
}
