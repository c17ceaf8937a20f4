/*
 * Collects a card number, payer name, amount and date for a supplementary transfer, checks that
 * each is filled in, and sends them to the server. initData creates the PaySupportBody that
 * btnOnclick fills in and passes to submit. The date field gets its text only from the date
 * picker. submit shows a progress dialog while the request runs. The request is bound to the
 * activity's destroy event through mLifecycleSubject. On success the screen shows a toast and
 * closes; on error the message is shown in a snackbar.
 */
package com.library.quick.activity.pay_support;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavex.zxpt.user.R;
import com.library.quick.activity.BaseActivity;
import com.library.quick.http.HttpUtil;
import com.library.quick.http.model.EmptyResponse;
import com.library.quick.http.model.ErrorResponse;
import com.library.quick.http.net.Api;
import com.library.quick.http.subscriber.BaseSubscriber;
import com.library.quick.http.subscriber.ProgressDialogSubscriber;
import com.library.quick.http.ui.SimpleLoadDialog;
import com.cyvirel.quick.base_library.utils.android.ToastUtils;

import java.util.Calendar;

import rx.Observable;

public class PaySupportActivity extends BaseActivity{

    @BindView(R.id.edit_number)
    EditText mEditNumber;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_amount)
    EditText mEditAmount;
    @BindView(R.id.edit_date)
    TextView mEditDate;

    /**
     * Static entry point that starts this screen from the given Context.
     */
    public static void open(Context activity){
        Intent intent = new Intent(activity,PaySupportActivity.class);
        activity.startActivity(intent);
    }

    /**
     * One body is reused for every submit attempt, so each tap overwrites all four fields.
     * btnOnclick assumes initData has already created it.
     */
    PaySupportBody mBody ;
    @Override
    protected void initData(Intent bundle) {
        super.initData(bundle);
        mBody = new PaySupportBody();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_support;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    /**
     * The date text and the layout around it both open the picker, preset to today's date.
     */
    @OnClick({R.id.edit_date,R.id.layout_date})
    void dateItemOnclick(){
        Calendar calendar  =  Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // picker months are zero-based
                monthOfYear+=1;
                // The month and day are zero-padded to two digits, so the text is always
                // year-MM-dd. For example, picker month index 2 and day 5 become month 3, which
                // gives "03" and "05".
                String month = monthOfYear<10?"0"+monthOfYear:monthOfYear+"";
                String day = dayOfMonth<10?"0"+dayOfMonth:dayOfMonth+"";
                mEditDate.setText(year+"-"+month+"-"+day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    /**
     * Fields are checked from top to bottom after trimming. The method stops at the first empty
     * one, so each tap shows at most one prompt and the request goes out only when all four are
     * non-empty.
     */
    @OnClick(R.id.btn_submit)
    void btnOnclick(){
        String num = mEditNumber.getText().toString().trim();
        if(TextUtils.isEmpty(num)){
            this.showSnackbar(android.R.id.content,"请输入转账银行卡号",0);
            return;
        }
        String name = mEditName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            this.showSnackbar(android.R.id.content,"请输入转账人姓名",0);
            return;
        }

        String amount = mEditAmount.getText().toString().trim();
        if(TextUtils.isEmpty(amount)){
            this.showSnackbar(android.R.id.content,"请输入转账金额",0);
            return;
        }

        String date = mEditDate.getText().toString().trim();
        if(TextUtils.isEmpty(date)){
            this.showSnackbar(android.R.id.content,"请选择转账日期",0);
            return;
        }

        // Each setter returns the same body, so this chain fills the reused object before it is
        // handed to submit.
        mBody.setRcv_account_no(num).setRcv_account_name(name).setTran_amt(amount).setDeal_date(date);
        submit(mBody);
    }

    public void submit(PaySupportBody paySupportBody){
        // The success toast and finish happen in _onCompleted, so they run only when a response
        // arrived and the stream ends without error.
        BaseSubscriber<EmptyResponse> baseSubscriber = new ProgressDialogSubscriber<EmptyResponse>(new SimpleLoadDialog(this,false)) {
            // Set by _onNext. A stream that completes without emitting anything gets no success
            // toast and does not close the screen.
            private boolean mReceived;

            @Override
            protected void _onCompleted() {
                // The parent's completion handling runs before the early return, so it happens
                // even when nothing was received.
                super._onCompleted();
                if (!mReceived) {
                    return;
                }
                ToastUtils.show("补充转账信息提交成功，请5分钟后刷新余额，或查看交易记录。");
                finish();
            }

            // The response carries no data, so only its arrival is recorded.
            @Override
            protected void _onNext(EmptyResponse result) {
                mReceived = true;
            }

            @Override
            protected void _onError(ErrorResponse error) {
                // The parent's error handling runs first; the server or client message is then
                // shown over the content view.
                super._onError(error);
                PaySupportActivity.this.showSnackbar(android.R.id.content,error.getMessage(), 0);
            }
        };
        Observable<EmptyResponse> observable = Api.submitPaySupport(paySupportBody);
        // This overload stops the request at the DESTROY event published on mLifecycleSubject.
        HttpUtil.request(observable,baseSubscriber,mLifecycleSubject);
    }


}
