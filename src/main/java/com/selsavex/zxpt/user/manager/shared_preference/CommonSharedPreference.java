/*
 * Lazily created singleton bound to the pref_common file. It holds session flags, tokens and login
 * state, written through the inherited PreferenceOperator methods.
 */
package com.selsavex.zxpt.user.manager.shared_preference;

/**
 * 与账号无关的全局设置
 */
public final class CommonSharedPreference extends PreferenceOperator {

    private static CommonSharedPreference sInstance;

    private CommonSharedPreference() {
        super("pref_common");
    }

    public static synchronized CommonSharedPreference getsInstance() {
        if (sInstance == null) {
            sInstance = new CommonSharedPreference();
        }
        return sInstance;
    }
}
