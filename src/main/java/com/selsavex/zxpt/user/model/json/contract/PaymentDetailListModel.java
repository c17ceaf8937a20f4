/*
 * Wraps billing records. Gson reads the "billing_list" array into PaymentDetailModel entries, each
 * with a comment, amount, order id, type and pay date. The amount is kept as a double and handed
 * out only as formatted text.
 */
package com.selsavex.zxpt.user.model.json.contract;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;
import com.selsavex.zxpt.user.utils.DecimalUtils;

import java.util.List;

public class PaymentDetailListModel implements BaseModel{
    @SerializedName("billing_list")
    private List<PaymentDetailModel> mPaymentDetailList;

    @Override
    public void clear() {

    }

    public List<PaymentDetailModel> getPaymentDetailList() {
        return mPaymentDetailList;
    }

    public void setPaymentDetailList(List<PaymentDetailModel> paymentDetailList) {
        mPaymentDetailList = paymentDetailList;
    }

    /**
     * One billing record; every field except the amount is passed through as the string the server
     * sent.
     */
    public static class PaymentDetailModel {
        @SerializedName("billing_comment")
        private String mComment;

        @SerializedName("received_amount")
        private double mReceivedAmount;

        @SerializedName("order_id")
        private String mOrderId;

        @SerializedName("billing_type")
        private String mType;

        @SerializedName("pay_date")
        private String mPayDate;


        public String getComment() {
            return mComment;
        }

        public void setComment(String comment) {
            mComment = comment;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getOrderId() {
            return mOrderId;
        }

        public void setOrderId(String orderId) {
            mOrderId = orderId;
        }

        /**
         * Formats through DecimalUtils.getKeep2Decimals, so callers get text, while
         * setReceivedAmount takes a double.
         */
        public String getReceivedAmount() {
            return DecimalUtils.getKeep2Decimals(mReceivedAmount);
        }

        public void setReceivedAmount(double receivedAmount) {
            mReceivedAmount = receivedAmount;
        }

        public String getPayDate() {
            return mPayDate;
        }

        public void setPayDate(String payDate) {
            mPayDate = payDate;
        }
    }
}
