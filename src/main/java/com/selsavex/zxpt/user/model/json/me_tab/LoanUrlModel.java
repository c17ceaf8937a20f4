/*
 * Holds a single loan_url string; with no @SerializedName, Gson matches the JSON key to the field
 * name.
 */
package com.selsavex.zxpt.user.model.json.me_tab;

import com.selsavex.zxpt.user.model.BaseModel;

public class LoanUrlModel implements BaseModel {

    private String loan_url;

    @Override
    public void clear() {

    }

    public String getLoan_url() {
        return loan_url;
    }

    public void setLoan_url(String loan_url) {
        this.loan_url = loan_url;
    }
}
