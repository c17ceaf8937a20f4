package com.selsavex.zxpt.user.payment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class PayExploreTest {
    private final PayFlow mHost = new PayFlow();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception { mServer = AppHost.startServer(); org.robolectric.shadows.ShadowLog.stream = System.out; }

    @After
    public void tearDown() { mServer.stop(); }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) {}
        if (v.getVisibility() == View.VISIBLE) System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }
    void show(String tag) {
        System.out.println("==== " + tag + " ACT " + mHost.current + " fin=" + mHost.current.isFinishing() + " toast=" + ShadowToast.getTextOfLatestToast());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) { System.out.println("DIALOG"); dump(d.getWindow().getDecorView(), "  "); }
        dump(mHost.current.getWindow().getDecorView(), "");
    }
    void step(String tag, Runnable r) {
        try { r.run(); } catch (Throwable e) { System.out.println("STEPFAIL " + tag + " " + e); e.printStackTrace(System.out); }
        show(tag);
    }

    void wait2() { mHost.go(2100); }
    public void agreements() throws Exception {
        mHost.openConstruction();
        step("3party", () -> mHost.tap("确认齐家保三方协议"));
        try { mHost.await(() -> mHost.find("确认齐家保三方协议") != null && mHost.find("确认齐家保三方协议").isShown()); } catch (Throwable e) { System.out.println("AWAIT " + e); }
        step("accept", () -> mHost.tap("确认齐家保三方协议"));
        step("back", () -> { if (!(mHost.current instanceof com.selsavex.zxpt.user.ui.activity.main.MainActivity)) mHost.back(); });
        wait2();
        step("super", () -> mHost.tap("确认监理服务协议"));
        try { mHost.await(() -> false); } catch (Throwable e) { }
        step("accept", () -> mHost.tap("确认监理服务协议"));
    }
    public void paySupervision() throws Exception {
        mHost.openConstruction();
        step("pay", () -> mHost.tap("去付款"));
        wait2();
        step("back", () -> mHost.back());
        wait2();
        step("top3", () -> mHost.tap("监理付款"));
    }
    
    public void escrow() throws Exception {
        mHost.openConstruction();
        step("stage2", () -> mHost.tap("水电")); wait2();
        step("escrow", () -> mHost.tap("托管到齐家"));
        step("deduct", () -> mHost.tap("我知道了"));
        mHost.go(3500);
        wait2();
        step("escrow2", () -> mHost.tap("托管到齐家"));
    }
    
    public void freeze() throws Exception {
        mHost.openConstruction();
        step("freeze", () -> mHost.tap("冻结付款"));
        step("submit", () -> mHost.tap(mHost.current.findViewById(com.selsavex.zxpt.user.R.id.tv_submit)));
    }
    
    public void insurance() throws Exception {
        mHost.openConstruction();
        step("insure", () -> mHost.tap("免费投保"));
        mHost.go(1000);
        show("insure2");
    }
    
    public void settle() throws Exception {
        mHost.openConstruction();
        step("stage4", () -> mHost.tap("竣工")); wait2();
        step("settle", () -> mHost.tap("提前支付担保款"));
        step("ok", () -> mHost.tap("确定"));
    }
    
    public void contract() throws Exception {
        mHost.openConstruction();
        step("top2", () -> mHost.tap("合同信息"));
        step("tab", () -> mHost.tap("付款明细"));
    }
    
    public void me() throws Exception {
        mHost.openConstruction();
        step("me", () -> mHost.tap(mHost.current.findViewById(com.selsavex.zxpt.user.R.id.view_main_tab_4)));
        step("wallet", () -> mHost.tap(mHost.current.findViewById(com.selsavex.zxpt.user.R.id.layout_wallet)));
        mHost.go(1000);
        show("wallet2");
    }
    @Test
    public void records() throws Exception {
        mHost.openConstruction();
        mHost.tap(mHost.current.findViewById(com.selsavex.zxpt.user.R.id.view_main_tab_4));
        step("paylist", () -> mHost.tap(mHost.current.findViewById(com.selsavex.zxpt.user.R.id.layout_pay_recorder)));
        mHost.go(1000);
        show("paylist2");
        mHost.back();
        step("wallet", () -> mHost.tap(mHost.current.findViewById(com.selsavex.zxpt.user.R.id.layout_wallet)));
        step("rec", () -> mHost.tap("付款记录"));
        mHost.go(1000);
        show("rec2");
    }
}
