/*
 * Robolectric tests of the wallet, transfer records and payment records on the me tab; each starts
 * a StandInServer and lands on the me tab. openWallet and fillTransfer hold the steps that several
 * tests share. fillTransfer always submits the form, and it sets the date through the
 * DatePickerDialog only when asked, so a form can leave the date out.
 */
package com.selsavex.zxpt.user.payment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.library.quick.activity.pay_account_recorder.PayAccountRecordActivity;
import com.library.quick.activity.pay_recorder.PayDetailActivity;
import com.library.quick.activity.pay_recorder.PaylistActivity;
import com.library.quick.activity.pay_support.PaySupportActivity;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.wallet.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The wallet and payment records of the me tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class WalletTest {
    private final PayFlow mHost = new PayFlow();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        mHost.openConstruction();
        // openConstruction logs the customer in; the tests then switch to tab 4.
        mHost.tap(mHost.current.findViewById(R.id.view_main_tab_4));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void openWallet() {
        mHost.tap(mHost.current.findViewById(R.id.layout_wallet));
        // Fails early if the wallet row did not open WalletActivity.
        assertEquals(WalletActivity.class, mHost.current.getClass());
    }

    private void fillTransfer(String number, String name, String amount, boolean date) {
        ((EditText) mHost.current.findViewById(R.id.edit_number)).setText(number);
        ((EditText) mHost.current.findViewById(R.id.edit_name)).setText(name);
        ((EditText) mHost.current.findViewById(R.id.edit_amount)).setText(amount);
        if (date) {
            mHost.tap(mHost.current.findViewById(R.id.layout_date));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so month 2 here appears as 03 in the record
            // checked later.
            picker.updateDate(2024, 2, 5);
            mHost.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // Submits even with blank fields or no date, so the form's own checks decide the outcome.
        mHost.tap("提交");
    }

    /** The wallet shows the balance and the payee account, and refreshes the balance. */
    @Test
    public void walletShowsBalanceAndPayeeAccount() {
        openWallet();
        assertEquals("3500.00", mHost.text(R.id.tv_blance));
        assertEquals("开户银行：示例银行", mHost.text(R.id.tv_bank_name));
        assertEquals("收款账户：6222020000001234", mHost.text(R.id.tv_account_number));
        mHost.tap("刷新余额");
        assertEquals("3500.00", mHost.text(R.id.tv_blance));
    }

    /** The wallet's account records list the transfers. */
    @Test
    public void accountRecordsListTheTransfers() {
        openWallet();
        mHost.tap("付款记录");
        assertEquals(PayAccountRecordActivity.class, mHost.current.getClass());
        assertNotNull(mHost.find("￥5000.00"));
        assertNotNull(mHost.find("已到账"));
    }

    /** Transfer information is submitted and then shows among the account records. */
    @Test
    public void transferInfoIsSubmittedAndRecorded() throws Exception {
        openWallet();
        mHost.tap("补录付款");
        assertEquals(PaySupportActivity.class, mHost.current.getClass());
        fillTransfer("6222020000005678", "王小明", "8000", true);
        // The submission runs on the app's threads, so the test waits for the wallet screen
        // instead of running a fixed time.
        mHost.await(() -> mHost.current instanceof WalletActivity);
        // The toast is read after the return to the wallet, so it is the last toast shown.
        assertEquals("补充转账信息提交成功，请5分钟后刷新余额，或查看交易记录。", ShadowToast.getTextOfLatestToast());
        mHost.tap("付款记录");
        assertNotNull(mHost.find("￥8000.00"));
        assertNotNull(mHost.find("2024-03-05"));
        // The new transfer is listed as 处理中, unlike the 已到账 entry checked in
        // accountRecordsListTheTransfers.
        assertNotNull(mHost.find("处理中"));
    }

    /** Each field of the transfer form is required, in order. */
    @Test
    public void transferFormAsksForEachMissingField() {
        openWallet();
        mHost.tap("补录付款");
        // Each row blanks one field, in form order; the last row fills all three fields and leaves
        // out only the date, which fillTransfer skips when passed false.
        String[][] forms = {{"", "王小明", "8000", "请输入转账银行卡号"}, {"6222020000005678", "", "8000", "请输入转账人姓名"},
                {"6222020000005678", "王小明", "", "请输入转账金额"}, {"6222020000005678", "王小明", "8000", "请选择转账日期"}};
        for (String[] form : forms) {
            fillTransfer(form[0], form[1], form[2], false);
            // Looks for the message as visible text on the screen or in a dialog, not as a toast;
            // the row's message labels the assertion.
            assertNotNull(form[3], mHost.find(form[3]));
            // A refused form must keep PaySupportActivity current, so the next row reuses the same
            // form.
            assertEquals(PaySupportActivity.class, mHost.current.getClass());
        }
    }

    /** The payment records list the paid bills; one opens its detail. */
    @Test
    public void paymentRecordsOpenTheirDetail() {
        // Opened from the me tab directly, not from the wallet.
        mHost.tap(mHost.current.findViewById(R.id.layout_pay_recorder));
        assertEquals(PaylistActivity.class, mHost.current.getClass());
        mHost.tap("首期款·线上支付");
        assertEquals(PayDetailActivity.class, mHost.current.getClass());
        assertNotNull(mHost.find("OD20240116900"));
        assertNotNull(mHost.find("60000.00元"));
    }
}
