/*
 * Holds the figures read before a billing is created: customer, payable phase and its comment,
 * payable, received, uncollected and billing amounts, and the billing id. Every value, amounts
 * included, is kept as the string Gson read, with read-only getters and a clear that does nothing.
 */
package com.selsavex.zxpt.user.model.json.billing;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class InitBillingModel implements BaseModel {

    @SerializedName("customer_id")
    private String mCustomerId;

    @SerializedName("payable_phase")
    private String mPayablePhase;

    @SerializedName("payable_phase_comment")
    private String mPayablePhaseComment;

    /**
     * Amounts stay strings, so any arithmetic needs the caller to parse them and to handle null
     * when a key is missing.
     */
    @SerializedName("payable_amount")
    private String mPayableAmount;

    @SerializedName("received_amount")
    private String mReceivedAmount;

    @SerializedName("uncollected_amount")
    private String mUncollectedAmount;

    @SerializedName("billing_amount")
    private String mBillingAmount;

    @SerializedName("billing_id")
    private String mBillingId;

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getPayablePhase() {
        return mPayablePhase;
    }

    public String getPayablePhaseComment() {
        return mPayablePhaseComment;
    }

    public String getPayableAmount() {
        return mPayableAmount;
    }

    public String getReceivedAmount() {
        return mReceivedAmount;
    }

    public String getUncollectedAmount() {
        return mUncollectedAmount;
    }

    public String getBillingAmount() {
        return mBillingAmount;
    }

    public String getBillingId() {
        return mBillingId;
    }

    @Override
    public void clear() {

    }
}
