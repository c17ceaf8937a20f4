/*
 * Shared base for the account tests. JUnit starts a StandInServer before each test and stops it
 * afterwards, even after a failure. Each test launches the app through startMain and then drives
 * the current activity with click and type. click and startMain advance the app through mHost.run,
 * while waitFor polls in real time for work done on the app's worker threads.
 */
package com.selsavex.zxpt.user.account;

import android.app.Activity;
import android.widget.EditText;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the account tests share: a fresh stand-in, the app started at its main screen, user-like taps. */
abstract class AccountTestBase {

    /**
     * The logged-in number most tests use; StartRequestsTest logs in a second number to compare
     * users.
     */
    static final String PHONE = "13800138000";

    /**
     * JUnit 4 creates a new test instance for every test method, so each test gets its own
     * AppHost.
     */
    final AppHost mHost = new AppHost();
    StandInServer mServer;

    @Before
    public void startServer() throws Exception {
        // Kept in a field so that stopServer can stop this same server, and so tests can stop it
        // early to simulate a failed request.
        mServer = AppHost.startServer();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Starts the app (a later launch, past the first-install wizard) up to its main screen, with phone logged in (null: logged out). */
    Activity startMain(String phone) {
        // A null phone skips login, so the app starts logged out.
        if (phone != null) {
            AppHost.login(phone);
        }
        // Called before launch so that the session setting applies to this launch.
        SessionManager.getInstance().endAtMain();
        mHost.launch();
        // At most 60 steps of 100 ms, so about 6 s. The loop ends early once MainActivity is
        // current, and it does not fail if that never happens; the assertions that follow report
        // the failure.
        for (int i = 0; i < 60 && !(mHost.current instanceof MainActivity); i++) {
            mHost.run(100); // the logo, and the splash ad once an earlier start has fetched one
        }
        // The extra 2000 ms gives the main screen's start requests time to finish before the test
        // looks at it.
        return mHost.run(2000);
    }

    void click(int id) {
        // The id is looked up in the current activity only, so a view from another screen gives a
        // NullPointerException. The 500 ms run that follows lets the tap's effects happen.
        mHost.current.findViewById(id).performClick();
        mHost.run(500);
    }

    /**
     * Sets the text directly without advancing the host, because setText takes effect at once.
     */
    void type(int id, String text) {
        ((EditText) mHost.current.findViewById(id)).setText(text);
    }

    /** Waits (real time) for work on the app's worker threads. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 100 × 50 ms, about 5 s. It returns quietly on timeout so that the caller's
        // assertion reports the failure. Idling the main looper runs the callbacks that worker
        // threads post back to the main thread.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    static boolean pref(SharedPreferenceKey key) {
        return CommonSharedPreference.getsInstance().getBooleanValue(key);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown fragment of the given type in the current activity, dialogs of pages included. */
    <T> T shown(Class<T> type) {
        // Returns null when no such fragment is shown, which is what
        // startOffersTheNewVersionUntilDeclined relies on.
        return Ui.shown(mHost.current, type);
    }
}
