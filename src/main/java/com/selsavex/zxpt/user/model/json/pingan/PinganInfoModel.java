/*
 * Holds one customer's status code, applicant details, policy number and dates, policy file and
 * intro image URLs, and insurer phone. Fields with SerializedName carry the m prefix, while the
 * snake_case fields rely on their own names as keys. Only getters exist and clear does nothing.
 */
package com.selsavex.zxpt.user.model.json.pingan;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

/**
 * The customer's decoration insurance: applicant, policy and insurer contact.
 */
public class PinganInfoModel implements BaseModel {
    /**
     * -1 未申请, 0 可申请, 1 申请完成, 3 申请中
     */
    @SerializedName("is_completed")
    private int mIsCompleted;

    @SerializedName("customer_name")
    private String mCustomerName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("home_address")
    private String mHomeAddress;

    @SerializedName("effective_date")
    private String mEffectiveDate;

    @SerializedName("insurance_period")
    private String mInsurancePeriod;

    @SerializedName("insurance_phone")
    private String mInsurancePhone;

    @SerializedName("insurance_terms_url")
    private String mInsuranceTermsUrl;

    /**
     * These five have no SerializedName, so Gson reads them from keys spelled exactly like the
     * field names; renaming any of them stops it from being filled.
     */
    private String insurance_no;
    private String start_date;
    private String end_date;
    private String electronic_policy_file_url;
    private String intro_image_url;

    /**
     * Returns the raw status code with no mapping. An absent key parses to 0, the same value as
     * the second listed state, so the two cannot be told apart here.
     */
    public int getIsCompleted() {
        return mIsCompleted;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getHomeAddress() {
        return mHomeAddress;
    }

    public String getEffectiveDate() {
        return mEffectiveDate;
    }

    public String getInsurancePeriod() {
        return mInsurancePeriod;
    }

    public String getInsurancePhone() {
        return mInsurancePhone;
    }

    public String getInsuranceTermsUrl() {
        return mInsuranceTermsUrl;
    }

    public String getInsurance_no() {
        return insurance_no;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getElectronic_policy_file_url() {
        return electronic_policy_file_url;
    }

    public String getIntro_image_url() {
        return intro_image_url;
    }

    @Override
    public void clear() {

    }
}
