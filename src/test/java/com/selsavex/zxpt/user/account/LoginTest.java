/*
 * Drives the login screen from a logged-out main screen, reached through openLogin. The tests read
 * the codes the server generated through StandInServer.lastCaptchaCode and lastSmsCode. The flow
 * depends on order: the first get-code tap only asks for the image captcha, the second sends the
 * SMS, and login comes last. Logout and token refresh start already logged in; the refresh test
 * works through the request service, not the UI.
 */
package com.selsavex.zxpt.user.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.activity.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Login with image captcha and SMS code, logout from Settings, access-token refresh. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    /**
     * Returns the main activity, not the login screen, so callers can check the Me tab header
     * after login finishes.
     */
    private Activity openLogin() {
        Activity main = startMain(null);
        click(R.id.view_main_tab_4);
        // The lookup is limited to the logged-out header because tv_login is also the id of the
        // login button on LoginActivity and on Settings. A direct performClick needs the explicit
        // run that follows.
        main.findViewById(R.id.header_view_no_login).findViewById(R.id.tv_login).performClick();
        mHost.run(500);
        assertEquals(LoginActivity.class, mHost.current.getClass());
        return main;
    }

    /** The stand-in asks for the image captcha, then sends the SMS code; after login the Me tab shows the user. */
    @Test
    public void loginWithImageCaptchaAndSmsCodeShowsTheUserOnTheMeTab() {
        Activity main = openLogin();
        Activity login = mHost.current;
        type(R.id.et_phone_number, PHONE);
        // The first tap only shows the image-captcha field; no SMS is sent yet.
        click(R.id.view_get_captcha);
        assertEquals("请输入图形验证码", toast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_img_verification_code).getVisibility());
        // The captcha code exists only after the first tap has made the server generate it.
        type(R.id.et_img_verification_code, StandInServer.lastCaptchaCode());
        click(R.id.view_get_captcha);
        assertEquals("验证码已发送", toast());
        // The SMS code is stored per phone, so it is looked up for the number just typed.
        type(R.id.et_captcha, StandInServer.lastSmsCode(PHONE));
        click(R.id.tv_login);
        assertTrue(login.isFinishing());
        assertTrue(main.findViewById(R.id.header_view_login).isShown());
        assertEquals("王先生", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** A bad phone, an empty or wrong image captcha and an empty or wrong SMS code are refused. */
    @Test
    public void loginRefusesBadPhoneAndEmptyOrWrongCodes() {
        openLogin();
        // A seven-digit number is refused before any request is made.
        type(R.id.et_phone_number, "1380013");
        click(R.id.view_get_captcha);
        assertEquals("请输入正确的手机号", toast());
        type(R.id.et_phone_number, PHONE);
        click(R.id.view_get_captcha);
        // Clears the earlier toasts so that the next assertion sees only the toast from this tap.
        ShadowToast.reset();
        click(R.id.view_get_captcha);
        assertEquals("请输入图形验证码", toast());
        // Always types a code that differs from the real one: 0000, or 1111 when the real code
        // happens to be 0000.
        type(R.id.et_img_verification_code, "0000".equals(StandInServer.lastCaptchaCode()) ? "1111" : "0000");
        click(R.id.view_get_captcha);
        assertEquals("图形验证码错误，请重新获取", toast());
        // The SMS field is still empty here.
        click(R.id.tv_login);
        assertEquals("请输入正确的验证码", toast());
        type(R.id.et_captcha, "000000");
        click(R.id.tv_login);
        assertEquals("验证码错误或已过期", toast());
        assertFalse(pref(SharedPreferenceKey.PREF_IS_LOGIN));
        // The login screen stays open after every refusal.
        assertFalse(mHost.current.isFinishing());
    }

    /** Logging out in Settings ends the session and unbinds the push user; Settings offers login, the Me tab the logged-out header. */
    @Test
    public void logoutFromSettingsShowsTheLoggedOutViews() {
        Activity main = startMain(PHONE);
        click(R.id.view_main_tab_4);
        click(R.id.layout_settings);
        assertEquals(SettingsActivity.class, mHost.current.getClass());
        // Checks first that the push user was bound at start, so the later false shows that logout
        // did the unbinding.
        assertTrue(pref(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER));
        click(R.id.tv_logout);
        assertFalse(pref(SharedPreferenceKey.PREF_IS_LOGIN));
        assertFalse(pref(SharedPreferenceKey.PREF_GETUI_IS_BIND_USER));
        // Settings is still current after logout; its buttons switch visibility in place.
        assertEquals(View.VISIBLE, mHost.current.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, mHost.current.findViewById(R.id.tv_logout).getVisibility());
        assertTrue(main.findViewById(R.id.header_view_no_login).isShown());
    }

    /** The refresh request swaps the access token, and the stand-in accepts the new one. */
    @Test
    public void tokenRefreshReplacesTheAccessToken() {
        AppHost.login(PHONE);
        String before = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_ACCESS_TOKEN);
        AppHost.runService(RequestIntentFactory.refreshToken());
        // Runs the main-thread callbacks the request posts, which store the new token.
        ShadowLooper.idleMainLooper();
        assertNotEquals(before, CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_ACCESS_TOKEN));
        // This profile fetch uses the new token, so a server that rejected it would leave the
        // login state or the nickname wrong.
        AppHost.runService(RequestIntentFactory.getMyProfile(false));
        ShadowLooper.idleMainLooper();
        assertTrue(pref(SharedPreferenceKey.PREF_IS_LOGIN));
        assertEquals("王先生", AccountManager.getInstance().getAccountModel().getNickname());
    }
}
