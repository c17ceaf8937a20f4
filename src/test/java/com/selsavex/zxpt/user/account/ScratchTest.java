package com.selsavex.zxpt.user.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception { mServer = AppHost.startServer(); }

    @After
    public void tearDown() { mServer.stop(); }

    static void frags(String ind, List<Fragment> list) {
        for (Fragment f : list) {
            if (f == null) continue;
            System.out.println("XX  " + ind + f + " vis=" + f.isVisible());
            frags(ind + "  ", f.getChildFragmentManager().getFragments());
        }
    }

    private void dump(String tag) {
        System.out.println("XX " + tag + " current=" + mHost.current + " toast=" + ShadowToast.getTextOfLatestToast());
        if (mHost.current instanceof FragmentActivity) frags("", ((FragmentActivity) mHost.current).getSupportFragmentManager().getFragments());
    }

    private void click(int id) {
        View v = mHost.current.findViewById(id);
        if (v == null) { System.out.println("XX no view " + id); return; }
        v.performClick();
        mHost.run(500);
    }

    private Activity main() {
        AppHost.login("13800138000");
        SessionManager.getInstance().endAtMain();
        mHost.launch();
        mHost.run(2000);
        return mHost.current;
    }

    private void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        mHost.current = to;
        mHost.run(500);
    }

    private String item(int id) {
        return ((com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextLayout) mHost.current.findViewById(id)).getContentText();
    }

    private void pick(int wheel, int value) {
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.widget.NumberPicker) findWheel(d.getWindow().getDecorView())).getParent();
        ((android.widget.NumberPicker) wheels.getChildAt(wheel)).setValue(value);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.run(1000);
    }

    private View findWheel(View v) {
        if (v instanceof android.widget.NumberPicker) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View r = findWheel(((android.view.ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }

    @Test
    public void profileEdit() throws Exception {
        Activity main = main();
        AppHost.runService(com.selsavex.zxpt.user.network.RequestIntentFactory.getMyProfile(false));
        click(R.id.view_main_tab_4);
        main.findViewById(R.id.header_view_login).findViewById(R.id.uiv_user_icon).performClick();
        mHost.run(1500);
        Activity profile = mHost.current;
        dump("profile");
        System.out.println("XX nick=" + item(R.id.layout_nickname) + " mobile=" + item(R.id.layout_mobile) + " gender=" + item(R.id.layout_gender) + " region=" + item(R.id.layout_region));
        click(R.id.layout_nickname);
        dump("nick edit");
        ((EditText) mHost.current.findViewById(R.id.et_input)).setText("小王");
        click(R.id.ib_toolbar_right);
        returnResult(mHost.current == profile ? null : mHost.current, profile);
        mHost.run(1000);
        System.out.println("XX nick=" + item(R.id.layout_nickname) + " toast=" + ShadowToast.getTextOfLatestToast());
        click(R.id.layout_gender);
        pick(0, 1);
        System.out.println("XX gender=" + item(R.id.layout_gender));
        click(R.id.layout_region);
        pick(2, 2);
        System.out.println("XX region=" + item(R.id.layout_region));
        // avatar
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.layout_portrait);
        dump("picker");
        Activity picker = mHost.current;
        java.io.File img = new java.io.File(AppHost.app().getCacheDir(), "me.png");
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(img)) { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        shadowOf(picker).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(img)));
        System.out.println("XX picker finishing " + picker.isFinishing() + " result " + shadowOf(picker).getResultIntent());
        returnResult(picker, profile);
        dump("crop");
        Activity crop = mHost.current;
        click(R.id.ib_toolbar_right);
        System.out.println("XX crop finishing " + crop.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
        returnResult(crop, profile);
        for (int i = 0; i < 30; i++) { Thread.sleep(100); mHost.run(100); }
        dump("after crop");
        System.out.println("XX icon=" + com.selsavex.zxpt.user.manager.account.AccountManager.getInstance().getAccountModel().getIconUrl());
    }

    @Test
    public void feedbackSend() throws Exception {
        Activity main = main();
        click(R.id.view_main_tab_4);
        click(R.id.layout_feedback);
        Activity fb = mHost.current;
        click(R.id.ib_toolbar_right);
        System.out.println("XX empty toast=" + ShadowToast.getTextOfLatestToast() + " finishing " + fb.isFinishing());
        View input = fb.findViewById(R.id.tv_feedback_input);
        System.out.println("XX input " + input);
        EditText et = findEdit(input);
        et.setText("希望增加夜间模式");
        click(R.id.ib_toolbar_right);
        System.out.println("XX sent toast=" + ShadowToast.getTextOfLatestToast() + " finishing " + fb.isFinishing());
    }

    private EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText r = findEdit(((android.view.ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }

    @Test
    public void upgradeDownload() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = main();
        mHost.run(2000);
        dump("main");
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof com.selsavex.zxpt.user.ui.dialog.UpgradeDialog) {
                System.out.println("XX dialog version " + ((TextView) f.getView().findViewById(R.id.tv_version_name)).getText() + " content " + ((TextView) f.getView().findViewById(R.id.tv_upgrade_content)).getText()
                        + " btn " + ((TextView) f.getView().findViewById(R.id.btn_confirm)).getText());
                f.getView().findViewById(R.id.btn_confirm).performClick();
            }
        }
        Intent svc = shadowOf(AppHost.app()).peekNextStartedService();
        System.out.println("XX service " + svc);
        if (svc != null) { shadowOf(AppHost.app()).getNextStartedService(); AppHost.runService(svc); }
        for (int i = 0; i < 50 && !CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_UPGRADE_FILE_IS_COMPLETE); i++) {
            Thread.sleep(100); ShadowLooper.idleMainLooper();
        }
        System.out.println("XX complete " + CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_UPGRADE_FILE_IS_COMPLETE)
                + " code " + CommonSharedPreference.getsInstance().getIntValue(SharedPreferenceKey.PREF_UPGRADE_FILE_VERSION_CODE)
                + " install " + shadowOf(AppHost.app()).peekNextStartedActivity()
                + " notif " + shadowOf((android.app.NotificationManager) AppHost.app().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()
                + " toast=" + ShadowToast.getTextOfLatestToast());
        java.io.File f = com.selsavex.zxpt.user.utils.MyFileUtils.getUpgradeFile(AppHost.app());
        System.out.println("XX file " + f + " " + f.length());
    }

    @Test
    public void tokenRefresh() throws Exception {
        AppHost.login("13800138000");
        String before = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_ACCESS_TOKEN);
        AppHost.runService(com.selsavex.zxpt.user.network.RequestIntentFactory.refreshToken());
        ShadowLooper.idleMainLooper();
        String after = CommonSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_ACCESS_TOKEN);
        System.out.println("XX before " + before + " after " + after);
    }

    @Test
    public void meRows() throws Exception {
        Activity main = main();
        click(R.id.view_main_tab_4);
        dump("me");
        int[] rows = {R.id.layout_safeguard, R.id.layout_wallet, R.id.layout_loan, R.id.layout_decoration_quote, R.id.layout_feedback,
                R.id.layout_my_complaint, R.id.layout_settings, R.id.layout_quotation, R.id.layout_constr_share, R.id.layout_focus, R.id.layout_pay_recorder};
        for (int r : rows) {
            mHost.current = main;
            ShadowToast.reset();
            click(r);
            mHost.run(1500);
            dump("row " + main.getResources().getResourceEntryName(r));
        }
    }

    @Test
    public void settingsAndUpgrade() throws Exception {
        Activity main = main();
        click(R.id.view_main_tab_4);
        click(R.id.layout_settings);
        dump("settings");
        System.out.println("XX version " + ((TextView) mHost.current.findViewById(R.id.tv_version_name)).getText()
                + " login " + mHost.current.findViewById(R.id.tv_login).getVisibility() + " logout " + mHost.current.findViewById(R.id.tv_logout).getVisibility());
        click(R.id.layout_clear_cache);
        dump("clear cache");
        click(R.id.layout_check_upgrade);
        mHost.run(1000);
        dump("check upgrade");
        click(R.id.tv_logout);
        mHost.run(1000);
        dump("logout");
        System.out.println("XX login " + mHost.current.findViewById(R.id.tv_login).getVisibility() + " logout " + mHost.current.findViewById(R.id.tv_logout).getVisibility()
                + " islogin " + CommonSharedPreference.getsInstance().getBooleanValue(SharedPreferenceKey.PREF_IS_LOGIN));
        mHost.current = main;
        mHost.run(500);
        System.out.println("XX main header login visible " + main.findViewById(R.id.header_view_login).isShown() + " nologin " + main.findViewById(R.id.header_view_no_login).isShown());
    }

    @Test
    public void feedback() throws Exception {
        Activity main = main();
        click(R.id.view_main_tab_4);
        click(R.id.layout_feedback);
        dump("feedback");
    }

    @Test
    public void profile() throws Exception {
        Activity main = main();
        click(R.id.view_main_tab_4);
        click(R.id.uiv_user_icon);
        mHost.run(1000);
        dump("profile");
        click(R.id.layout_nickname);
        dump("nick");
        click(R.id.layout_gender);
        dump("gender");
    }
}
