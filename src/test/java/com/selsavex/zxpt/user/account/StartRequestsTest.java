/*
 * Checks the requests the main screen makes at start, through the prefs and views that their
 * answers change. Some tests launch twice with the same host, so state from the first start
 * affects the second. This applies to the stored splash ad and to the declined upgrade. The splash
 * test waits in real time for the image written by a worker thread.
 */
package com.selsavex.zxpt.user.account;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.dialog.UpgradeDialog;
import com.selsavex.zxpt.user.ui.fragment.splash.SplashAdvertisementFragment;
import com.selsavex.zxpt.user.utils.MyFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** What the main screen asks the stand-in for at start. */
@RunWith(RobolectricTestRunner.class)
public class StartRequestsTest extends AccountTestBase {

    /** The splash-ad config is fetched and its image kept, so the next launch shows the ad after the logo. */
    @Test
    public void startFetchesTheSplashAdShownAtTheNextLaunch() throws Exception {
        startMain(null);
        final File image = new File(MyFileUtils.getSplashImageFilePath());
        // The image is written off the main thread, so the test waits until the file has content.
        waitFor(() -> image.length() > 0);
        assertEquals(BuildConfig.API_HOST + "img/splash.png", CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_IMAGE_URL));
        assertEquals(BuildConfig.API_HOST + "page/activity", CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_H5_URL));
        // A second launch with the same host, after the splash image was stored.
        mHost.launch();
        // Advances only 1600 ms instead of calling startMain, so the splash sequence is still
        // showing when the fragment is looked up.
        mHost.run(1600);
        assertNotNull(shown(SplashAdvertisementFragment.class));
    }

    /** The red-dot check marks the home page: a new review for the seeded customer, the Discover dot for a new user. */
    @Test
    public void redDotCheckMarksTheHomePage() {
        startMain(PHONE);
        // The seeded customer has a new review and no Discover dot.
        assertEquals(View.VISIBLE, mHost.current.findViewById(R.id.iv_quotation_red).getVisibility());
        assertEquals(View.GONE, mHost.current.findViewById(R.id.iv_red).getVisibility());
        // A second number makes another user whose dots are the other way round; startMain logs in
        // that user within the same test.
        startMain("13900001111");
        assertEquals(View.GONE, mHost.current.findViewById(R.id.iv_quotation_red).getVisibility());
        assertEquals(View.VISIBLE, mHost.current.findViewById(R.id.iv_red).getVisibility());
    }

    /** The push client id is bound to the device and then to the logged-in user on the push host. */
    @Test
    public void startBindsDeviceAndUserForPush() {
        startMain(PHONE);
        // The client id must be non-empty before either binding counts.
        assertTrue(CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_GETUI_CLIENT_ID).length() > 0);
        assertTrue(pref(SharedPreferenceKey.PREF_GETUI_IS_BIND_DEVICE));
        assertTrue(pref(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER));
    }

    /** At start the update host's newer version is offered; once declined it is not offered again. */
    @Test
    public void startOffersTheNewVersionUntilDeclined() {
        startMain(null);
        UpgradeDialog dialog = shown(UpgradeDialog.class);
        assertEquals("1.6.27", ((TextView) dialog.getView().findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("立即升级", ((TextView) dialog.getView().findViewById(R.id.btn_confirm)).getText().toString());
        // Cancelling declines this version.
        dialog.getView().findViewById(R.id.btn_cancel).performClick();
        // The second launch must not offer the declined version again.
        startMain(null);
        assertNull(shown(UpgradeDialog.class));
    }
}
