package com.selsavex.zxpt.user.complaint;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1600dp")
public class ComplaintTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SessionManager.getInstance().endAtMain();
        AppHost.login("13800138000");
        mHost.launch();
        mHost.run(2000);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + t + (v.isShown() ? "" : " (hidden)"));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private void tap(String text) {
        View v = find(mHost.current.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no '" + text + "' on " + mHost.current);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        mHost.run(500);
    }

    private void tap(int id) {
        mHost.current.findViewById(id).performClick();
        mHost.run(500);
    }

    private void type(int id, String text) {
        ((EditText) mHost.current.findViewById(id)).setText(text);
    }

    /** The current screen has finished; its result goes back to the screen that asked for it. */
    private void returnTo(Activity caller) {
        Activity done = mHost.current;
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        mHost.current = caller;
        mHost.run(300);
    }

    /** The photo picker returns one new photo to the screen that opened it. */
    private void pickPhoto(Activity caller) throws Exception {
        File f = new File(AppHost.app().getCacheDir(), "p" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        shadowOf(caller).receiveResult(mHost.current.getIntent(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        mHost.current = caller;
        mHost.run(300);
    }

    /** Lets real time pass too (photo compression runs on its own thread) until the app leaves the screen. */
    private void waitLeave(Activity screen) throws InterruptedException {
        for (int i = 0; i < 50 && mHost.current == screen; i++) {
            Thread.sleep(100);
            mHost.run(100);
        }
    }

    private void screen(String n) {
        System.out.println("==== " + n + " NOW " + mHost.current + " toast=" + ShadowToast.getTextOfLatestToast());
        dump(mHost.current.getWindow().getDecorView(), "");
    }

    private View dialog(android.support.v4.app.FragmentManager fm) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (f instanceof android.support.v4.app.DialogFragment && f.getView() != null) return f.getView();
            View v = dialog(f.getChildFragmentManager());
            if (v != null) return v;
        }
        return null;
    }

    private View dialog() {
        return dialog(((android.support.v4.app.FragmentActivity) mHost.current).getSupportFragmentManager());
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        tap(R.id.view_main_tab_4);
        tap(R.id.layout_my_complaint);
        mHost.run(1000);
        Activity list = mHost.current;
        tap(R.id.ib_toolbar_right);
        mHost.run(500);
        Activity create = mHost.current;
        type(R.id.et_input, "墙面开裂");
        create.findViewById(R.id.iv_photo).performClick();
        mHost.run(500);
        pickPhoto(create);
        tap(R.id.btn_submit);
        waitLeave(create);
        mHost.current = list;
        mHost.run(1000);
        tap("墙面开裂");
        mHost.run(1000);
        screen("detail");
        Activity detail = mHost.current;
        tap(R.id.btn_record);
        mHost.run(500);
        View d = dialog();
        dump(d, "D ");
        find(d, "添加图片(0)").performClick();
        mHost.run(300);
        pickPhoto(detail);
        ((EditText) ((ViewGroup) d).getChildAt(0)).setText("请尽快处理");
        dump(d, "D2 ");
        find(d, "提交").performClick();
        waitLeave(null);
        for (int i = 0; i < 20; i++) { Thread.sleep(100); mHost.run(100); }
        screen("detail after record");
        System.out.println("stored " + StandInServer.stored("complaints"));
        tap(R.id.btn_complaint);
        dump(dialog(), "D3 ");
        dialog().findViewById(R.id.btn_confirm).performClick();
        mHost.run(1000);
        screen("detail after close");
        mHost.current.finish();
        mHost.current = list;
        mHost.run(500);
        screen("list");
        ((View) find(list.getWindow().getDecorView(), "开槽后垃圾未及时清理").getParent()).findViewById(R.id.btn_status).performClick();
        mHost.run(300);
        dump(dialog(), "D4 ");
        dialog().findViewById(R.id.btn_confirm).performClick();
        mHost.run(1000);
        screen("rate");
        Activity rate = mHost.current;
        ((android.widget.RatingBar) rate.findViewById(R.id.ratingbar)).setRating(4);
        tap("基本满意");
        type(R.id.et_content, "整改及时");
        tap(R.id.btn_submit);
        mHost.run(1000);
        System.out.println("rate finishing " + rate.isFinishing() + " stored " + StandInServer.stored("complaints"));
        mHost.current = list;
        mHost.run(500);
        screen("list after rate");
        tap("开槽后垃圾未及时清理");
        mHost.run(1000);
        screen("700 detail");
        tap(R.id.btn_evaluation);
        mHost.run(500);
        screen("view");
    }

    @Test
    public void explore2() throws Exception {
        tap(R.id.view_main_tab_3);
        mHost.run(1500);
        screen("tab3");
    }
}
