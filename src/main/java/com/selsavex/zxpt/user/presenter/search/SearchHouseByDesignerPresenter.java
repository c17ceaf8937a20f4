/*
 * Loads the designer search page automatically and sends the city, community, designer type and
 * designer id as a search request.
 */
package com.selsavex.zxpt.user.presenter.search;

import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.business.eventbus.poster.homepage.RefreshHomepageEventModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class SearchHouseByDesignerPresenter extends BasePresenter<SearchHouseByDesignerContract.View>
        implements SearchHouseByDesignerContract.Presenter {

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getSearchHouseDesignerPage());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    /**
     * The arguments go into the request as given; nothing is checked here.
     */
    @Override
    public void search(String city, String community, String designerType, String designerId) {
        sendRequest(RequestIntentFactory.searchHouseByDesigner(city, community, designerType, designerId));
    }

    /**
     * On a successful designer search the homepage refresh event is posted even when the view is
     * gone, and the dialog is shown only while the view is still attached.
     */
    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        if (request.getAction() == RequestActionKey.ACTION_SEARCH_HOUSE_BY_DESIGNER) {
            EventBusUtils.post(new RefreshHomepageEventModel());
            if (getMvpView() != null) {
                getMvpView().showSearchHouseByDesignerDialog();
            }
        }
    }
}
