/*
 * Holds the signed-in account as a process-wide singleton. On first use it loads from AccountTable
 * the account whose id is stored in shared preferences, falling back to an empty AccountModel.
 * Login and profile data are merged into that one model, and every merge stores it and tells
 * registered listeners. Callers read the live model through getAccountModel, so they see later
 * merges without fetching it again.
 */
package com.selsavex.zxpt.user.manager.account;

import com.selsavex.utils.JsonUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.database.table.AccountTable;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.model.business.account.AccountModel;
import com.selsavex.zxpt.user.model.json.login.LoginModel;
import com.selsavex.zxpt.user.model.json.my.UserProfileModel;

import java.util.ArrayList;

public final class AccountManager {

    private static AccountManager sInstance;

    private AccountModel mAccountModel;
    private ArrayList<OnAccountChangedListener> mListenerList;

    private AccountManager() {
        mAccountModel = new AccountModel();
        mListenerList = new ArrayList<>();
        // When AccountTable has no row for the stored id, the empty model created above stays in
        // place.
        int accountId = CommonSharedPreference.getsInstance().getIntValue(SharedPreferenceKey
                .PREF_CURRENT_USER_ID);
        AccountModel model = AccountTable.query(accountId);
        if (model != null) {
            mAccountModel = model;
        }
    }

    /**
     * The lock makes the lazy creation run once even when threads race, and the constructor's
     * preference and table reads happen inside it.
     */
    public static AccountManager getInstance() {
        synchronized (AccountManager.class) {
            if (sInstance == null) {
                sInstance = new AccountManager();
            }
        }
        return sInstance;
    }

    public AccountModel getAccountModel() {
        return mAccountModel;
    }

    public void setLoginModel(LoginModel loginModel) {
        // 设置基础信息
        CommonSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_CURRENT_USER_ID,
                loginModel.getUserId());
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_QIJIA_USER_ID,
                loginModel.getQijiaUserId());
        AccountSharedPreference.getsInstance().setValue(SharedPreferenceKey.PREF_RONG_USER_ID,
                loginModel.getRongCloudUserId());
        mAccountModel.fill(loginModel);
        save();
    }

    public void setUserProfileModel(UserProfileModel model) {
        mAccountModel.fill(model);
        save();
    }

    public void register(OnAccountChangedListener listener) {
        mListenerList.add(listener);
    }

    public void unregister(OnAccountChangedListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Listeners run on the thread that saved, in registration order. The list is iterated
     * directly, so a listener must not register or unregister inside onAccountChanged.
     */
    private void notifyListener() {
        if (mListenerList != null && mListenerList.size() > 0) {
            for (OnAccountChangedListener listener : mListenerList) {
                if (listener != null) {
                    listener.onAccountChanged();
                }
            }
        }
    }

    public void save() {
        LogUtils.e("lintest account model", JsonUtils.write(mAccountModel));
        AccountTable.insert(mAccountModel);
        notifyListener();
    }

    public interface OnAccountChangedListener {
        void onAccountChanged();
    }
}
