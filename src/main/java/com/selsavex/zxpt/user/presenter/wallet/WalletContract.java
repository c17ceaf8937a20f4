/*
 * Declares the wallet screen contract. The view shows balance and account details and toggles the
 * check-account and refresh controls. The presenter, a page presenter, requests the balance and
 * the account.
 */
package com.selsavex.zxpt.user.presenter.wallet;

import com.selsavex.zxpt.user.model.json.wallet.WalletAccountModel;
import com.selsavex.zxpt.user.model.json.wallet.WalletBlanceModel;
import com.selsavex.zxpt.user.presenter.MvpView;
import com.selsavex.zxpt.user.presenter.common.mvp_presenter.MvpRequestPagePresenter;

public class WalletContract {

    public interface View extends MvpView {
        void showAccountInfo(WalletAccountModel accountModel);
        void showWalletBlance(WalletBlanceModel walletBlanceModel);
        void hiddenCheckAccount(boolean hiddenCheckAccount);
        void hiddenRefreshBlance(boolean hiddenRefresh);
        void hiddenAccountInfo();

    }

    public interface Presenter extends MvpRequestPagePresenter {
        void getWalletBlance();
        void getWalletAccount();
    }
}
