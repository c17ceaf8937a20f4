/*
 * Dialog variant of the wallet balance fetch: a GET to user/qijia-wallet/v2/balance with the same
 * path and model as WalletBlanceReq.
 */
package com.selsavex.zxpt.user.network.request.wallet;

import com.selsavex.zxpt.user.model.json.wallet.WalletBlanceModel;
import com.selsavex.zxpt.user.network.request.DialogRequest;

public class WalletBlanceDialogReq extends DialogRequest<WalletBlanceModel> {
    @Override
    public String getMethod() {
        return GET;
    }

    @Override
    protected String getUrlPath() {
        return "user/qijia-wallet/v2/balance";
    }
}
