/*
 * Requests an offer for the city id, area and city name held in fields; the setters fill these
 * fields and return this.
 */
package com.selsavex.zxpt.user.presenter.decoration_offer;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class DecorationOfferResultPresenter extends BasePresenter<DecorationOfferResultContract.View>
    implements DecorationOfferResultContract.Presenter {

    private int mCityId;

    private float mArea;

    private String mCityName;

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getDecorationOffer(mCityId, mArea, mCityName));
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    /**
     * Returns this so that setCityId, setArea and setCityName can be chained before load runs;
     * unset fields keep their defaults of 0, 0f and null.
     */
    public DecorationOfferResultPresenter setCityId(int cityId) {
        mCityId = cityId;
        return this;
    }

    public DecorationOfferResultPresenter setArea(float area) {
        mArea = area;
        return this;
    }

    public DecorationOfferResultPresenter setCityName(String cityName) {
        mCityName = cityName;
        return this;
    }
}
