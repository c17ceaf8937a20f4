/*
 * Loads wallet balance and account data through network requests and pushes the results to the
 * view. Page loading and the explicit refresh both ask for the balance, and a separate call asks
 * for the account. Each handled success hides the check-account control, shows the refresh control
 * and displays account info.
 */
package com.selsavex.zxpt.user.presenter.wallet;

import com.selsavex.zxpt.user.manager.request.RequestActionKey;
import com.selsavex.zxpt.user.model.json.wallet.WalletAccountModel;
import com.selsavex.zxpt.user.model.json.wallet.WalletBlanceModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.network.request.BaseRequest;
import com.selsavex.zxpt.user.presenter.BasePresenter;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {

    @Override
    public void load() {
        sendRequest(RequestIntentFactory.getWalletBlance());
    }

    @Override
    public boolean isAutoLoadPage() {
        return true;
    }

    @Override
    public void getWalletBlance() {
        // Uses the dialog variant of the balance request; its result is handled the same way as
        // the one from load.
        sendRequest(RequestIntentFactory.getWalletBlanceWithDilaog());
    }


    @Override
    public void getWalletAccount() {
        sendRequest(RequestIntentFactory.getWalletAccount());
    }

    @Override
    public void onRequestResultSuccess(BaseRequest request, Object model) {
        super.onRequestResultSuccess(request, model);
        WalletContract.View view = getMvpView();
        // Results that arrive with no view attached are dropped.
        if (view != null) {
            if (request.getAction() == RequestActionKey.ACTION_GET_WALLET_BALANCE || request.getAction() == RequestActionKey.ACTION_GET_WALLET_BALANCE_DIALOG) {
                WalletBlanceModel walletBlanceModel = (WalletBlanceModel)model;
                view.showWalletBlance(walletBlanceModel);
                view.hiddenCheckAccount(true);
                view.hiddenRefreshBlance(false);
                // The balance model carries its own account model, so a balance result also fills
                // the account section without a separate request.
                view.showAccountInfo(walletBlanceModel.getWalletAccountModel());
            } else if (request.getAction() == RequestActionKey.ACTION_GET_WALLET_ACCOUNT) {
                WalletAccountModel accountModel = (WalletAccountModel)model;
                view.hiddenCheckAccount(true);
                view.hiddenRefreshBlance(false);
                view.showAccountInfo(accountModel);
            }
        }
    }
}
