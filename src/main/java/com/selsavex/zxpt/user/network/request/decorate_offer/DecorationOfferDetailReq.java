/*
 * Posts area, type and city as JSON to fetch the detail of one decoration quote. getParamsIntent
 * must run first, because getPostBody only serialises the fields it fills, and every numeric value
 * is sent as a string.
 */
package com.selsavex.zxpt.user.network.request.decorate_offer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.decorate_offer.DecorateOfferDetailModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.PageRequest;

/**
 * 装修报价的详情页面
 */

public class DecorationOfferDetailReq extends PageRequest<DecorateOfferDetailModel> {

    private float mArea;
    private String mCity;
    private int mType;


    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "report/price/detail";
    }

    @Override
    public void getParamsIntent(Intent intent) {
        mCity = intent.getStringExtra("intent.extra.CITY_NAME");
        // A missing AREA or type extra yields 0, which is still sent rather than omitted.
        mArea = intent.getFloatExtra("intent.extra.AREA", 0);
        mType = intent.getIntExtra("intent.extra.DECORATION_OFFER_DETAIL_TYPE", 0);
    }

    @Override
    public PostBody getPostBody() {
        PostJSONBody postJSONBody = new PostJSONBody();
        // String.valueOf on a float gives text like "89.5", or "0.0" when the area defaulted; a
        // type of 2 goes out as "2".
        postJSONBody.put("area", String.valueOf(mArea));
        postJSONBody.put("type", String.valueOf(mType));
        // The city is put as read, so it is null here if CITY_NAME was missing.
        postJSONBody.put("city", mCity);
        return postJSONBody;
    }

}
