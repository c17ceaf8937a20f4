/*
 * Checks the launch path with Robolectric. On a first install the splash logo leads into a
 * four-step house wizard and from there to the main screen. A later start, set up with
 * SessionManager.endAtMain, goes to the main screen, whose four tabs switch fragments. The main
 * screen saves an advert image to a file, and the next start shows that image after the logo.
 * shown reads the fragment in the splash screen's container, and each test advances the app with
 * mHost.run between steps.
 */
package com.selsavex.zxpt.user.ui;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.support.v4.app.FragmentActivity;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.discover.HouseStepActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.activity.splash.SplashActivity;
import com.selsavex.zxpt.user.ui.fragment.main.HomePageFragment;
import com.selsavex.zxpt.user.ui.fragment.main.MeFragment;
import com.selsavex.zxpt.user.ui.fragment.main.NewHomeContainerFragment;
import com.selsavex.zxpt.user.ui.fragment.main.PersonalServiceFragment;
import com.selsavex.zxpt.user.ui.fragment.splash.SplashLogoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher's splash logo, the first-install house wizard and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the README's start runs
public class StartTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        // Started fresh in setUp and stopped in tearDown for every test.
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private Fragment shown() {
        // Returns the fragment in fragment_container of the front activity, which is the logo or
        // the advert while the splash screen is in front.
        return ((FragmentActivity) mHost.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void firstInstallShowsTheLogoThenTheHouseWizard() {
        // launch returns the started activity, which must be the splash screen while the logo is
        // shown.
        assertTrue(mHost.launch() instanceof SplashActivity);
        assertTrue(shown() instanceof SplashLogoFragment);
        mHost.run(2000);
        assertEquals(HouseStepActivity.class, mHost.current.getClass());
    }

    @Test
    public void theHouseWizardsFourStepsOpenTheMainScreen() {
        mHost.launch();
        mHost.run(2000);
        for (int step = 1; step <= 4; step++) {
            // The tag group and the button are looked up before any click, so both click on the
            // same step's views.
            android.view.ViewGroup tags = (android.view.ViewGroup) mHost.current.findViewById(R.id.layout_tag);
            // The last step has a different button, btn_open, in place of next.
            android.view.View next = mHost.current.findViewById(step == 4 ? R.id.btn_open : R.id.btn_next_step);
            next.performClick();
            mHost.run(100);
            // Pressing next with no tag chosen leaves the counter at step/4.
            assertEquals("an empty step stays", step + "/4",
                    ((android.widget.TextView) mHost.current.findViewById(R.id.tv_next)).getText().toString());
            // Picking the first tag is enough to let next move on.
            tags.getChildAt(0).performClick();
            next.performClick();
            mHost.run(300);
        }
        mHost.run(1000);
        assertEquals(MainActivity.class, mHost.current.getClass());
        android.app.Activity main = mHost.current;
        for (int press = 0; press < 2; press++) {
            // Two Back presses in a row close the main screen and leave no splash screen under it.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        mHost.run(300);
        assertTrue("double Back leaves the app, no splash below", main.isDestroyed() && mHost.current == main);
    }

    /** The main screen caches the next ad; the next start shows it after the logo and a tap opens its page. */
    @Test
    public void theCachedAdShowsAfterTheLogoAndATapOpensItsPage() {
        // Without this, launch would run the first-install wizard and never cache an advert.
        SessionManager.getInstance().endAtMain();
        mHost.launch();
        java.io.File ad = new java.io.File(com.selsavex.zxpt.user.utils.MyFileUtils.getSplashImageFilePath());
        // Waits up to 100 × 100 ms = 10 s for the main screen to write the advert file.
        for (int i = 0; i < 100 && !ad.exists(); i++) {
            mHost.run(100);
        }
        // The second launch finds the cached file and shows the advert fragment once the logo is
        // done.
        mHost.launch();
        mHost.run(1600);
        assertTrue(shown() instanceof com.selsavex.zxpt.user.ui.fragment.splash.SplashAdvertisementFragment);
        android.graphics.drawable.Drawable drawn = ((android.widget.ImageView) mHost.current.findViewById(R.id.iv_img)).getDrawable();
        // Compares pixels with the decoded file, so the advert shown is proven to be the cached
        // image and not a default drawable.
        assertTrue("the cached ad is drawn", ((android.graphics.drawable.BitmapDrawable) drawn).getBitmap()
                .sameAs(android.graphics.BitmapFactory.decodeFile(ad.getPath())));
        mHost.current.findViewById(R.id.iv_img).performClick();
        mHost.run(100);
        assertEquals(com.selsavex.zxpt.user.ui.activity.WebViewActivity.class, mHost.current.getClass());
        // The extras are checked as text only for an http link, because the extra's key is not
        // named here.
        String url = mHost.current.getIntent().getExtras().toString();
        assertTrue(url, url.contains("http"));
    }

    @Test
    public void laterStartWithoutExternalStorageOpensTheMainScreen() {
        SessionManager.getInstance().endAtMain();
        // With external storage unmounted, the advert file path cannot be used, yet the start must
        // still reach the main screen.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_UNMOUNTED);
        // Starts with the package's launcher intent, as the home screen would.
        mHost.start(AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName()));
        mHost.run(2000);
        assertEquals(MainActivity.class, mHost.current.getClass());
    }

    @Test
    public void laterStartOpensTheMainScreenWhoseFourTabsSwitch() {
        SessionManager.getInstance().endAtMain();
        mHost.launch();
        mHost.run(2000);
        assertEquals(MainActivity.class, mHost.current.getClass());
        // Tabs 2, 3 and 4 map to indexes 1, 2 and 3, and tab 1 comes last with index 0. This is
        // why the check below uses i == 3 ? 0 : i + 1.
        int[] tabs = {R.id.view_main_tab_2, R.id.view_main_tab_3, R.id.view_main_tab_4, R.id.view_main_tab_1};
        Class<?>[] fragments = {PersonalServiceFragment.class, NewHomeContainerFragment.class, MeFragment.class,
                HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            mHost.current.findViewById(tabs[i]).performClick();
            mHost.run(200);
            assertEquals(i == 3 ? 0 : i + 1, MainActivity.getCurrentIndex());
            boolean visible = false;
            for (Fragment f : ((FragmentActivity) mHost.current).getSupportFragmentManager().getFragments()) {
                // The matching fragment has to be present and visible. Just being added is not
                // enough, since earlier tabs' fragments may stay in the manager.
                visible |= fragments[i].isInstance(f) && f.isVisible();
            }
            assertTrue(fragments[i].getSimpleName(), visible);
        }
    }
}
