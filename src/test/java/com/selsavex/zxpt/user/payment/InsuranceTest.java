/*
 * Robolectric tests of the insurance and guarantee screens, each starting a StandInServer and
 * opening the construction tab before the test body runs. The tests fill forms through EditText
 * views and tap labels through PayFlow. They then check a toast, the server's stored records or
 * the next activity. The policy test also changes the application's state on the server between
 * two screens.
 */
package com.selsavex.zxpt.user.payment;

import android.view.View;
import android.widget.EditText;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.agreement.PolicyFileActivity;
import com.selsavex.zxpt.user.ui.activity.decorate_security.DecorateSecurityActivity;
import com.selsavex.zxpt.user.ui.activity.free_design.Apply4QJBActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.activity.pingan.PinganActivity;
import com.selsavex.zxpt.user.ui.activity.safeguard.SafeguardDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The free decoration insurance (stage row), the guarantee service application (me tab) and the safeguard card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class InsuranceTest {
    private final PayFlow mHost = new PayFlow();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        // Every test starts from the construction tab; the guarantee and safeguard tests navigate
        // away from it.
        mHost.openConstruction();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The customer applies for the free insurance; once the insurer accepts, the policy file is downloaded. */
    @Test
    public void freeInsuranceIsAppliedForAndItsPolicyOpens() throws Exception {
        mHost.stage("开工");
        mHost.tap("免费投保");
        assertEquals(PinganActivity.class, mHost.current.getClass());
        // The name field arrives prefilled; the test never types a name.
        assertEquals("王小明", mHost.text(R.id.edit_name));
        mHost.tap("立即投保");
        assertNotNull(mHost.find("上海市徐汇区田林路100弄8号1202室"));
        mHost.tap("确定");
        assertEquals(MainActivity.class, mHost.current.getClass());
        assertNotNull(mHost.find("申请中"));
        // The acceptance happens on the server; the 2100 ms run is longer than the 2 s tap guard
        // that PayFlow.stage waits out, so the next tap on the row is not ignored.
        StandInServer.approveInsurance("5001");
        mHost.run(2100);
        mHost.tap("4.装修综合险");
        assertEquals(PinganActivity.class, mHost.current.getClass());
        // The message argument shows the actual text if the suffix is missing.
        assertTrue(mHost.text(R.id.tv_policy_no), mHost.text(R.id.tv_policy_no).endsWith("（查看电子保单）"));
        mHost.tap(mHost.current.findViewById(R.id.tv_policy_no));
        assertEquals(PolicyFileActivity.class, mHost.current.getClass());
        // The policy goes to its own cache file, separate from the agreement PDF, and the test
        // waits until that file is non-empty.
        File policy = new File(AppHost.app().getCacheDir(), "agreement.pdf_policy.qpdf");
        mHost.await(() -> policy.length() > 0);
    }

    /** Without a phone number the application is refused and the form stays. */
    @Test
    public void insuranceApplicationNeedsAPhone() {
        mHost.stage("开工");
        mHost.tap("免费投保");
        ((EditText) mHost.current.findViewById(R.id.edit_phone_number)).setText("");
        mHost.tap("立即投保");
        mHost.tap("确定");
        assertEquals("请完整填写投保信息", ShadowToast.getTextOfLatestToast());
        assertEquals(PinganActivity.class, mHost.current.getClass());
    }

    /** The guarantee service is applied for with name, phone and city; name and phone are required. */
    @Test
    public void guaranteeServiceIsAppliedFor() {
        mHost.tap(mHost.current.findViewById(R.id.view_main_tab_4));
        mHost.tap(mHost.current.findViewById(R.id.layout_safeguard));
        assertEquals(Apply4QJBActivity.class, mHost.current.getClass());
        // Each row holds a name, a phone and the expected toast. An empty name with a valid phone
        // reports the name; a valid name with an empty phone reports the phone.
        String[][] forms = {{"", "13900139000", "请输入您的姓名"}, {"李女士", "", "请输入正确的手机号"}};
        for (String[] form : forms) {
            ((EditText) mHost.current.findViewById(R.id.edit_name)).setText(form[0]);
            ((EditText) mHost.current.findViewById(R.id.edit_phone)).setText(form[1]);
            mHost.tap("提交");
            assertEquals(form[2], ShadowToast.getTextOfLatestToast());
        }
        ((EditText) mHost.current.findViewById(R.id.edit_phone)).setText("13900139000");
        mHost.tap("提交");
        assertEquals(MainActivity.class, mHost.current.getClass());
        String leads = StandInServer.stored("leads");
        // The stored leads JSON must hold these three fields next to each other and in this order.
        assertTrue(leads, leads.contains("\"source\":\"齐家保\",\"user_name\":\"李女士\",\"mobile\":\"13900139000\""));
    }

    /** The safeguard card (no route leads to it) shows its code, binds, and opens the security intro. */
    @Test
    public void safeguardCardBindsAndOpensTheSecurityIntro() {
        // Started by intent from the current screen; the 500 ms run lets its data load before
        // anything is read.
        mHost.start(SafeguardDetailsActivity.getCallingIntent(mHost.current));
        mHost.run(500);
        assertNotNull(mHost.find("保障编号：QY2024000101"));
        mHost.tap("绑定保障");
        // Binding reveals layout_bind, which holds the validity text checked next.
        assertEquals(View.VISIBLE, mHost.current.findViewById(R.id.layout_bind).getVisibility());
        assertNotNull(mHost.find("有效期至2026-12-31"));
        mHost.tap(mHost.current.findViewById(R.id.iv_nav_to_decorate_security));
        assertEquals(DecorateSecurityActivity.class, mHost.current.getClass());
        assertEquals("装修保障 1", mHost.text(R.id.tv_toolbar_title));
    }
}
