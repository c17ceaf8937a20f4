/*
 * Holds the billing status and the payable, received, pre-order and unpaid amounts of a
 * supervision payment. No field has @SerializedName, so Gson matches each JSON key to the field
 * name itself, and renaming a field changes which key it reads.
 */
package com.selsavex.zxpt.user.model.json.contract;

import com.selsavex.zxpt.user.model.BaseModel;

public class SupervisionPaymentModel implements BaseModel {

    private String billing_status;

    /**
     * All amounts are returned as raw doubles with no rounding, unlike the formatted getters in
     * ContractInfoModel.
     */
    private double payable_amount;

    private double receive_amount;

    private double pre_order_amount;
    //还需缴金额
    private double unpaid_amount;

    public String getBilling_status() {
        return billing_status;
    }

    public void setBilling_status(String billing_status) {
        this.billing_status = billing_status;
    }

    public double getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(double payable_amount) {
        this.payable_amount = payable_amount;
    }

    public double getReceive_amount() {
        return receive_amount;
    }

    public void setReceive_amount(double receive_amount) {
        this.receive_amount = receive_amount;
    }

    public double getPre_order_amount() {
        return pre_order_amount;
    }

    public void setPre_order_amount(double pre_order_amount) {
        this.pre_order_amount = pre_order_amount;
    }

    public double getUnpaid_amount() {
        return unpaid_amount;
    }

    public void setUnpaid_amount(double unpaid_amount) {
        this.unpaid_amount = unpaid_amount;
    }

    @Override
    public void clear() {

    }
}
