/*
 * Extends AppHost with instance helpers that the payment tests share, all acting on the inherited
 * current activity. openConstruction brings the customer to the construction tab. tap, back and
 * pickPhoto each act and then run 300 ms. find searches shown dialogs before the screen, and await
 * polls until a condition holds or fails the test.
 */
package com.selsavex.zxpt.user.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.session.SessionManager;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the payment jobs: the seeded customer's construction tab, taps on texts and waits. */
class PayFlow extends AppHost {

    /** Logs the seeded customer in and opens the construction tab (stage pages of project 5001). */
    void openConstruction() {
        SessionManager.getInstance().endAtMain();
        AppHost.login("13800138000");
        launch();
        run(2000);
        tap(current.findViewById(R.id.view_main_tab_3));
        // 2100 ms is longer than the 2 s tap guard mentioned at stage, so the first stage row
        // tapped afterwards is not ignored.
        run(2100);
    }

    /** Shows the stage's page (its tab), then waits out the rows' 2 s tap guard. */
    void stage(String name) {
        tap(name);
        run(2100);
    }

    /** The address the web page of the current screen loaded (the stand-in's cashier page for payments). */
    String webUrl() {
        return shadowOf((WebView) current.findViewById(R.id.view_webview)).getLastLoadedUrl();
    }

    void tap(View v) {
        // Fails with a plain message, instead of a NullPointerException, when find matched
        // nothing.
        if (v == null) throw new AssertionError("nothing to tap");
        v.performClick();
        run(300);
    }

    /** Taps the text, or the first clickable view around it (a tab's title). */
    void tap(String text) {
        View v = find(text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** In the photo picker the app opened, the user picks one picture from the gallery. */
    void pickPhoto() throws Exception {
        // nanoTime keeps the file name of each picked photo distinct within a run.
        File file = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's Uri as the answer to the app's ACTION_CHOOSER
        // request.
        shadowOf(current).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        run(300);
    }

    /** The user leaves the current screen. */
    void back() {
        // The run after finish lets the screen below come back before the next find.
        current.finish();
        run(300);
    }

    /** Waits (up to 10 s) for the app's own threads, e.g. a download, until the condition holds. */
    void await(Callable<Boolean> done) throws Exception {
        // Up to 100 rounds, each a 100 ms run plus a 50 ms real sleep for the app's threads; the
        // condition is checked once more after the loop before the test fails.
        for (int i = 0; i < 100 && !done.call(); i++) {
            run(100);
            Thread.sleep(50);
        }
        if (!done.call()) throw new AssertionError("timed out");
    }

    /** The visible text view with this text, in a shown dialog first, then in the current screen. */
    View find(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Latest dialog first; dialogs that were recorded as shown but have since been dismissed
        // are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return find(current.getWindow().getDecorView(), text);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, unlike the substring match of Ui.text.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    String text(int id) {
        return ((TextView) current.findViewById(id)).getText().toString();
    }
}
