/*
 * A named package with a detail link, filled by Gson from "package_name" and "detail_url"; it
 * reads the same keys as ReportModel but keeps only those two.
 */
package com.selsavex.zxpt.user.model.json.decorate_offer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class PackageModel implements BaseModel {
    @SerializedName("package_name")
    private String mName;

    @SerializedName("detail_url")
    private String mUrl;

    public String getName() {
        return mName;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void clear() {

    }
}
