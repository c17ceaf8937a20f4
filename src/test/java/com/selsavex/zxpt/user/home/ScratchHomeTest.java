package com.selsavex.zxpt.user.home;

import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchHomeTest {
    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception { mServer = AppHost.startServer(); }

    @After
    public void tearDown() { mServer.stop(); }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        if (v.getVisibility() == View.VISIBLE) System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static View text(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View r = text(((ViewGroup) v).getChildAt(i), s); if (r != null) return r; }
        return null;
    }

    void show(String tag) {
        System.out.println("==== " + tag + " CURRENT " + mHost.current + " toast=" + ShadowToast.getTextOfLatestToast());
        dump(mHost.current.getWindow().getDecorView(), "");
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogs()) {
            if (l.throwable != null && l.type >= 5) { System.out.println("LOG " + l.tag + ": " + l.msg + " " + l.throwable);
                for (StackTraceElement e : l.throwable.getStackTrace()) if (e.getClassName().contains("selsavex")) System.out.println("   at " + e); }
        }
        org.robolectric.shadows.ShadowLog.clear();
    }

    void home() {
        SessionManager.getInstance().endAtMain();
        AppHost.login("13800138000");
        mHost.launch();
        mHost.run(3000);
    }

    View find(String s) { return text(mHost.current.getWindow().getDecorView(), s); }
    void click(View v) { while (v != null && !v.isClickable()) v = (View) v.getParent(); v.performClick(); mHost.run(2000); }

    static void frags(android.support.v4.app.FragmentManager fm, String ind) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            System.out.println(ind + f + (f instanceof android.support.v4.app.DialogFragment ? " dialog=" + ((android.support.v4.app.DialogFragment) f).getDialog().isShowing() + " " + f.isVisible() : ""));
            frags(f.getChildFragmentManager(), ind + "  ");
        }
    }

    @Test
    public void first() throws Exception {
        home();
        frags(((android.support.v4.app.FragmentActivity) mHost.current).getSupportFragmentManager(), "");
        show("first");
    }

    @Test
    public void label() throws Exception {
        home();
        mHost.current.findViewById(R.id.layout_decoration_need).performClick();
        mHost.run(2000);
        click(find("厨房"));
        show("label");
        click(find("灯光色温"));
        show("question");
    }

    @Test
    public void edit() throws Exception {
        home();
        mHost.current.findViewById(R.id.layout_decoration_need).performClick();
        mHost.run(2000);
        click(find("编辑"));
        show("editlabels");
    }

    @Test
    public void offer() throws Exception {
        home();
        mHost.current.findViewById(R.id.layout_get_decoration_offer).performClick();
        mHost.run(2000);
        show("offer");
        mHost.current.findViewById(R.id.layout_into_my_quotation);
    }

    @Test
    public void quotation() throws Exception {
        home();
        mHost.current.findViewById(R.id.layout_into_my_quotation).performClick();
        mHost.run(2000);
        show("quotation");
    }

    @Test
    public void loanAndShowroom() throws Exception {
        home();
        mHost.current.findViewById(R.id.iv_loan).performClick();
        mHost.run(2000);
        show("loan");
        mHost.current.finish();
        home();
        click(find("上海徐汇体验馆"));
        show("showroom");
    }

    @Test
    public void need() throws Exception {
        home();
        mHost.current.findViewById(R.id.layout_decoration_need).performClick();
        mHost.run(2000);
        show("need");
        View v = text(mHost.current.getWindow().getDecorView(), "厨房");
        if (v != null) { ((View) v.getParent()).performClick(); v.performClick(); mHost.run(2000); show("label"); }
    }

    @Test
    public void ask() throws Exception {
        home();
        mHost.current.findViewById(R.id.layout_decoration_need).performClick();
        mHost.run(2000);
        mHost.current.findViewById(R.id.tv_ask_designer).performClick();
        mHost.run(2000);
        show("ask");
        mHost.current.findViewById(R.id.tv_view_my_decoration).performClick();
        mHost.run(2000);
        show("mine");
    }
}
