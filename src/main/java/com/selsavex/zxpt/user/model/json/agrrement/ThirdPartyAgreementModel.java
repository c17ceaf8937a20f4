/*
 * Carries one third-party agreement response read by Gson: the contract file URL, the customer id
 * and whether the agreement has been checked. Every field has a plain getter and setter, and clear
 * does nothing.
 */
package com.selsavex.zxpt.user.model.json.agrrement;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class ThirdPartyAgreementModel implements BaseModel {
    @SerializedName("contract_file")
    private String mContractFileUrl;

    @SerializedName("customer_id")
    private String mCustomerId;

    /**
     * Maps the JSON boolean has_checked and stays false when the key is absent.
     */
    @SerializedName("has_checked")
    private boolean mIsCheck;

    @Override
    public void clear() {

    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public String getContractFileUrl() {
        return mContractFileUrl;
    }

    public void setContractFileUrl(String contractFileUrl) {
        mContractFileUrl = contractFileUrl;
    }

    public boolean isCheck() {
        return mIsCheck;
    }

    public void setCheck(boolean check) {
        mIsCheck = check;
    }
}
