/*
 * Page variant of the wallet balance fetch: a GET to user/qijia-wallet/v2/balance parsed as a
 * WalletBlanceModel, sharing its path with WalletBlanceDialogReq.
 */
package com.selsavex.zxpt.user.network.request.wallet;

import com.selsavex.zxpt.user.model.json.wallet.WalletBlanceModel;
import com.selsavex.zxpt.user.network.request.PageRequest;

public class WalletBlanceReq extends PageRequest<WalletBlanceModel> {
    @Override
    public String getMethod() {
        return GET;
    }

    @Override
    protected String getUrlPath() {
        return "user/qijia-wallet/v2/balance";
    }
}
