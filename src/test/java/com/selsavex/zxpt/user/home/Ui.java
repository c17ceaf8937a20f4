/*
 * Static helpers that act as a user on the AppHost's current activity under Robolectric. start
 * launches the app and polls until MainActivity is current. text and shown search the visible view
 * and fragment trees, and dialogs supplies the showing DialogFragments for those searches. Each
 * tap or ok clicks, then returns the activity that host.run reports, which callers treat as the
 * new screen.
 */
package com.selsavex.zxpt.user.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** What a user's finger and eye do on the current screen: find text, tap, read. */
public final class Ui {

    private Ui() {
    }

    /** Opens the main screen from the launcher, then logs the phone in (unless null) as the login screen does. */
    public static Activity start(AppHost host, String phone) {
        SessionManager.getInstance().endAtMain();
        host.launch();
        // At most 100 polls of 100 ms each; if MainActivity never becomes current, the loop just
        // ends and the test does not fail here.
        for (int i = 0; i < 100 && !(host.current instanceof MainActivity); i++) {
            host.run(100); // the splash, and a cached advertisement after it
        }
        if (phone != null) {
            AppHost.login(phone);
        }
        return host.run(2000);
    }

    /** The first shown view holding the text, in the activity or in its dialogs. */
    public static TextView text(Activity activity, String text) {
        View found = text(activity.getWindow().getDecorView(), text);
        for (DialogFragment d : dialogs(((FragmentActivity) activity).getSupportFragmentManager(), new ArrayList<DialogFragment>())) {
            // Keeps the first match, and searches each later dialog only while nothing has been
            // found; a DialogFragment whose dialog is null is skipped.
            found = found != null || d.getDialog() == null ? found : text(d.getDialog().getWindow().getDecorView(), text);
        }
        return (TextView) found;
    }

    /** The shown fragment of the type anywhere in the activity's fragment tree, dialogs of pages included. */
    public static <T> T shown(Activity activity, Class<T> type) {
        return shown(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Depth first: a fragment counts only if it is visible, otherwise its children are
            // searched, so a visible child of a hidden page can still be returned.
            T found = type.isInstance(f) && f.isVisible() ? type.cast(f) : shown(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialogs shown by the activity and its fragments. */
    public static List<DialogFragment> dialogs(FragmentManager fm, List<DialogFragment> found) {
        for (Fragment f : fm.getFragments()) {
            // The list is filled in place, with a parent's dialog added before those of its child
            // fragments.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                found.add((DialogFragment) f);
            }
            dialogs(f.getChildFragmentManager(), found);
        }
        return found;
    }

    private static View text(View v, String text) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Substring match, unlike PayFlow.find: "开工" also matches any longer label that contains
        // it.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view holding the text (or its first clickable parent) and lets the app work. */
    public static Activity tap(AppHost host, String text) {
        View v = text(host.current, text);
        // Climbs from the matched label to its first clickable ancestor, such as the row around
        // it.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        return tap(host, v);
    }

    /** Taps the view with the id in the dialog on top (it covers the screen), else in the activity. */
    public static Activity tap(AppHost host, int id) {
        View v = null;
        // Each hit overwrites the one before, so the last showing dialog that holds the id wins;
        // the activity is searched only if no dialog has it.
        for (DialogFragment d : dialogs(((FragmentActivity) host.current).getSupportFragmentManager(), new ArrayList<DialogFragment>())) {
            v = d.getDialog().findViewById(id) != null ? d.getDialog().findViewById(id) : v;
        }
        return tap(host, v != null ? v : host.current.findViewById(id));
    }

    public static Activity tap(AppHost host, View v) {
        v.performClick();
        return host.run(1500);
    }

    /** Turns the wheels of the picker on top to the given rows and confirms it. */
    public static Activity ok(AppHost host, int... rows) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // rows[i] goes to wheel i: ok(host, 2, 5) sets the first wheel to 2 and the second to 5,
        // and leaves any later wheels unchanged.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(rows[i]);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return host.run(1500);
    }

    public static String shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        // Returns null when the view or one of its ancestors is not shown, so a test can assert
        // that a field is hidden; the view must be a TextView.
        return v.isShown() ? String.valueOf(((TextView) v).getText()) : null;
    }
}
