/*
 * A GET to user/qijia-wallet/account through the dialog request base, parsed as a
 * WalletAccountModel, with no parameters or response hooks.
 */
package com.selsavex.zxpt.user.network.request.wallet;

import com.selsavex.zxpt.user.model.json.wallet.WalletAccountModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class WalletAccountReq extends DialogRequest<WalletAccountModel> {

    @Override
    public String getMethod() {
        return GET;
    }

    @Override
    protected String getUrlPath() {
        return "user/qijia-wallet/account";
    }
}
