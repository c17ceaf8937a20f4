package com.selsavex.zxpt.user.construction;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/** Finds a shown fragment of a type anywhere in an activity's fragment tree. */
final class Frags {

    private Frags() {
    }

    static Fragment shown(Activity activity, Class<?> type) {
        return shown(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static Fragment shown(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = type.isInstance(f) && f.isVisible() ? f : shown(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The confirm button of the confirm/cancel dialog on top. */
    static android.view.View confirm(Activity activity, int id) {
        android.view.View button = null;
        for (android.support.v4.app.DialogFragment d : com.selsavex.zxpt.user.home.Ui.dialogs(
                ((FragmentActivity) activity).getSupportFragmentManager(), new java.util.ArrayList<android.support.v4.app.DialogFragment>())) {
            button = d.getDialog().findViewById(id) != null ? d.getDialog().findViewById(id) : button;
        }
        return button;
    }
}
