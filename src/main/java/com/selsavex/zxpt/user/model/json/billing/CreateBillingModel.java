/*
 * Holds the reply to creating a billing, read by Gson: billing id, type, amount, and the syt_url,
 * syt_body and syt_content_type strings. All values are exposed read-only and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.billing;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class CreateBillingModel implements BaseModel {

    @SerializedName("billing_id")
    private int mBillingId;

    @SerializedName("billing_type")
    private String mBillingType;

    /**
     * Parsed as a double, so a JSON number such as 12.5 arrives as 12.5; an absent key leaves 0.0.
     */
    @SerializedName("billing_amount")
    private double mBillingAmount;

    @SerializedName("syt_url")
    private String mSytUrl;

    @SerializedName("syt_body")
    private String mSytBody;

    @SerializedName("syt_content_type")
    private String mSytContentType;

    public int getBillingId() {
        return mBillingId;
    }

    public String getBillingType() {
        return mBillingType;
    }

    public double getBillingAmount() {
        return mBillingAmount;
    }

    public String getSytUrl() {
        return mSytUrl;
    }

    public String getSytBody() {
        return mSytBody;
    }

    public String getSytContentType() {
        return mSytContentType;
    }

    @Override
    public void clear() {

    }
}
