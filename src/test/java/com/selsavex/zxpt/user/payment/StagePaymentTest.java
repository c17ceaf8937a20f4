/*
 * Robolectric tests of the payment actions on the stage rows of the construction tab, each
 * starting a StandInServer and opening that tab first. Most tests tap a row's label and follow the
 * screen it opens. They then settle the outcome on the server, for instance by marking a cashier
 * bill paid through the id that ends its URL. Finally they check the stage row and the contract
 * totals.
 */
package com.selsavex.zxpt.user.payment;

import android.Manifest;
import android.webkit.WebView;
import android.widget.EditText;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.billing.BillingActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.activity.payment.PaymentActivity;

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
import static org.robolectric.Shadows.shadowOf;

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

    /** "去付款" opens the cashier page of a new supervision-fee bill; once paid the row no longer offers it. */
    @Test
    public void supervisionFeeIsPaidAtTheCashier() {
        mHost.stage("开工");
        mHost.tap("去付款");
        assertEquals(WebViewActivity.class, mHost.current.getClass());
        String url = mHost.webUrl();
        // The cashier URL ends in the bill id, which the next line cuts off after the last slash.
        assertTrue(url, url.matches("http://.*/cashier/\\d+"));
        StandInServer.setPaid(url.substring(url.lastIndexOf('/') + 1));
        mHost.back();
        // Back on the tab, the pay button is gone but the agreement still awaits confirmation.
        assertNull(mHost.find("去付款"));
        assertNotNull(mHost.find("确认监理服务协议"));
    }

    /** Escrow first offers the prepaid deposit; accepting it books the deduction. */
    @Test
    public void prepaidDepositIsDeductedFirst() {
        mHost.tap("托管到齐家");
        assertNotNull(mHost.find("中期款应付金额：80,000.00元"));
        assertNotNull(mHost.find("订金余额：2,000.00元"));
        // Taps the found view directly, so the label itself receives the click rather than a
        // clickable parent.
        mHost.tap(mHost.find("我知道了"));
        assertEquals("已用预存款抵扣2000.00元", ShadowToast.getTextOfLatestToast());
        assertNull(mHost.find("订金余额：2,000.00元"));
        mHost.run(3500);
        mHost.tap("合同信息");
        // The 60000.00 hosted before, plus the 2000.00 deposit, gives 62000.00.
        assertEquals("62000.00", mHost.text(R.id.tv_hosting_amount));
    }

    /**
     * With the deposit used up, escrow opens the billing page; the chosen amount goes to the cashier, an
     * unpaid bill goes straight back to it, and once paid the contract counts it.
     */
    @Test
    public void escrowBillsAnAmountAndPaysItAtTheCashier() {
        mHost.tap("托管到齐家");
        mHost.tap("我知道了");
        mHost.run(3500);
        mHost.tap("托管到齐家");
        assertEquals(BillingActivity.class, mHost.current.getClass());
        // The 80,000.00 due, less the 2,000.00 deposit already used, leaves 78000.00.
        assertEquals("78000.00", mHost.text(R.id.tv_need_pay));
        ((EditText) mHost.current.findViewById(R.id.edit_input_pay)).setText("30000");
        mHost.tap("确认付款");
        String cashier = mHost.webUrl();
        assertTrue(cashier, cashier.matches("http://.*/cashier/\\d+"));
        WebView page = mHost.current.findViewById(R.id.view_webview);
        // Calls the page's WebViewClient with the cashier URL as the WebView would; the client
        // must then load the matching /pay/ address.
        shadowOf(page).getWebViewClient().shouldInterceptRequest(page, cashier);
        mHost.run(100);
        assertEquals("the bill is posted to the cashier", cashier.replace("/cashier/", "/pay/"), mHost.webUrl());
        mHost.back();
        // Two backs leave the web page and the billing page and return to the tab; the 2100 ms run
        // then clears the row's tap guard.
        mHost.back();
        mHost.run(2100);
        mHost.tap("托管到齐家");
        // The unpaid bill reopens at the same cashier address instead of the billing page.
        assertEquals(cashier, mHost.webUrl());
        StandInServer.setPaid(cashier.substring(cashier.lastIndexOf('/') + 1));
        mHost.back();
        mHost.tap("合同信息");
        // The 62000.00 after the deduction, plus the 30000 paid, gives 92000.00.
        assertEquals("92000.00", mHost.text(R.id.tv_hosting_amount));
    }

    /** The billing page sends no bill over what is due, nor an empty one, and shows the due amount again. */
    @Test
    public void billingRefusesAnAmountOverWhatIsDueOrEmpty() {
        mHost.tap("托管到齐家");
        mHost.tap("我知道了");
        mHost.run(3500);
        mHost.tap("托管到齐家");
        // 90000 is more than the 78000.00 due, and the empty string holds no amount; both must be
        // refused.
        for (String amount : new String[]{"90000", ""}) {
            ((EditText) mHost.current.findViewById(R.id.edit_input_pay)).setText(amount);
            mHost.tap("确认付款");
            assertEquals(BillingActivity.class, mHost.current.getClass());
            assertEquals("支付金额不正确", ShadowToast.getTextOfLatestToast());
            // Each refusal refills the input with the due amount, so every round starts from
            // 78000.00 until the test overwrites it.
            assertEquals("78000.00", mHost.text(R.id.edit_input_pay));
        }
    }

    /** A payment is frozen with a reason and a photo, then unfrozen after a confirmation. */
    @Test
    public void paymentIsFrozenWithReasonAndPhotoThenUnfrozen() throws Exception {
        // Granted up front so that taking a photo does not stop at a permission request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mHost.stage("开工");
        mHost.tap("冻结付款");
        assertEquals(PaymentActivity.class, mHost.current.getClass());
        ((EditText) mHost.current.findViewById(R.id.et_input)).setText("水管走向与图纸不符");
        mHost.tap(mHost.current.findViewById(R.id.iv_photo));
        mHost.pickPhoto();
        mHost.tap("提交");
        // Submitting runs on the app's threads, so the test waits for the main screen instead of
        // running a fixed time.
        mHost.await(() -> mHost.current instanceof MainActivity);
        String stored = StandInServer.stored("customers");
        // The stored record must hold the operation, phase and note next to each other and in this
        // order, followed by a photo entry.
        assertTrue(stored, stored.contains("\"operation\":\"冻结\",\"payable_phase\":\"首期款\",\"audit_note\":\"水管走向与图纸不符\",\"photos\":[{\"url\":\"f"));
        mHost.run(2100);
        mHost.tap("解冻付款");
        mHost.tap("确认");
        assertNull(mHost.find("解冻付款"));
        assertNotNull(mHost.find("冻结付款"));
    }

    /** The guarantee money is paid out early after a confirmation; the contract shows it settled. */
    @Test
    public void guaranteeMoneyIsSettledEarly() {
        mHost.stage("竣工");
        mHost.tap("提前支付担保款");
        assertNotNull(mHost.find("提前支付担保款10000.00元后，竣工时不再另行收取，是否确认？"));
        mHost.tap("确定");
        assertNull(mHost.find("提前支付担保款"));
        mHost.tap("合同信息");
        assertNotNull(mHost.find("已结算"));
    }
}
