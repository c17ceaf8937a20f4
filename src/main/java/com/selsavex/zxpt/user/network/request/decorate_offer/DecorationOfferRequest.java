/*
 * Requests the quote list for an area and a city as a paged POST. The Intent supplies city id,
 * name and area, and getPostBody turns them into a JSON body of strings, so getParamsIntent has to
 * be called first.
 */
package com.selsavex.zxpt.user.network.request.decorate_offer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.decorate_offer.DecorateOfferModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

import java.util.ArrayList;

public class DecorationOfferRequest extends PageRequest<ArrayList<DecorateOfferModel>> {
    private int mCityId;
    private float mArea;
    private String mCityName;

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        // 0 is returned when CITY_ID is missing, and it is then sent as "0" rather than left out.
        mCityId = intent.getIntExtra("intent.extra.CITY_ID", 0);
        mArea = intent.getFloatExtra("intent.extra.AREA", 0);
        mCityName = intent.getStringExtra("intent.extra.CITY_NAME");
    }

    @Override
    protected String getUrlPath() {
        return "report/price";
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postFormBody = new PostJSONBody();
        // Area 120 and city id 3 become "120.0" and "3"; both keys are always present.
        postFormBody.put("area", String.valueOf(mArea));
        postFormBody.put("city_id", String.valueOf(mCityId));
        postFormBody.put("city_name", mCityName);
        return postFormBody;
    }
}
