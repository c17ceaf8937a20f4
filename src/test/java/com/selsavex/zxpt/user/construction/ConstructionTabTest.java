/*
 * Checks what the construction tab shows for different customers and where its buttons lead, each
 * test against a fresh server. tab(phone) starts the app logged in with that phone, or logged out
 * for null, taps the third main tab and returns the main activity. The phone chooses which seeded
 * customer the server answers for. The tests cover routing by customer type, the free-design form
 * and its checks, switching projects, opening progress, the stage pager and the inspection
 * records.
 */
package com.selsavex.zxpt.user.construction;

import android.app.Activity;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.free_design.FreeDesignActivity;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.activity.new_home.ConstructionActivity;
import com.selsavex.zxpt.user.ui.fragment.new_home.Apply4FreeDesignFragment;
import com.selsavex.zxpt.user.ui.fragment.new_home.ConstructionFragment;
import com.selsavex.zxpt.user.ui.fragment.new_home.LoginHintFragment;
import com.selsavex.zxpt.user.ui.fragment.new_home.OldUserFragment;
import com.library.quick.activity.inspect.InspectListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The construction tab: routing by customer type, free design, project home, stage detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ConstructionTabTest {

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

    /**
     * Returns the activity in front after the tab tap, which is main.
     */
    private Activity tab(String phone) {
        Ui.start(mHost, phone);
        return Ui.tap(mHost, R.id.view_main_tab_3);
    }

    /** Logged out shows the login hint; after login type 0, 1 and 2 customers get their own page. */
    @Test
    public void tabShowsThePageOfTheCustomerType() {
        Activity main = tab(null);
        assertNotNull(Ui.shown(main, LoginHintFragment.class));
        // phones and pages are matched by index: after logging in with phones[i], pages[i] has to
        // be shown.
        String[] phones = {"13900001111", "13800138000", "13700137000"};
        Class<?>[] pages = {Apply4FreeDesignFragment.class, OldUserFragment.class, ConstructionFragment.class};
        for (int i = 0; i < phones.length; i++) {
            // Logs in and out inside the same main activity without restarting it, so the tab has
            // to follow session changes. The 500 ms after logout lets each pass start from the
            // logged-out page.
            AppHost.login(phones[i]);
            mHost.run(2000);
            // The fragment's simple name is the failure message, so a failed pass names the page
            // that was missing.
            assertNotNull(pages[i].getSimpleName(), Ui.shown(main, pages[i]));
            SessionManager.getInstance().logout();
            mHost.run(500);
        }
        // The loop ends logged out, so the login hint is back and its button leads to
        // LoginActivity.
        Ui.tap(mHost, "登录后查看我的工地");
        assertEquals(LoginActivity.class, mHost.current.getClass());
    }

    /** A new customer applies for a free design and gets the success dialog. */
    @Test
    public void newCustomerAppliesForFreeDesign() {
        tab("13900001111");
        Activity form = Ui.tap(mHost, "提交申请");
        assertEquals(FreeDesignActivity.class, form.getClass());
        ((android.widget.TextView) form.findViewById(R.id.edit_name)).setText("李女士");
        ((android.widget.TextView) form.findViewById(R.id.edit_phone)).setText("13912345678");
        // tv_action is the submit button of the form.
        Ui.tap(mHost, R.id.tv_action);
        assertNotNull(Ui.text(form, "申请成功，客服将尽快与您联系"));
        Ui.tap(mHost, R.id.btn_confirm);
        // Confirming the success dialog also finishes the form.
        assertTrue(form.isDestroyed());
    }

    /** The form needs a name and a phone; the server refuses a malformed phone. */
    @Test
    public void freeDesignNeedsNameAndValidPhone() {
        tab("13900001111");
        Activity form = Ui.tap(mHost, "提交申请");
        // The first two toasts, for a missing name and then a missing phone, come before any
        // request. The seven-digit number gets past the form's own check, so the third toast is a
        // different message.
        Ui.tap(mHost, R.id.tv_action);
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) form.findViewById(R.id.edit_name)).setText("李女士");
        Ui.tap(mHost, R.id.tv_action);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) form.findViewById(R.id.edit_phone)).setText("1391234");
        Ui.tap(mHost, R.id.tv_action);
        assertEquals("请填写姓名和正确的手机号", ShadowToast.getTextOfLatestToast());
        // None of the three tries reached the success dialog.
        assertNull(Ui.text(form, "申请成功"));
    }

    /** A customer with two projects switches to the second; its site has not started. */
    @Test
    public void signedCustomerSwitchesProjects() {
        Activity main = tab("13500135000");
        assertNotNull(Ui.text(main, "上海市浦东新区张杨路300号1201室"));
        Ui.tap(mHost, "切换");
        // The project list is in a popup, found as the app's latest popup window.
        android.widget.ListView list = (android.widget.ListView) org.robolectric.Shadows.shadowOf(AppHost.app())
                .getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        // Position 1 is the second project; the call passes child 1 as the view and 1 as both
        // position and id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        mHost.run(2000);
        assertNotNull(Ui.text(main, "上海市静安区南京西路400号501室"));
        assertNotNull(Ui.text(main, "1.待开工"));
        Ui.tap(mHost, "施工进度");
        // A site that has not started only shows a toast, and main stays in front.
        assertEquals("您的工地还未开工", ShadowToast.getTextOfLatestToast());
        assertEquals(main, mHost.current);
    }

    /** The project home opens the construction progress of a started site. */
    @Test
    public void startedSiteOpensConstructionProgress() {
        tab("13800138000");
        Activity progress = Ui.tap(mHost, "施工进度");
        assertEquals(ConstructionActivity.class, progress.getClass());
        assertNotNull(Ui.text(progress, "开槽布管"));
    }

    /** Each stage tab shows its own items; the current stage is selected; its actions open screens. */
    @Test
    public void stageTabsShowTheirItemsAndActions() {
        Activity main = tab("13800138000");
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager);
        // Item 1, the second page, is the current stage selected when the tab opens.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(Ui.text(main, "1.中期款托管"));
        assertNotNull(Ui.text(main, "1.推荐门店"));
        assertNotNull(Ui.text(main, "倒计时 12 天"));
        assertNotNull(Ui.text(main, "验收人：李监理  2024-01-20"));
        Activity report = Ui.tap(mHost, "查看验收报告");
        // The report activity is compared by its simple name.
        assertEquals("AcceptanceCompleteScoreActivity", report.getClass().getSimpleName());
        assertNotNull(Ui.text(report, "材料堆放占用通道"));
    }

    /** The stage's inspection line opens the inspection records. */
    @Test
    public void inspectionLineOpensInspectionRecords() {
        tab("13800138000");
        Activity records = Ui.tap(mHost, "查看巡检记录");
        // The inspection list activity comes from the com.library.quick package, not the app's own
        // activities.
        assertEquals(InspectListActivity.class, records.getClass());
        assertNotNull(Ui.text(records, "水电布管规范，线管固定到位"));
        assertNotNull(Ui.text(records, "李监理"));
    }
}
