/*
 * Holds a list of payment records in mobileUserPaymentDetailInfoList, in addition to what it
 * inherits from EmptyResponse and ErrorResponse. Every field has only a getter, so values can be
 * set only by reflective filling such as JSON parsing.
 */
package com.library.quick.activity.pay_recorder;

import com.library.quick.http.model.EmptyResponse;

import java.util.List;

/**
 * 付款记录列表
 */
public class PaylistResponse extends EmptyResponse {

    private List<PayDetail> mobileUserPaymentDetailInfoList;

    public List<PayDetail> getMobileUserPaymentDetailInfoList() {
        // Returns null, not an empty list, when the field was never filled.
        return mobileUserPaymentDetailInfoList;
    }

    /**
     * 一条付款记录，字段均按服务端原文显示
     */
    public static class PayDetail {
        private String billingNo;
        private String paymentNo;
        private String payInstFlowCode;
        private String paymentPhase;
        private String paymentType;
        private String paymentAmount;
        private String receiveBy;
        private String paymentStatus;
        private String payTime;
        private String comment;

        public String getBillingNo() {
            return billingNo;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public String getPayInstFlowCode() {
            return payInstFlowCode;
        }

        public String getPaymentPhase() {
            return paymentPhase;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getReceiveBy() {
            return receiveBy;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getComment() {
            return comment;
        }
    }
}
