/*
 * Holds a wallet's payout account: holder name, account number, bank and branch. Gson fills it, or
 * WalletBlanceModel.getWalletAccountModel copies values in through the setters; clear() does
 * nothing.
 */
package com.selsavex.zxpt.user.model.json.wallet;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

public class WalletAccountModel implements BaseModel {
    @SerializedName("account_name")
    private String mAccountName;

    @SerializedName("account_no")
    private String mAccountTo;

    @SerializedName("bank_name")
    private String mBankName;

    @SerializedName("branch_name")
    private String mBranchName;

    private String cgb_extension;

    public String getCgb_extension() {
        return cgb_extension;
    }

    public void setCgb_extension(String cgb_extension) {
        this.cgb_extension = cgb_extension;
    }

    public String getBankName() {
        return mBankName;
    }

    public String getBranchName() {
        return mBranchName;
    }

    public String getAccountName() {
        return mAccountName;
    }

    /**
     * Returns the account_no value.
     */
    public String getAccountTo() {
        return mAccountTo;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public void setBranchName(String branchName) {
        mBranchName = branchName;
    }

    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    public void setAccountTo(String accountTo) {
        mAccountTo = accountTo;
    }

    @Override
    public void clear() {

    }
}
