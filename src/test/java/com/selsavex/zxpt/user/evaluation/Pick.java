/*
 * Plays the parts of a test that happen outside the app's own screens, always acting on the host's
 * current activity. photo() writes a small PNG to the cache and answers the pending picker request
 * with it. The dialog helpers find the topmost dialog fragment and tap inside it.
 */
package com.selsavex.zxpt.user.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.home.Ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** What the user picks outside the app's own screens: a picture in the gallery, a button of the dialog on top. */
public final class Pick {

    private Pick() {
    }

    /** The photo picker is open: the system gallery hands it one new picture. */
    public static Activity photo(AppHost host) throws IOException {
        // nanoTime keeps names unique, so two picks in one test never overwrite each other's file.
        File file = new File(AppHost.app().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8x8 PNG is written so the app can decode the picked file as an image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric matches the pending for-result request by intent equality, which ignores
        // extras. The picker must therefore have been started with a plain ACTION_CHOOSER intent.
        shadowOf(host.current).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // Lets the app handle the result, then returns whatever activity is on top.
        return host.run(1500);
    }

    /** The content of the dialog on top. */
    public static View dialog(AppHost host) {
        // Takes the first dialog Ui.dialogs collects; with no dialog open this throws instead of
        // returning null.
        return Ui.dialogs(((FragmentActivity) host.current).getSupportFragmentManager(), new ArrayList<>()).get(0).getView();
    }

    /** Taps a button of the dialog on top. */
    public static Activity inDialog(AppHost host, int id) {
        return Ui.tap(host, dialog(host).findViewById(id));
    }
}
