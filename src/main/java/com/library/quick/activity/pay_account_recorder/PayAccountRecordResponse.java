/*
 * Holds the pay-account record reply that Gson-style JSON mapping fills: a Result wrapper with a
 * details list of RecordItem rows, on top of the shared EmptyResponse base.
 * PayAccountRecordActivity reads result, then details, checking each for null before use.
 */
package com.library.quick.activity.pay_account_recorder;

import com.library.quick.http.model.EmptyResponse;

import java.util.List;

public class PayAccountRecordResponse extends EmptyResponse {

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Can be null when the reply has no result object; the activity checks this.
     */
    private Result result;

    public static class Result {

        public List<RecordItem> getDetails() {
            return details;
        }

        public void setDetails(List<RecordItem> details) {
            this.details = details;
        }

        /**
         * Can be null; the activity then passes null to its adapter.
         */
        private List<RecordItem> details;
    }

    /**
     * Read-only row fields, all strings exactly as the server sends them; amounts and dates are
     * not parsed.
     */
    public static class RecordItem {

        public String getRcv_acc_no() {
            return rcv_acc_no;
        }

        private String rcv_acc_no;

        public String getRcv_acc_name() {
            return rcv_acc_name;
        }

        private String rcv_acc_name;

        public String getRcv_bank() {
            return rcv_bank;
        }

        private String rcv_bank;

        public String getTran_amt() {
            return tran_amt;
        }

        private String tran_amt;

        public String getRecharge_accout() {
            return recharge_accout;
        }

        private String recharge_accout;

        public String getStatus() {
            return status;
        }

        private String status;

        public String getCreate_date() {
            return create_date;
        }

        private String create_date;
    }
}
