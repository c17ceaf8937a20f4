/*
 * Exposes native methods to page JavaScript. onCall takes a JSON command, turns it into an
 * executor through JSCallBean, and runs that executor. The executor gets the current callback
 * channel, so it can call back into the page. The other entry points answer synchronously with
 * location and device data as JSON strings, or post a finish event. Executors are handed whatever
 * mNativeCallJscript holds when the command arrives, which may still be null if no setter has run.
 */
package com.selsavex.zxpt.user.ui.widget.webview;

import android.graphics.Point;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.selsavex.utils.DeviceUtils;
import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.utils.JsonUtils;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.model.business.eventbus.poster.web.FinishWebPagePoster;
import com.selsavex.zxpt.user.ui.widget.webview.exector.JSActionExecutor;

import java.util.HashMap;
import java.util.Map;

public class AndroidJSBridge {
    private NativeCallJscript mNativeCallJscript;

    private JSActionExecutor mExecutor;

    public void setNativeCallJscript(NativeCallJscript nativeCallJscript) {
        mNativeCallJscript = nativeCallJscript;
    }

    public void setOnJSCallbackListener(OnJSCallbackListener listener) {
        // Wraps the listener as a NativeCallJscript through a method reference. This replaces any
        // callback set earlier, so the last setter call wins.
        mNativeCallJscript = listener::onJSCallback;
    }

    /**
     * Called from page script on a thread owned by the WebView rather than the UI thread, so
     * executors start there too.
     */
    @JavascriptInterface
    public void onCall(String jsonStr) {
        LogUtils.e("onJSCall:" + jsonStr);
        // The command is parsed twice. Here only the action name is read. getJSActionExecutor
        // later reads the raw string again into the matching executor type, so the raw text must
        // be stored on the bean before that call.
        JSCallBean callBean = JsonUtils.read(jsonStr, JSCallBean.class);
        callBean.setJsonStr(jsonStr);
        // Stays null for an unknown or missing action, and the command is then ignored. The field
        // is overwritten by every call.
        mExecutor = callBean.getJSActionExecutor();
        if (mExecutor != null) {
            // parseData runs before execute so the executor can derive its state from its
            // deserialized fields first.
            mExecutor.parseData();
            mExecutor.setNativeCallJscript(mNativeCallJscript);
            mExecutor.execute();
        }
    }

    @JavascriptInterface
    public String getPosition() {
        // Returns null to the page when no current point exists yet; otherwise the point is
        // serialized to JSON.
        String result = null;
        if (LocationManager.getInstance().getCurrentPoint() != null) {
            LogUtils.e(JsonUtils.write(LocationManager.getInstance().getCurrentPoint()));
            result = JsonUtils.write(LocationManager.getInstance().getCurrentPoint());
        } else {
            LogUtils.e("getPosition null");
        }
        return result;
    }


    @JavascriptInterface
    public void closeWebview() {
        LogUtils.e("closeWebview");
        EventBusUtils.post(new FinishWebPagePoster());
    }

    @JavascriptInterface
    public String getUserAppInfo() {
        // The latitude and longitude keys are always put in the map, with null values when no
        // location is known.
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("userId", AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_QIJIA_USER_ID));
        LocationManager.GpsPoint location = LocationManager.getInstance().getCurrentPoint();
        if (location != null) {
            infoMap.put("latitude", location.getLatitude());
            infoMap.put("longitude", location.getLongitude());
        } else {
            infoMap.put("latitude", null);
            infoMap.put("longitude", null);
        }
        infoMap.put("manufacturer", Build.MANUFACTURER);
        Point resolution = DeviceUtils.getScreenWH();
        // Formatted as width, a capital X, then height, e.g. 1080X1920.
        infoMap.put("resolution", resolution.x + "X" + resolution.y);
        infoMap.put("mac", DeviceUtils.getMacAddress());
        infoMap.put("imei", DeviceUtils.getDeviceId(UserApplication.getApplication()));
        infoMap.put("androidId", DeviceUtils.getUniqueID());
        infoMap.put("operater", DeviceUtils.getOperators(UserApplication.getApplication()));
        return JsonUtils.write(infoMap);
    }

    /**
     * Implemented by CustomWebView. methodName names the page function to call, args is its single
     * argument, and runnable is extra work posted after the call.
     */
    public interface NativeCallJscript {
        void nativeCallJscript(String methodName, String args, Runnable runnable);
    }

    public interface OnJSCallbackListener {
        void onJSCallback(String methodName, String args, Runnable runnable);
    }
}
