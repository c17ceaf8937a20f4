/*
 * Robolectric tests for WebViewActivity, its WebViewClient and the JS bridge. Each test logs in,
 * launches to MainActivity, and opens a page either through the service tab's first activity entry
 * or by posting a bill to the server's cashier URL. Results are read through Robolectric's shadow
 * WebView: the last loaded URL, reload and go-back counts, and the objects registered under each
 * JS interface name. The same AndroidJSBridge type is reached under the names "AndroidJSBridge",
 * "bridge" and "Device". Payment links are resolved against activities registered in Robolectric's
 * package manager by install.
 */
package com.selsavex.zxpt.user.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.widget.webview.AndroidJSBridge;
import com.selsavex.zxpt.user.ui.widget.webview.Header;
import com.selsavex.zxpt.user.ui.widget.webview.webview.QijiaPayWebView;
import com.tencent.map.geolocation.TencentLocation;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages and the JS bridge. Robolectric's WebView runs no page, so the test calls the bridge's
 * {@code @JavascriptInterface} methods and the WebViewClient as the page and the web engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        // Logs in before launching, so the app starts with a signed-in user.
        AppHost.login("13800138000");
        SessionManager.getInstance().endAtMain();
        mHost.launch();
        mHost.run(2000);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Opens the first activity page of the service tab, as a user taps it. */
    private WebView openActivityPage() {
        // Taps the second main tab and gives its list 1 s to fill before clicking the first
        // activity entry, which must open WebViewActivity.
        mHost.current.findViewById(R.id.view_main_tab_2).performClick();
        mHost.run(1000);
        ((ViewGroup) mHost.current.findViewById(R.id.layout_activity)).getChildAt(0).performClick();
        mHost.run(500);
        assertEquals(WebViewActivity.class, mHost.current.getClass());
        return mHost.current.findViewById(R.id.view_webview);
    }

    private AndroidJSBridge bridge(WebView page, String name) {
        // Returns the object the activity registered under this JS name; the cast throws if that
        // name is bound to another type.
        return (AndroidJSBridge) shadowOf(page).getJavascriptInterface(name);
    }

    private String title() {
        return ((TextView) mHost.current.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    /** A request of the page as the web engine hands it to the WebViewClient. */
    private static WebResourceRequest request(String url) {
        // The dynamic proxy answers only getUrl and returns null for every other method. A caller
        // invoking a method with a primitive return, such as isForMainFrame, would get a
        // NullPointerException from unboxing.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class[]{WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    @Test
    public void pageShowsItsTitleRefreshesAndGoesBack() {
        WebView page = openActivityPage();
        assertEquals(BuildConfig.API_HOST + "page/activity", shadowOf(page).getLastLoadedUrl());
        // Full progress hides the progress bar and copies the page title into the toolbar.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(page.getTitle(), title());
        assertEquals(View.GONE, mHost.current.findViewById(R.id.pb_webview).getVisibility());
        // The toolbar's right button reloads the page once.
        mHost.current.findViewById(R.id.ib_toolbar_right).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(page).getReloadInvocations());
        // Back goes back in the page's history while it can, and finishes the activity only when
        // it cannot.
        shadowOf(page).setCanGoBack(true);
        mHost.current.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(mHost.current.isFinishing());
        shadowOf(page).setCanGoBack(false);
        mHost.current.onBackPressed();
        assertTrue(mHost.current.isFinishing());
    }

    /** Opens the stand-in's cashier with the bill posted to it, as the payment screens do, and returns its page. */
    private WebView openCashier(String cashier, String billingId) {
        List<Header> headers = new ArrayList<>();
        // The form content type makes the body "billing_id=..." travel as form data.
        headers.add(new Header().put("Content-Type", "application/x-www-form-urlencoded"));
        WebViewActivity.openPost(mHost.current, cashier, null, headers, "billing_id=" + billingId);
        mHost.run(500);
        return mHost.current.findViewById(R.id.view_webview);
    }

    @Test
    public void cashierIsPostedAndHandsPaymentLinksToThePaymentApp() throws Exception {
        String cashier = BuildConfig.API_HOST + "cashier/900";
        WebView page = openCashier(cashier, "900");
        // A cashier URL opens in QijiaPayWebView with the toolbar's right area hidden.
        assertTrue(page instanceof QijiaPayWebView);
        assertEquals(View.GONE, mHost.current.findViewById(R.id.layout_toobar_right).getVisibility());
        assertEquals(cashier, shadowOf(page).getLastLoadedUrl());
        // For bill 900 the intercepted request gives the view no response to show. Once the main
        // looper runs, the view loads the redirect target pay/900 instead.
        assertNull(shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request(cashier)));
        ShadowLooper.idleMainLooper();
        assertEquals("the posted bill's page", BuildConfig.API_HOST + "pay/900", shadowOf(page).getLastLoadedUrl());

        // With checkActivities on, starting an activity with no matching handler throws, so which
        // path the link takes depends only on what install registered.
        shadowOf(AppHost.app()).checkActivities(true);
        // Only an https handler exists, so the payment-app link finds none. The prompt's positive
        // button then opens the download link over https.
        install("com.android.browser", "https");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "alipays://platformapi/startapp?appId=20000067");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://d.alipay.com", shadowOf(mHost.current).getNextStartedActivity().getDataString());

        // Once a handler for the "alipays" scheme is registered, the same link starts it directly.
        install("com.eg.android.AlipayGphone", "alipays");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "alipays://platformapi/startapp?appId=20000067");
        assertEquals("alipays", shadowOf(mHost.current).getNextStartedActivity().getData().getScheme());
    }

    /** A cashier answer other than a redirect (an unknown bill) is what the page shows. */
    @Test
    public void cashierAnswerOtherThanARedirectIsShown() throws Exception {
        String cashier = BuildConfig.API_HOST + "cashier/999";
        WebView page = openCashier(cashier, "999");
        WebResourceResponse answer = shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request(cashier));
        // For the unknown bill 999, the intercepted response itself is the page content; its body,
        // decoded as UTF-8, carries the not-found message.
        assertTrue(new String(answer.getData().readAllBytes(), "UTF-8").contains("账单不存在"));
    }

    private static void install(String pkg, String scheme) {
        // Registers an activity whose VIEW filter with the DEFAULT category accepts the scheme.
        // addActivityIfNotPresent keeps repeated calls from adding it twice.
        ComponentName app = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(AppHost.app().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void pageSendsTheUserToTheHomeAndConstructionTabs() {
        // A redirect to my_home_2 with customer and stage ids switches the main screen to the
        // construction tab. The later my_home redirect, sent under the "bridge" name, returns to
        // the home page tab.
        bridge(openActivityPage(), "AndroidJSBridge").onCall("{\"action\":\"redirect\",\"data\":{\"url\":\"homeapp.example/my_home_2\",\"customer_id\":\"5001\",\"stage_id\":\"2\"}}");
        mHost.run(500);
        assertEquals(MainActivity.INDEX_HOME_CONSTRUCTION, MainActivity.getCurrentIndex());
        bridge(openActivityPage(), "bridge").onCall("{\"action\":\"redirect\",\"data\":{\"url\":\"homeapp.example/my_home\"}}");
        mHost.run(500);
        assertEquals(MainActivity.class, mHost.current.getClass());
        assertEquals(MainActivity.INDEX_HOME_PAGE, MainActivity.getCurrentIndex());
    }

    @Test
    public void pageClosesItself() {
        // The page can close itself through the finish action or by calling closeWebview directly.
        // The 300 ms run lets the first page finish before the next one opens.
        bridge(openActivityPage(), "AndroidJSBridge").onCall("{\"action\":\"finish\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(mHost.current.isFinishing());
        mHost.run(300);
        bridge(openActivityPage(), "bridge").closeWebview();
        ShadowLooper.idleMainLooper();
        assertTrue(mHost.current.isFinishing());
    }

    @Test
    public void pageReadsTheUserLocationAndDevice() throws Exception {
        AndroidJSBridge bridge = bridge(openActivityPage(), "Device");
        // The location proxy returns 31.2 for latitude and 121.4 for longitude and null for every
        // other method. The ERROR_OK code marks the fix as usable.
        LocationManager.getInstance().onLocationChanged((TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(),
                new Class[]{TencentLocation.class}, (p, m, a) -> m.getName().equals("getLatitude") ? (Object) 31.2 : m.getName().equals("getLongitude") ? (Object) 121.4 : null),
                TencentLocation.ERROR_OK, "");
        // getUserAppInfo combines the signed-in user's id, the last location as strings and the
        // device maker, which is "robolectric" under Robolectric. getPosition reports the same
        // coordinates.
        JSONObject info = new JSONObject(bridge.getUserAppInfo());
        assertEquals("u10001", info.getString("userId"));
        assertEquals("31.2", info.getString("latitude"));
        assertEquals("121.4", info.getString("longitude"));
        assertEquals("robolectric", info.getString("manufacturer"));
        assertEquals("121.4", new JSONObject(bridge.getPosition()).getString("longitude"));
    }

    @Test
    public void configActionIsTakenAndLeavesThePageAsItIs() {
        WebView page = openActivityPage();
        Activity web = mHost.current;
        // A config action with a callback neither navigates nor closes the page.
        bridge(page, "AndroidJSBridge").onCall("{\"action\":\"config\",\"callback\":\"onConfig\",\"data\":{\"share\":false}}");
        mHost.run(300);
        assertEquals(web, mHost.current);
        assertFalse(web.isFinishing());
    }

    /** An action the app doesn't know and a redirect to a foreign site change nothing. */
    @Test
    public void unknownActionsAndForeignRedirectsAreIgnored() {
        WebView page = openActivityPage();
        Activity web = mHost.current;
        // An unknown action, a redirect to a host the app does not handle, and a redirect without
        // data must all leave the same page open.
        bridge(page, "AndroidJSBridge").onCall("{\"action\":\"share\",\"data\":{\"url\":\"homeapp.example/my_home\"}}");
        bridge(page, "AndroidJSBridge").onCall("{\"action\":\"redirect\",\"data\":{\"url\":\"other.example/my_home\"}}");
        bridge(page, "AndroidJSBridge").onCall("{\"action\":\"redirect\"}");
        mHost.run(300);
        assertEquals(web, mHost.current);
        assertFalse(web.isFinishing());
    }
}
