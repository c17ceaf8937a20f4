package com.selsavex.zxpt.user.payment;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Payments started from the stage rows of the construction tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class StagePaymentTest {
    private final PayFlow mHost = new PayFlow();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        mHost.openConstruction();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Job 63: "去付款" opens the cashier page of a new supervision-fee bill; once paid the row no longer offers it. */
    @Test
    public void supervisionFeeIsPaidAtTheCashier() {
        mHost.stage("开工");
        mHost.tap("去付款");
        assertEquals(WebViewActivity.class, mHost.current.getClass());
        String url = mHost.webUrl();
        assertTrue(url, url.matches("http://.*/cashier/\\d+"));
        StandInServer.setPaid(url.substring(url.lastIndexOf('/') + 1));
        mHost.back();
        assertNull(mHost.find("去付款"));
        assertNotNull(mHost.find("确认监理服务协议"));
    }
}
