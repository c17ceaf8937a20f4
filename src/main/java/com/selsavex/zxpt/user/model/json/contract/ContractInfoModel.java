/*
 * Holds a contract's payment summary as parsed by Gson: the totals received and still owed, plus
 * one PayableModel per payment phase under "payable_list". Each @SerializedName binds a field to
 * its JSON key, so the key must match the server, not the field name. The two totals are stored as
 * double but read back only as text through DecimalUtils.getKeep2Decimals. The per-phase amounts
 * are handed out as raw doubles for the caller to format.
 */
package com.selsavex.zxpt.user.model.json.contract;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.utils.DecimalUtils;

import java.util.List;

public class ContractInfoModel implements BaseModel {
    @SerializedName("all_received")
    private double mAllReceived;

    @SerializedName("all_uncollected_amount")
    private double mAllUncollectedAmount;// 还需缴金额

    @SerializedName("payable_list")
    private List<PayableModel> mPayableModelList;// 结算详情

    @Override
    public void clear() {

    }

    /**
     * Returns formatted text, not the number; setAllReceived takes a double, so a value read here
     * cannot be passed back to the setter without parsing it first.
     */
    public String getAllReceived() {
        return DecimalUtils.getKeep2Decimals(mAllReceived);
    }

    public String getAllUncollectedAmount() {
        return DecimalUtils.getKeep2Decimals(mAllUncollectedAmount);
    }

    public void setAllReceived(double allReceived) {
        mAllReceived = allReceived;
    }

    public void setAllUncollectedAmount(double allUncollectedAmount) {
        mAllUncollectedAmount = allUncollectedAmount;
    }

    /**
     * Returns the list Gson built, not a copy, so changes a caller makes show up in this model; it
     * is null when the response has no "payable_list" key.
     */
    public List<PayableModel> getPayableModelList() {
        return mPayableModelList;
    }

    public void setPayableModelList(List<PayableModel> payableModelList) {
        mPayableModelList = payableModelList;
    }

    /**
     * One payment phase of the contract, built by Gson for each element of "payable_list". Several
     * fields, such as the settlement ones, have only getters and are set only by Gson.
     */
    public static class PayableModel {
        @SerializedName("payable_phase")
        private String mPayablePhase; //应付阶段

        @SerializedName("payable_amount")
        private double mPayableAmount; //应付金额

        @SerializedName("received_amount")
        private double mReceivedAmount; //已收款金额

        @SerializedName("uncollected_amount")
        private double mUncollectedAmount; //未收款金额

        @SerializedName("is_completed")
        private int mIsCompleted; //该阶段收款是否已完成

        @SerializedName("is_company_received")
        private int mIsCompanyReceived; //是否是公司收取的款

        @SerializedName("is_current_pay_stage")
        private boolean mIsCurrentPayStage; //是否是当前缴费阶段

        @SerializedName("deposit_pay_status")
        private String mDepositPayStatus; //保证金缴纳状态

        @SerializedName("original_payable_amount")
        private double mOriginalPayableAmount; //原应付金额

        @SerializedName("settlement_status")
        private String mSettlementStatus; //结算状态

        @SerializedName("settlement_amount")
        private double mSettlementAmount; //结算金额

        @SerializedName("percentage")
        private String mPercentage; //该阶段占比

        @SerializedName("negotiate_amount_list")
        private List<Double> mNegotiateAmountList; //与设计师协商的历史记录

        /**
         * Returns the parsed list itself, which is null when the key is absent; its elements are
         * boxed Doubles.
         */
        public List<Double> getNegotiateAmountList() {
            return mNegotiateAmountList;
        }

        public double getOriginalPayableAmount() {
            return mOriginalPayableAmount;
        }

        public String getSettlementStatus() {
            return mSettlementStatus;
        }

        public double getSettlementAmount() {
            return mSettlementAmount;
        }

        public String getPayablePhase() {
            return mPayablePhase;
        }

        public void setPayablePhase(String payablePhase) {
            mPayablePhase = payablePhase;
        }

        public double getPayableAmount() {
            return mPayableAmount;
        }

        public void setPayableAmount(double payableAmount) {
            mPayableAmount = payableAmount;
        }

        public double getReceivedAmount() {
            return mReceivedAmount;
        }

        public void setReceivedAmount(double receivedAmount) {
            mReceivedAmount = receivedAmount;
        }

        public double getUncollectedAmount() {
            return mUncollectedAmount;
        }

        public void setUncollectedAmount(double uncollectedAmount) {
            mUncollectedAmount = uncollectedAmount;
        }

        /**
         * Only the value 1 counts as done: 0, 2 or -1 all give false, and a missing "is_completed"
         * key leaves the field at 0, so false.
         */
        public boolean isCompleted() {
            return mIsCompleted == 1;
        }

        /**
         * Same rule as isCompleted(): this is true only when "is_company_received" is exactly 1.
         */
        public boolean isCompanyReceived() {
            return mIsCompanyReceived == 1;
        }

        /**
         * Unlike the two int flags above, this key is read straight into a boolean, so a missing
         * key means false.
         */
        public boolean isCurrentPayStage() {
            return mIsCurrentPayStage;
        }

        public String getDepositPayStatus() {
            return mDepositPayStatus;
        }

        public void setDepositPayStatus(String depositPayStatus) {
            mDepositPayStatus = depositPayStatus;
        }

        public String getPercentage() {
            return mPercentage;
        }

        public void setPercentage(String percentage) {
            mPercentage = percentage;
        }
    }
}
