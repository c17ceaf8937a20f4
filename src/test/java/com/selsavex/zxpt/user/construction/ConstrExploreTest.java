package com.selsavex.zxpt.user.construction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
public class ConstrExploreTest {
    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        SessionManager.getInstance().endAtMain();
        java.lang.reflect.Field f = com.selsavex.zxpt.user.ui.fragment.new_home.OnDelayClickListener.class.getDeclaredField("lastTime");
        f.setAccessible(true);
        f.setLong(null, 0);
    }

    @After
    public void tearDown() { mServer.stop(); }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String rc = v instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount() + " h=" + v.getHeight() : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + rc + (v.isShown() ? "" : " (hidden)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static void frags(android.support.v4.app.FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            System.out.println(ind + f.getClass().getSimpleName() + (f.isVisible() ? "" : " (hidden)"));
            frags(f.getChildFragmentManager(), ind + "  ");
        }
    }

    @Test
    public void explore() throws Exception {
        AppHost.login(System.getProperty("phone", "13800138000"));
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
        System.out.println("NOW " + mHost.current);
        frags(((FragmentActivity) mHost.current).getSupportFragmentManager(), "");
        dump(mHost.current.getWindow().getDecorView(), "");
        mHost.screenshot("c_tab.png");
    }

    void show(String name) throws Exception {
        System.out.println("NOW " + mHost.current);
        frags(((FragmentActivity) mHost.current).getSupportFragmentManager(), "");
        dump(mHost.current.getWindow().getDecorView(), "");
        mHost.screenshot(name + ".png");
    }

    @Test
    public void progress() throws Exception {
        AppHost.login("13800138000");
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
        mHost.current.findViewById(R.id.layout_top3).performClick();
        mHost.run(3000);
        show("c_progress");
    }

    @Test
    public void newUser() throws Exception {
        AppHost.login("13900001111");
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
        show("c_new");
        mHost.current.findViewById(R.id.tv_submit).performClick();
        mHost.run(2000);
        show("c_free");
    }

    @Test
    public void loggedOut() throws Exception {
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
        show("c_out");
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    View dialogView() { return dialogView(((FragmentActivity) mHost.current).getSupportFragmentManager()); }

    static View dialogView(android.support.v4.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof com.selsavex.zxpt.user.ui.dialog.ConfirmCancelDialog && ((android.support.v4.app.DialogFragment) f).getDialog() != null) return ((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            View v = dialogView(f.getChildFragmentManager());
            if (v != null) return v;
        }
        return null;
    }

    void openStage() {
        AppHost.login("13800138000");
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
    }

    @Test
    public void accept() throws Exception {
        openStage();
        find(mHost.current.getWindow().getDecorView(), "验收通过").performClick();
        mHost.run(500);
        View d = dialogView();
        System.out.println("DIALOG " + d);
        if (d != null) dump(d, "D ");
        d.findViewById(R.id.btn_confirm).performClick();
        mHost.run(3000);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        show("c_accept");
    }

    @Test
    public void reject() throws Exception {
        openStage();
        android.app.Activity main = mHost.current;
        find(mHost.current.getWindow().getDecorView(), "验收不通过").performClick();
        mHost.run(1000);
        show("c_reject");
        android.app.Activity fail = mHost.current;
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ((android.widget.EditText) fail.findViewById(R.id.et_input)).setText("墙面开槽不平");
        View grid = fail.findViewById(R.id.layout_image_grid);
        grid.findViewById(R.id.iv_photo).performClick();
        mHost.run(500);
        System.out.println("PICKER " + mHost.current);
        java.io.File f = new java.io.File(AppHost.app().getCacheDir(), "p" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(f.getPath());
        org.robolectric.Shadows.shadowOf(fail).receiveResult(mHost.current.getIntent(), android.app.Activity.RESULT_OK, new android.content.Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        mHost.current = fail;
        mHost.run(500);
        show("c_reject2");
        fail.findViewById(R.id.btn_submit).performClick();
        for (int i = 0; i < 30 && !fail.isFinishing(); i++) { Thread.sleep(100); mHost.run(100); }
        System.out.println("FINISHED " + fail.isFinishing() + " TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        mHost.start(com.selsavex.zxpt.user.ui.activity.acceptance_record.AcceptanceRecordActivity.getCallingIntent(main, "5001"));
        mHost.run(2000);
        show("c_records");
        System.out.println("STAGE " + main.isFinishing());
    }

    @Test
    public void follow() throws Exception {
        openStage();
        mHost.current.findViewById(R.id.layout_top3).performClick();
        mHost.run(3000);
        View v = find(mHost.current.getWindow().getDecorView(), "+ 关注");
        System.out.println("FOLLOWBTN " + v);
        v.performClick();
        mHost.run(1500);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        show("c_follow");
        find(mHost.current.getWindow().getDecorView(), "已关注").performClick();
        mHost.run(500);
        View d = dialogView();
        dump(d, "D ");
        d.findViewById(R.id.btn_confirm).performClick();
        mHost.run(1500);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        find(mHost.current.getWindow().getDecorView(), "+ 关注").performClick();
        mHost.run(1500);
        View c = find(mHost.current.getWindow().getDecorView(), "投诉");
        System.out.println("COMPLAINT " + c);
        android.app.Activity constr = mHost.current;
        mHost.current.findViewById(R.id.ib_toolbar_right).performClick();
        mHost.run(2000);
        show("c_share");
        mHost.current = constr;
    }

    @Test
    public void focus() throws Exception {
        openStage();
        mHost.current.findViewById(R.id.view_main_tab_4).performClick();
        mHost.run(1000);
        mHost.current.findViewById(R.id.layout_focus).performClick();
        mHost.run(2000);
        show("c_focus");
        mHost.current.finish();
    }

    @Test
    public void share() throws Exception {
        openStage();
        mHost.current.findViewById(R.id.layout_top3).performClick();
        mHost.run(3000);
        mHost.current.findViewById(R.id.ib_toolbar_right).performClick();
        mHost.run(2000);
        android.app.Activity share = mHost.current;
        share.findViewById(R.id.iv_share).performClick();
        mHost.run(300);
        android.app.AlertDialog ad = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("SHAREDLG " + ad);
        ad.getListView().performItemClick(ad.getListView().getChildAt(0), 0, 0);
        System.out.println("SENT " + org.robolectric.Shadows.shadowOf(share).peekNextStartedActivity());
        System.out.println("SENT1 " + org.robolectric.Shadows.shadowOf(share).getNextStartedActivityForResult().intent);
        find(share.getWindow().getDecorView(), "编辑").performClick();
        mHost.run(1500);
        show("c_edit");
        android.app.Activity edit = mHost.current;
        ((android.widget.EditText) edit.findViewById(R.id.et_input)).setText("布管很整齐");
        edit.findViewById(R.id.tv_save).performClick();
        mHost.run(1500);
        System.out.println("EDITFIN " + edit.isFinishing() + " TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        mHost.run(1500);
        show("c_share2");
        share.findViewById(R.id.layout_cover).performClick();
        mHost.run(1500);
        show("c_cover");
    }

    @Test
    public void inspectAndReport() throws Exception {
        openStage();
        android.app.Activity main = mHost.current;
        View v = main.findViewById(R.id.tv_inspect);
        View insp = find(main.getWindow().getDecorView(), "监理-李监理 2024-02-06  查看巡检记录  >");
        System.out.println("INSP " + insp);
        dumpIds(main.getWindow().getDecorView());
        if (insp != null) { insp.performClick(); mHost.run(1500); show("c_inspect"); }
        mHost.current = main;
        find(main.getWindow().getDecorView(), "开工").performClick();
        mHost.run(1000);
        View rep = main.findViewById(R.id.tv_extra);
        dumpExtra(main.getWindow().getDecorView());
    }

    void dumpExtra(View v) throws Exception {
        if (v instanceof TextView && v.getId() == R.id.tv_extra && v.isShown() && ((TextView) v).getText().toString().contains("报告")) {
            System.out.println("EXTRA " + ((TextView) v).getText()); v.performClick(); mHost.run(2000); show("c_report"); return; }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dumpExtra(((ViewGroup) v).getChildAt(i));
    }

    static void dumpIds(View v) {
        if (v instanceof TextView && v.getId() == R.id.tv_inspect) System.out.println("TVINSPECT '" + ((TextView) v).getText() + "' shown=" + v.isShown());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dumpIds(((ViewGroup) v).getChildAt(i));
    }

    @Test
    public void type2() throws Exception {
        AppHost.login("13700137000");
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
        show("c_type2");
    }

    @Test
    public void complain() throws Exception {
        openStage();
        mHost.current.findViewById(R.id.layout_top3).performClick();
        mHost.run(3000);
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) mHost.current.findViewById(R.id.ultimate_list);
        mHost.screenshot("c_pre.png");
        com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration dec = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) if (rv.getItemDecorationAt(i) instanceof com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration) dec = (com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration) rv.getItemDecorationAt(i);
        int y = -1;
        for (int yy = 0; yy < rv.getHeight() && y < 0; yy += 5) if (dec.findHeaderPositionUnder(20, yy) != -1) y = yy;
        System.out.println("HEADER Y " + y + " of " + rv.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, y, 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 20, y, 0));
        mHost.run(1500);
        show("c_complain");
    }

    @Test
    public void switchProj() throws Exception {
        AppHost.login("13600136000");
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
        show("c_sw1");
        ((View) find(mHost.current.getWindow().getDecorView(), "切换").getParent()).performClick();
        mHost.run(300);
        android.widget.PopupWindow pw = org.robolectric.Shadows.shadowOf(AppHost.app()).getLatestPopupWindow();
        System.out.println("POP " + pw);
        android.widget.ListView lv = (android.widget.ListView) pw.getContentView().findViewById(R.id.listview);
        dump(pw.getContentView(), "P ");
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        mHost.run(2000);
        show("c_sw2");
        mHost.current.findViewById(R.id.layout_top3).performClick();
        mHost.run(1500);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " NOW " + mHost.current);
    }

    @Test
    public void freeDesign() throws Exception {
        AppHost.login("13900001111");
        mHost.launch();
        mHost.run(2000);
        mHost.current.findViewById(R.id.view_main_tab_3).performClick();
        mHost.run(3000);
        mHost.current.findViewById(R.id.tv_submit).performClick();
        mHost.run(2000);
        android.app.Activity fd = mHost.current;
        fd.findViewById(R.id.tv_action).performClick();
        mHost.run(300);
        System.out.println("TOAST1 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) fd.findViewById(R.id.edit_name)).setText("李女士");
        ((TextView) fd.findViewById(R.id.edit_phone)).setText("1391234");
        fd.findViewById(R.id.tv_action).performClick();
        mHost.run(1500);
        System.out.println("TOAST2 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("TT " + org.robolectric.shadows.ShadowToast.shownToastCount());
        ((TextView) fd.findViewById(R.id.edit_phone)).setText("13912345678");
        fd.findViewById(R.id.tv_action).performClick();
        mHost.run(1500);
        View d = dialogView();
        dump(d, "D ");
        d.findViewById(R.id.btn_cancel).performClick();
        mHost.run(2000);
        show("c_fd");
    }
}
