/*
 * Call settings parsed by Gson: whether calling is on, the customer's phone number and the number
 * to show as the caller.
 */
package com.selsavex.zxpt.user.model.json.designer;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class DYCallModel implements BaseModel {
    @SerializedName("open")
    private String mOpen;

    @SerializedName("customer_phone")
    private String mCustomerPhone;

    @SerializedName("caller_show_num")
    private String mCallerShowNum;

    public String getCallerShowNum() {
        return mCallerShowNum;
    }

    public String getCustomerPhone() {
        return mCustomerPhone;
    }

    /**
     * Only the exact string "Y" gives true; "y", "N", any other text or a missing key all give
     * false.
     */
    public boolean isOpen() {
        return "Y".equals(mOpen);
    }

    @Override
    public void clear() {

    }
}
