package com.selsavex.zxpt.user.ui;

import android.support.v4.app.Fragment;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1, 5 and 12: the launcher's splash logo, the first-install house wizard and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private Fragment shown() {
        return ((FragmentActivity) mHost.current).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void firstInstallShowsTheLogoThenTheHouseWizard() {
        assertTrue(mHost.launch() instanceof SplashActivity);
        assertTrue(shown() instanceof SplashLogoFragment);
        mHost.run(2000);
        assertEquals(HouseStepActivity.class, mHost.current.getClass());
    }

    @Test
    public void laterStartOpensTheMainScreenWhoseFourTabsSwitch() {
        SessionManager.getInstance().endAtMain();
        mHost.launch();
        mHost.run(2000);
        assertEquals(MainActivity.class, mHost.current.getClass());
        int[] tabs = {R.id.view_main_tab_2, R.id.view_main_tab_3, R.id.view_main_tab_4, R.id.view_main_tab_1};
        Class<?>[] fragments = {PersonalServiceFragment.class, NewHomeContainerFragment.class, MeFragment.class,
                HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            mHost.current.findViewById(tabs[i]).performClick();
            mHost.run(200);
            assertEquals(i == 3 ? 0 : i + 1, MainActivity.getCurrentIndex());
            boolean visible = false;
            for (Fragment f : ((FragmentActivity) mHost.current).getSupportFragmentManager().getFragments()) {
                visible |= fragments[i].isInstance(f) && f.isVisible();
            }
            assertTrue(fragments[i].getSimpleName(), visible);
        }
    }
}
