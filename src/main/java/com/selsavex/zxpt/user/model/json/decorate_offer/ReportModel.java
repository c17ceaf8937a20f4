/*
 * One report entry parsed by Gson, with a name, link, unit price, area and total price. Every
 * value, including the prices and the area, is kept as the server's string, so callers must parse
 * them before doing arithmetic.
 */
package com.selsavex.zxpt.user.model.json.decorate_offer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class ReportModel implements BaseModel {
    @SerializedName("package_name")
    private String mPackageName;//报告名称

    @SerializedName("detail_url")
    private String mUrl;//报告链接

    @SerializedName("unit_price")
    private String mUnitPrice;//面积单价

    @SerializedName("area")
    private String mArea;//报告面积

    @SerializedName("total_price")
    private String mTotalPrice;//总价格

    public String getPackageName() {
        return mPackageName;
    }

    public String getUnitPrice() {
        return mUnitPrice;
    }

    public String getArea() {
        return mArea;
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void clear() {

    }
}
