/*
 * Holds the four string values sent with the supplementary transfer request. Each setter stores
 * its value as given and returns this, so PaySupportActivity can fill every field in one chain.
 */
package com.library.quick.activity.pay_support;

public class PaySupportBody {

    private String rcv_account_no;
    private String rcv_account_name;
    private String tran_amt;
    private String deal_date;

    public PaySupportBody setRcv_account_no(String rcv_account_no) {
        this.rcv_account_no = rcv_account_no;
        return this;
    }

    public PaySupportBody setRcv_account_name(String rcv_account_name) {
        this.rcv_account_name = rcv_account_name;
        return this;
    }

    public PaySupportBody setTran_amt(String tran_amt) {
        this.tran_amt = tran_amt;
        return this;
    }

    public PaySupportBody setDeal_date(String deal_date) {
        this.deal_date = deal_date;
        return this;
    }
}
