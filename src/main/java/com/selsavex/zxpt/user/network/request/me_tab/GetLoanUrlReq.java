/*
 * Builds a GET request to the loan-URL endpoint that yields a LoanUrlModel; an intent extra read
 * in getParamsIntent decides whether the base request shows its loading dialog.
 */
package com.selsavex.zxpt.user.network.request.me_tab;

import android.content.Intent;

import com.selsavex.zxpt.user.model.json.me_tab.LoanUrlModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class GetLoanUrlReq extends DialogRequest<LoanUrlModel> {
    private boolean mIsShowLoadingDialog;

    @Override
    public void getParamsIntent(Intent intent) {
        // Defaults to true, so a caller that sets no extra still gets the dialog.
        mIsShowLoadingDialog = intent.getBooleanExtra("intent.extra.IS_SHOW_LOADING_DIALOG", true);
    }

    @Override
    public boolean isShowLoadingDialog() {
        return mIsShowLoadingDialog;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected String getUrlPath() {
        return "get-loan-url";
    }
}
