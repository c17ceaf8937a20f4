/*
 * Robolectric tests that each start a StandInServer, open the construction tab through PayFlow,
 * and then follow one agreement or the contract page by tapping labels. The amounts and order
 * number asserted are fixed values that must agree with what the StandInServer returns.
 */
package com.selsavex.zxpt.user.payment;

import android.view.View;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.agreement.ThirdPartyAgreementActivity;
import com.selsavex.zxpt.user.ui.activity.contract.ContractActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Agreements and the contract page, opened from the construction tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ContractTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own PayFlow and no screen
     * state carries over.
     */
    private final PayFlow mHost = new PayFlow();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped after it, so each test runs against its own
        // started server.
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The guarantee agreement PDF is downloaded before it shows, then accepted; it then opens without the button. */
    @Test
    public void guaranteeAgreementIsDownloadedThenAccepted() throws Exception {
        mHost.openConstruction();
        mHost.stage("开工");
        mHost.tap("确认齐家保三方协议");
        assertEquals("三方协议", mHost.text(R.id.tv_toolbar_title));
        File pdf = new File(AppHost.app().getCacheDir(), "agreement.pdf.qpdf");
        // The download runs on the app's own threads, so the test waits until the cached file is
        // non-empty and the confirm label is back before reading the file.
        mHost.await(() -> pdf.length() > 0 && mHost.find("确认齐家保三方协议") != null);
        // Reading the file as ISO-8859-1 maps each byte to one char, so the first four chars must
        // be the PDF header.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").substring(0, 4));
        mHost.tap("确认齐家保三方协议");
        assertEquals(MainActivity.class, mHost.current.getClass());
        assertNull(mHost.find("确认齐家保三方协议"));
        mHost.tap("三方协议");
        // The extra 500 ms, on top of the 300 ms that the tap itself runs, lets the agreement
        // screen come up.
        mHost.run(500);
        assertEquals(ThirdPartyAgreementActivity.class, mHost.current.getClass());
        assertEquals(View.GONE, mHost.current.findViewById(R.id.layout_bottom).getVisibility());
    }

    /** The supervision agreement opens under its own title and is accepted; its fee stays to be paid. */
    @Test
    public void supervisionAgreementIsAccepted() throws Exception {
        mHost.openConstruction();
        mHost.stage("开工");
        mHost.tap("确认监理服务协议");
        assertEquals("监理服务协议", mHost.text(R.id.tv_toolbar_title));
        mHost.await(() -> mHost.find("确认监理服务协议") != null);
        mHost.tap("确认监理服务协议");
        assertEquals(MainActivity.class, mHost.current.getClass());
        assertNull(mHost.find("确认监理服务协议"));
        assertNotNull(mHost.find("去付款"));
    }

    /** The contract page shows the totals and each payable, the details tab the paid bills. */
    @Test
    public void contractShowsPayablesAndPaidBills() {
        mHost.openConstruction();
        mHost.tap("合同信息");
        assertEquals(ContractActivity.class, mHost.current.getClass());
        // The hosted 60000.00 matches the ¥60000.00 paid bill that is checked below under 付款明细.
        assertEquals("60000.00", mHost.text(R.id.tv_hosting_amount));
        assertEquals("140000.00", mHost.text(R.id.tv_unhosting_amount));
        assertNotNull(mHost.find("中期款 40%"));
        assertNotNull(mHost.find("待托管"));
        // Switches tabs inside ContractActivity; no new activity is expected.
        mHost.tap("付款明细");
        assertNotNull(mHost.find("订单号：OD20240116900"));
        assertNotNull(mHost.find("¥60000.00"));
    }
}
