/*
 * Covers the home tab, the loan web page and the offline showroom under Robolectric against a
 * fresh StandInServer. Each test chooses its own login through Ui.start: the seeded customer, a
 * number without a house, or null for a visitor. Results are read from shown text, the web view's
 * last URL, the started dial intent and the latest message in the designer's group chat.
 */
package com.selsavex.zxpt.user.home;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.activity.offline_experience.OfflineExperienceActivity;
import com.selsavex.zxpt.user.ui.dialog.HomePageFirstDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, the loan page and the offline showroom. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        // No login happens here; each test starts the app itself with the user it needs.
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private DialogFragment firstVisitDialog() {
        // Returns the first-visit dialog if one is attached and null otherwise, so assertNull
        // proves it is gone.
        for (DialogFragment d : Ui.dialogs(((FragmentActivity) mHost.current).getSupportFragmentManager(), new ArrayList<DialogFragment>())) {
            if (d instanceof HomePageFirstDialogFragment) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsMyHouseProgressDesignersAndShowroomsAndTheFirstVisitDialogOnce() {
        Ui.start(mHost, "13800138000");
        assertEquals("绿地香树花城", Ui.shown(mHost.current, R.id.tv_address));
        assertEquals("共5项", Ui.shown(mHost.current, R.id.tv_total_count));
        assertEquals("1", Ui.shown(mHost.current, R.id.tv_my_count));
        assertNotNull(Ui.text(mHost.current, "陈设计"));
        assertNotNull(Ui.text(mHost.current, "上海徐汇体验馆"));
        // The got-it button lives in the dialog's window, so it is found through getDialog().
        Ui.tap(mHost, firstVisitDialog().getDialog().findViewById(R.id.btn_got_it));
        assertNull(firstVisitDialog());
        // Relaunching and running 6 s lets the home tab load again; the dialog must not return, so
        // its first-visit state outlived the activity.
        mHost.launch();
        mHost.run(6000);
        assertEquals("绿地香树花城", Ui.shown(mHost.current, R.id.tv_address));
        assertNull(firstVisitDialog());
    }

    /** A visitor or a new user (no house) sees the add-house card. */
    @Test
    public void withoutAHouseTheCardAsksToAddOne() {
        // A number with no house, so the add-house fields replace the address.
        Ui.start(mHost, "13900000001");
        assertNull(Ui.shown(mHost.current, R.id.tv_address));
        assertNotNull(Ui.shown(mHost.current, R.id.tv_house_type));
        assertNotNull(Ui.text(mHost.current, "上海徐汇体验馆"));
    }

    /** From the home banner, and from the Me tab once logged in. */
    @Test
    public void loanBannerAndMeEntryOpenTheLoanPage() {
        // null starts as a visitor, so the loan entry on the Me tab first sends to login.
        Ui.start(mHost, null);
        Ui.tap(mHost, R.id.view_main_tab_4);
        Ui.tap(mHost, R.id.layout_loan);
        assertTrue(mHost.current instanceof LoginActivity);
        mHost.current.finish();
        mHost.run(300);
        // Logs in directly instead of through the login form; the Me tab then opens the loan page.
        AppHost.login("13800138000");
        Ui.tap(mHost, R.id.layout_loan);
        assertEquals(BuildConfig.API_HOST + "page/loan", loadedUrl());
        mHost.current.finish();
        // run(300) returns the activity resumed after the web view closes, and the home tab is
        // tapped on it.
        Ui.tap(mHost, mHost.run(300).findViewById(R.id.view_main_tab_1));
        Ui.tap(mHost, R.id.iv_loan);
        assertEquals(BuildConfig.API_HOST + "page/loan", loadedUrl());
    }

    private String loadedUrl() {
        assertTrue(mHost.current instanceof WebViewActivity);
        // The URL comes from the WebView's shadow, so no page actually loads.
        return shadowOf((WebView) mHost.current.findViewById(R.id.view_webview)).getLastLoadedUrl();
    }

    @Test
    public void showroomShowsItsInfoCallsAndBooksADesigner() {
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.ll_info_space);
        assertTrue(mHost.current instanceof OfflineExperienceActivity);
        assertNotNull(Ui.text(mHost.current, "上海市徐汇区漕溪北路88号"));
        // The dial intent is read from the queue of started activities instead of being followed.
        mHost.current.findViewById(R.id.edit_number).performClick();
        assertEquals("tel:021-60000001", String.valueOf(shadowOf(mHost.current).getNextStartedActivity().getData()));
        Ui.tap(mHost, R.id.btn_send);
        // Confirms the booking dialog; the booking is then sent as a chat message to group g_d1.
        Ui.ok(mHost);
        List<Message> sent = RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.GROUP, "g_d1", 1);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent().toString().contains("到店体验"));
        // Only checks that the toast contains 年, so the exact booked time never has to match.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("年"));
        Activity showroom = mHost.current;
        showroom.onBackPressed();
        mHost.run(300);
        // Back must destroy the showroom page itself rather than only hide it.
        assertTrue(showroom instanceof OfflineExperienceActivity && showroom.isDestroyed());
    }
}
