/*
 * Gson maps a payment-list response onto this bean by field name, since no field carries
 * @SerializedName. go_to_billing_init and tip_prepay_deduction are flags for the caller; the four
 * syt_ fields carry an address, content type, method and body for the checkout page; PrePayInfo
 * groups the prepayment figures shown in the deduction dialog.
 */
package com.selsavex.zxpt.user.model.json.new_home;

import com.selsavex.zxpt.user.model.BaseModel;

public class PayListResponse  implements BaseModel {

    /**
     * A missing key leaves this false; the same holds for tip_prepay_deduction.
     */
    private boolean go_to_billing_init;
    private String syt_url;//收银台支付地址
    private String syt_content_type;
    private String syt_method;
    private String syt_body;
    private boolean tip_prepay_deduction;//是否弹出预付款抵扣的弹窗
    /**
     * Null when the response has no billing_check_prepay_info object.
     */
    private PrePayInfo billing_check_prepay_info;

    public boolean isTip_prepay_deduction() {
        return tip_prepay_deduction;
    }

    public void setTip_prepay_deduction(boolean tip_prepay_deduction) {
        this.tip_prepay_deduction = tip_prepay_deduction;
    }

    public PrePayInfo getBilling_check_prepay_info() {
        return billing_check_prepay_info;
    }

    public void setBilling_check_prepay_info(PrePayInfo billing_check_prepay_info) {
        this.billing_check_prepay_info = billing_check_prepay_info;
    }

    @Override
    public void clear() {

    }

    public boolean isGo_to_billing_init() {
        return go_to_billing_init;
    }

    public void setGo_to_billing_init(boolean go_to_billing_init) {
        this.go_to_billing_init = go_to_billing_init;
    }




    /**
     * Static nested, so Gson can create it without an outer instance and fills its package-private
     * fields by matching names. Amounts stay Strings, so any arithmetic needs parsing by the
     * caller.
     */
    public static class PrePayInfo {
        String payable_phase;
        String prepay_balance;
        String payable_amount;

        public String getPayable_phase() {
            return payable_phase;
        }

        public void setPayable_phase(String payable_phase) {
            this.payable_phase = payable_phase;
        }

        public String getPrepay_balance() {
            return prepay_balance;
        }

        public void setPrepay_balance(String prepay_balance) {
            this.prepay_balance = prepay_balance;
        }

        public String getPayable_amount() {
            return payable_amount;
        }

        public void setPayable_amount(String payable_amount) {
            this.payable_amount = payable_amount;
        }
    }

    public String getSyt_url() {
        return syt_url;
    }

    public void setSyt_url(String syt_url) {
        this.syt_url = syt_url;
    }

    public String getSyt_content_type() {
        return syt_content_type;
    }

    public void setSyt_content_type(String syt_content_type) {
        this.syt_content_type = syt_content_type;
    }

    public String getSyt_method() {
        return syt_method;
    }

    public void setSyt_method(String syt_method) {
        this.syt_method = syt_method;
    }

    public String getSyt_body() {
        return syt_body;
    }

    public void setSyt_body(String syt_body) {
        this.syt_body = syt_body;
    }
}
