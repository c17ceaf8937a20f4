/*
 * Runs the home screen's price estimate, from picking a city and entering an area through to the
 * package results. It then checks a package's detail breakdown, its linked web pages and saving
 * the quote to the account. Every path begins with estimate, which opens the form from the home
 * tab, optionally picks a city row, types the area and submits. The save is checked through the
 * records that StandInServer stores.
 */
package com.selsavex.zxpt.user.quotation;

import android.webkit.WebView;
import android.widget.EditText;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_offer.DecorationOfferActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_offer.DecorationOfferDetailActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_offer.DecorationOfferResultActivity;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A price estimate by city and area, its quote detail and saving it. */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped after it. stored reads what the app wrote to it
        // during the test.
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * A null phone starts as a visitor, as savingAQuoteNeedsALogin shows. A negative cityRow
     * leaves the city unpicked, so the validation order can be checked.
     */
    private void estimate(String phone, int cityRow, String area) {
        Ui.start(mHost, phone);
        Ui.tap(mHost, R.id.layout_get_decoration_offer);
        assertTrue(mHost.current instanceof DecorationOfferActivity);
        if (cityRow >= 0) {
            // Opens the city picker. Ui.ok then confirms the given row.
            Ui.tap(mHost, R.id.tv_content);
            Ui.ok(mHost, cityRow);
        }
        ((EditText) mHost.current.findViewById(R.id.et_area)).setText(area);
        Ui.tap(mHost, R.id.btn_commit);
    }

    @Test
    public void cityAndAreaGiveThePackagePrices() {
        estimate(null, 1, "100");
        assertTrue(mHost.current instanceof DecorationOfferResultActivity);
        assertNotNull(Ui.text(mHost.current, "经济套餐"));
        // With city row 1 and area 100, the result lists these two prices, which differ by exactly
        // 100000.00.
        assertNotNull(Ui.text(mHost.current, "87375.00"));
        assertNotNull(Ui.text(mHost.current, "187375.00"));
    }

    /** The city is asked for before the area. */
    @Test
    public void estimateNeedsACityAndAnArea() {
        estimate(null, -1, "");
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        Ui.tap(mHost, R.id.tv_content);
        Ui.ok(mHost, 0);
        Ui.tap(mHost, R.id.btn_commit);
        assertEquals("请输入房屋面积", ShadowToast.getTextOfLatestToast());
        assertTrue(mHost.current instanceof DecorationOfferActivity);
        // Clears the earlier toast. Otherwise a repeat of the same text would pass the next check
        // even if no new toast were shown.
        ShadowToast.reset();
        ((EditText) mHost.current.findViewById(R.id.et_area)).setText(".");
        Ui.tap(mHost, R.id.btn_commit);
        assertEquals("an area that is no number is asked for again", "请输入房屋面积", ShadowToast.getTextOfLatestToast());
        assertTrue(mHost.current instanceof DecorationOfferActivity);
    }

    @Test
    public void quoteDetailShowsTheBreakdownAndIsSavedForMe() {
        estimate("13800138000", 0, "80");
        Ui.tap(mHost, "品质套餐");
        assertTrue(mHost.current instanceof DecorationOfferDetailActivity);
        // For 80 units of area the price is 95904.00, which is 1198.80 per unit.
        assertEquals("95904.00", Ui.shown(mHost.current, R.id.tv_price));
        // The title and the text of the first pack are joined and compared as one string, because
        // the split between the two views is not checked.
        assertEquals("基础施工", Ui.shown(mHost.current, R.id.tv_pack1_title) + Ui.shown(mHost.current, R.id.tv_pack1));
        assertEquals("软装配", Ui.shown(mHost.current, R.id.tv_pack3_title));
        assertEquals("饰", Ui.shown(mHost.current, R.id.tv_pack3));
        // 47952.00 + 28771.20 + 19180.80 = 95904.00, which is 50 %, 30 % and 20 % of the price.
        for (String rowTotal : new String[] {"47952.00", "28771.20", "19180.80"}) { // they add up to the price
            assertNotNull(Ui.text(mHost.current, rowTotal));
        }
        // Tapping the third pack opens its page on the API host in WebViewActivity.
        Ui.tap(mHost, R.id.layout_pack3);
        assertTrue(mHost.current instanceof WebViewActivity);
        assertEquals(BuildConfig.API_HOST + "page/pkg-2-soft", shadowOf((WebView) mHost.current.findViewById(R.id.view_webview)).getLastLoadedUrl());
        mHost.current.onBackPressed();
        // Back leaves the web page, and the wait lets the detail screen return before the save
        // button is tapped.
        mHost.run(1500);
        Ui.tap(mHost, R.id.btn_save);
        assertEquals("报价已保存", ShadowToast.getTextOfLatestToast());
        // The saved favourite holds the package name, the city of row 0 and the area 80 entered in
        // estimate.
        assertTrue(StandInServer.stored("users").contains("\"favors\":[{\"name\":\"品质套餐\",\"city\":\"上海\",\"area\":80"));
        // Tapping the main-material package opens its own page under the same pkg-2 prefix.
        Ui.tap(mHost, "主材套餐");
        assertEquals(BuildConfig.API_HOST + "page/pkg-2-main", shadowOf((WebView) mHost.current.findViewById(R.id.view_webview)).getLastLoadedUrl());
    }

    /** A visitor who saves a quote is asked to log in first. */
    @Test
    public void savingAQuoteNeedsALogin() {
        estimate(null, 0, "80");
        Ui.tap(mHost, "品质套餐");
        Ui.tap(mHost, R.id.btn_save);
        assertTrue(mHost.current instanceof LoginActivity);
        // The visitor's save is cut short at login, and the stored favourites list stays empty.
        assertTrue(StandInServer.stored("users").contains("\"favors\":[]"));
    }
}
