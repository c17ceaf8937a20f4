/*
 * Holds app-wide session state in a lazily created singleton. That state is two page-name fields
 * that callers set and read, plus first-install and first-launch flags stored in the common
 * preference file. startAtSplash derives the flags by comparing the stored version code with the
 * running build's code. endAtMain records the build's code and clears both flags, so the flags
 * stay set on every launch from a fresh install or upgrade until a session first reaches the main
 * screen. logout wipes login data from both preference files.
 */
package com.selsavex.zxpt.user.manager.session;

import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

/**
 * 会话: 从启动页开始到主界面结束, 记录当前/上一个页面名, 管理登出
 */
public final class SessionManager {

    private static SessionManager sInstance;

    private String mCurrentPageName;

    private String mPrePageName;

    private SessionManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new SessionManager();
        }
        return sInstance;
    }

    /**
     * 首次安装或升级后的第一次会话置首次启动标记, 直到该会话在主界面结束
     */
    public void startAtSplash() {
        CommonSharedPreference pref = CommonSharedPreference.getsInstance();
        // A stored 0 makes both flags true. With build 12, a stored 11 makes only first launch
        // true, and a stored 12 makes both false.
        int versionCode = pref.getIntValue(SharedPreferenceKey.PREF_CURRENT_VERSION_CODE);
        pref.setValue(SharedPreferenceKey.PREF_IS_FIRST_INSTALL, versionCode == 0);
        pref.setValue(SharedPreferenceKey.PREF_IS_FIRST_LAUNCH, versionCode != BuildConfig.VERSION_CODE);
    }

    public void endAtMain() {
        CommonSharedPreference pref = CommonSharedPreference.getsInstance();
        // Saving the running build's code is what makes the next startAtSplash read equal codes
        // and set both flags false.
        pref.setValue(SharedPreferenceKey.PREF_CURRENT_VERSION_CODE, BuildConfig.VERSION_CODE);
        pref.setValue(SharedPreferenceKey.PREF_IS_FIRST_INSTALL, false);
        pref.setValue(SharedPreferenceKey.PREF_IS_FIRST_LAUNCH, false);
    }

    /**
     * 清除令牌、cookie和账号数据, 最后改登录标记以通知监听者
     */
    public void logout() {
        CommonSharedPreference pref = CommonSharedPreference.getsInstance();
        // Passing null removes each key, so later reads fall back to the key's default value.
        pref.setValue(SharedPreferenceKey.PREF_ACCESS_TOKEN, null);
        pref.setValue(SharedPreferenceKey.PREF_AUTHORIZATION_CODE, null);
        pref.setValue(SharedPreferenceKey.PREF_COOKIES, null);
        pref.setValue(SharedPreferenceKey.PREF_CURRENT_USER_ID, null);
        AccountSharedPreference.getsInstance().clear();
        pref.setValue(SharedPreferenceKey.PREF_IS_LOGIN, false);
    }

    public String getCurrentPageName() {
        return mCurrentPageName;
    }

    public void setCurrentPageName(String currentPageName) {
        mCurrentPageName = currentPageName;
    }

    public String getPrePageName() {
        return mPrePageName;
    }

    public void setPrePageName(String prePageName) {
        mPrePageName = prePageName;
    }
}
