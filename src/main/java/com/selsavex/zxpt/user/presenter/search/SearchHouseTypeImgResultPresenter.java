/*
 * Lists house types for a community in a region, then either confirms one or opens the image
 * upload page with the same region and community. The setters must run before load() and
 * confirmHouseType(), since both read the stored fields.
 */
package com.selsavex.zxpt.user.presenter.search;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;
import com.selsavex.zxpt.user.utils.NavUtils;

public class SearchHouseTypeImgResultPresenter extends BasePresenter<SearchHouseTypeImgResultContract.View>
        implements SearchHouseTypeImgResultContract.Presenter {

    private String mRegion;
    private String mCommunityName;
    /**
     * Sent alone by confirmHouseType; the list request uses only the name and region.
     */
    private String mCommunityId;

    public void setCommunityId(String communityId) {
        mCommunityId = communityId;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public void setCommunityName(String communityName) {
        mCommunityName = communityName;
    }

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getHouseTypeList(mCommunityName, mRegion));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void confirmHouseType() {
        sendRequest(RequestIntentFactory.confirmHouseType(mCommunityId));
    }

    @Override
    public void navToHouseTypeImgUpload() {
        NavUtils.get().navToHouseTypeImgUpload(getContext(), mRegion, mCommunityName);
    }

    /**
     * After a confirmed house type the homepage refresh event is posted, the main activity opens
     * with 0 and this page finishes; other successes only reach the base class.
     */
    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_CONFIRM_HOUSE_TYPE) {
            EventBusUtils.post(new RefreshHomepageEventModel());
            NavUtils.get().navToMainActivity(getContext(), 0);
            getMvpView().finishPage();
        }
    }
}
