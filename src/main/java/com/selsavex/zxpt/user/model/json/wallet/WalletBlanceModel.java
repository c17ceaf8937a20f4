/*
 * Reads a wallet balance together with its bound account details from JSON, and can hand the
 * account part on as a separate WalletAccountModel.
 */
package com.selsavex.zxpt.user.model.json.wallet;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

@SuppressWarnings("unused")
public class WalletBlanceModel implements BaseModel {

    /**
     * Kept as the raw JSON string, not parsed into a number.
     */
    @SerializedName("amount")
    private String mAmount;

    /**
     * getSupportWallet returns the raw can_get_account integer unchanged; no meaning is given to
     * its values here.
     */
    @SerializedName("can_get_account")
    private int mSupportWallet;

    @SerializedName("account_name")
    private String mAccountName;

    @SerializedName("account_no")
    private String mAccountTo;

    @SerializedName("bank_name")
    private String mBankName;

    @SerializedName("branch_name")
    private String mBranchName;

    private String cgb_extension;

    /**
     * Builds a fresh WalletAccountModel on each call, copying the four account fields and
     * cgb_extension; amount and can_get_account are not copied.
     */
    public WalletAccountModel getWalletAccountModel() {
        WalletAccountModel model = new WalletAccountModel();
        model.setAccountName(mAccountName);
        model.setAccountTo(mAccountTo);
        model.setBankName(mBankName);
        model.setBranchName(mBranchName);
        model.setCgb_extension(cgb_extension);
        return model;
    }

    public String getCgb_extension() {
        return cgb_extension;
    }

    public void setCgb_extension(String cgb_extension) {
        this.cgb_extension = cgb_extension;
    }

    public String getAmount() {
        return mAmount;
    }

    public int getSupportWallet() {
        return mSupportWallet;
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

    public String getAccountTo() {
        return mAccountTo;
    }

    @Override
    public void clear() {

    }
}
