/*
 * One offer summary parsed by Gson, with a description, offer type, total price, area, city and
 * user name. There are no setters, so every value is read-only after parsing.
 */
package com.selsavex.zxpt.user.model.json.decorate_offer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class DecorateOfferModel implements BaseModel {

    @SerializedName("description")
    private String mDescription;//描述

    /**
     * Gson leaves this at 0 when the key is absent, which is the same value as the last listed
     * type, so a missing key and that type cannot be told apart.
     */
    @SerializedName("type")
    private int mType; //1: 预估报价, 2:订单报价 , 3:终版预算报价, 0:大师砍价

    @SerializedName("price")
    private String mPrice ; //总价

    @SerializedName("area")
    private float mArea; //平米数

    @SerializedName("city")
    private String mCity; //城市

    @SerializedName("name")
    private String mName; //用户名称

    public String getDescription() {
        return mDescription;
    }

    public int getType() {
        return mType;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getCity() {
        return mCity;
    }

    public float getArea() {
        return mArea;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void clear() {

    }
}
