/*
 * Basic facts of a decoration report parsed by Gson: name, city, area, layout type and price. Only
 * the price has a getter, so the other fields are filled but cannot be read from outside.
 */
package com.selsavex.zxpt.user.model.json.decorate_offer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class BasicInfoModel implements BaseModel {
    @SerializedName("name")
    private String mName;//名字

    @SerializedName("city")
    private String mCity;//所在城市

    @SerializedName("area")
    private int mArea;//面积

    @SerializedName("type")
    private int mType;//户型

    @SerializedName("price")
    private String mPrice;//结算金额

    public String getPrice() {
        return mPrice;
    }

    @Override
    public void clear() {

    }
}
