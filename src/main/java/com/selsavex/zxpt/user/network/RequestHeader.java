/*
 * Assembles the HTTP headers sent with requests. A lazily created singleton owns one HashMap, and
 * each getHeaders call rewrites all its entries from the current and previous page names, fixed
 * app and API version values, the device id, the signed-in user, the stored session id and access
 * token, and the located city. The same map object is returned every time, so callers share it and
 * a later call changes what an earlier caller holds.
 */
package com.selsavex.zxpt.user.network;

import com.selsavex.utils.DeviceUtils;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public final class RequestHeader {
    private static final String HEADER_KEY_ACCEPT = "accept";
    private static final String HEADER_KEY_FROM_PAGE = "from_page";
    private static final String HEADER_KEY_PRE_PAGE = "pre_page";
    private static final String HEADER_KEY_PLATFORM = "platform";
    private static final String HEADER_KEY_APP_VERSION_NAME = "jia-erp-app-version";
    private static final String HEADER_KEY_APP_VERSION_CODE = "jia-erp-app-version-code";
    private static final String HEADER_KEY_CHANNEL = "jia-erp-channel";
    private static final String HEADER_KEY_API_VERSION = "jia-api-version";
    private static final String HEADER_KEY_JIA_APP_ID = "jia-app-id";
    private static final String HEADER_KEY_DEVICE_ID = "device-id";
    private static final String HEADER_KEY_JIA_OAUTH2_API_VERSION = "jia-oauth2-api-version";
    private static final String HEADER_KEY_USER_ID = "user-id";
    private static final String HEADER_KEY_QOPEN_SESSION_ID = "qopen-session-id";
    private static final String HEADER_KEY_ACCESS_TOKEN = "jia-access-token";
    private static final String HEADER_KEY_LOCATION = "location";
    /**
     * Shared by every caller; the keys are fixed constants, so each refill replaces values rather
     * than growing the map.
     */
    private HashMap<String, String> mHeaders = null;
    private static RequestHeader sInstance = null;

    private RequestHeader() {
        mHeaders = new HashMap<>();
    }

    /**
     * The null check and creation run under the class lock, so two concurrent first calls do not
     * create two instances.
     */
    public static RequestHeader getInstance() {
        synchronized (RequestHeader.class) {
            if (sInstance == null) {
                sInstance = new RequestHeader();
            }
        }
        return sInstance;
    }

    public HashMap<String, String> getHeaders() {
        addHeader(HEADER_KEY_FROM_PAGE, SessionManager.getInstance().getCurrentPageName());
        addHeader(HEADER_KEY_ACCEPT, "*/*");
        addHeader(HEADER_KEY_PLATFORM, "Android");
        addHeader(HEADER_KEY_APP_VERSION_NAME, "1.6.26");
        addHeader(HEADER_KEY_APP_VERSION_CODE, String.valueOf(68));
        addHeader(HEADER_KEY_CHANNEL, "yingyongbao");
        addHeader(HEADER_KEY_API_VERSION, "1.1.0");
        addHeader(HEADER_KEY_DEVICE_ID, DeviceUtils.getUniqueID());
        addHeader(HEADER_KEY_JIA_APP_ID, "com.selsavex.zxpt.user");
        addHeader(HEADER_KEY_JIA_OAUTH2_API_VERSION, "1.0.0");
        addHeader(HEADER_KEY_USER_ID, String.valueOf(AccountManager.getInstance().getAccountModel().getUserId()));
        // The session id and access token come from two different preference stores and are read
        // on every call, so a newly saved value shows up in the next headers.
        String sessionId = AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_SESSION_ID);
        addHeader(HEADER_KEY_QOPEN_SESSION_ID, sessionId);
        String accessToken = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_ACCESS_TOKEN);
        addHeader(HEADER_KEY_ACCESS_TOKEN, accessToken);
        String cityName = LocationManager.getInstance().getCityName();
        // The city name is URL-encoded as UTF-8 so non-ASCII characters become percent escapes and
        // spaces become '+'. UTF-8 is always supported, and on the exception path the raw name
        // would be sent.
        try {
            cityName = URLEncoder.encode(cityName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        addHeader(HEADER_KEY_LOCATION, cityName);
        addHeader(HEADER_KEY_PRE_PAGE,SessionManager.getInstance().getPrePageName());
        return mHeaders;
    }

    private void addHeader(String key, String value) {
        mHeaders.put(key, value);
    }
}
