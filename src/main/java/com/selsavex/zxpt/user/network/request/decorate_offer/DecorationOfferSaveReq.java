/*
 * Saves a quote result to favourites with a POST whose JSON body carries city, area, type and
 * price. The fields are filled only by getParamsIntent, so that call must come before getPostBody.
 * It extends the dialog request type rather than a paged one and expects an empty model back.
 */
package com.selsavex.zxpt.user.network.request.decorate_offer;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.EmptyModel;
import com.selsavex.zxpt.user.network.post_body.PostBody;
import com.selsavex.zxpt.user.network.post_body.PostJSONBody;
import com.selsavex.zxpt.user.network.request.DialogRequest;

/**
 * 装修报价 收藏 保存结果
 */
public class DecorationOfferSaveReq extends DialogRequest<EmptyModel> {

    private String mCity;
    private float mArea;
    private int mType;
    private float mPrice;

    @Override
    public void getParamsIntent(Intent intent) {
        mCity = intent.getStringExtra("intent.extra.CITY_NAME");
        mArea = intent.getFloatExtra("intent.extra.AREA", 0);
        mType = intent.getIntExtra("intent.extra.DECORATION_OFFER_DETAIL_TYPE", 0);
        // A missing price extra gives 0, which getPostBody still sends as "0.0" rather than
        // dropping.
        mPrice = intent.getFloatExtra("intent.extra.DECORATION_OFFER_DETAIL_PRICE", 0);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected String getUrlPath() {
        return "report/price/favor";
    }

    @Override
    public PostBody getPostBody() {
        final PostJSONBody body = new PostJSONBody();
        // All numbers go out as strings: area 90, type 1 and price 12000.5 become "90.0", "1" and
        // "12000.5".
        body.put("area", String.valueOf(mArea));
        body.put("type", String.valueOf(mType));
        body.put("city", mCity);
        body.put("price", String.valueOf(mPrice));
        return body;
    }
}
