/*
 * Lazily created singleton bound to the pref_account file. It adds no methods, so all reads,
 * writes and the logout clear go through PreferenceOperator.
 */
package com.selsavex.zxpt.user.manager.shared_preference;

/**
 * 当前登录账号的数据, 登出时清空
 */
public final class AccountSharedPreference extends PreferenceOperator {

    private static AccountSharedPreference sInstance;

    private AccountSharedPreference() {
        super("pref_account");
    }

    public static synchronized AccountSharedPreference getsInstance() {
        if (sInstance == null) {
            sInstance = new AccountSharedPreference();
        }
        return sInstance;
    }
}
