package com.selsavex.zxpt.user.evaluation;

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
public class EvaluationTest {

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

    @Test
    public void explore() throws Exception {
        tap(R.id.view_main_tab_4);
        tap(R.id.layout_decoration_quote);
        mHost.run(1000);
        Activity list = mHost.current;
        ((View) find(list.getWindow().getDecorView(), "竣工").getParent()).findViewById(R.id.tv_action).performClick();
        mHost.run(1000);
        screen("jg");
        Activity add = mHost.current;
        tap("中评");
        type(R.id.edit_comment, "整体还可以");
        ViewGroup group = add.findViewById(R.id.layout_evaluate_group);
        for (int r = 0; r < group.getChildCount(); r++) {
            ((ViewGroup) group.getChildAt(r).findViewById(R.id.scaleratingbar)).getChildAt(2).performClick();
            mHost.run(800);
        }
        screen("jg rated");
        for (int r = 0; r < group.getChildCount(); r++) {
            ViewGroup g = group.getChildAt(r).findViewById(R.id.gridview_tag);
            g.getChildAt(r % g.getChildCount()).performClick();
            mHost.run(200);
        }
        tap(R.id.btn_submit);
        waitLeave(add);
        screen("jg after submit");
        mHost.current.finish();
        mHost.current = list;
        mHost.run(1000);
        screen("list after");
        ((View) find(list.getWindow().getDecorView(), "竣工").getParent()).findViewById(R.id.tv_action_detail).performClick();
        mHost.run(1000);
        screen("jg detail");
        tap("修改评价");
        mHost.run(1000);
        screen("modify");
    }

    @Test
    public void explore2() throws Exception {
        tap(R.id.view_main_tab_2);
        mHost.run(1000);
        screen("service tab");
        tap(R.id.layout_service_assessment);
        mHost.run(1000);
        screen("assessment list");
    }

    @Test
    public void explore3() throws Exception {
        String payload = "{\"notify_type\":5,\"title\":\"服务评价\",\"message\":\"请评价项目经理\",\"target_page\":\"{\\\"evaluateId\\\":501}\"}";
        System.out.println("payload " + payload);
        System.out.println("delivered " + com.igexin.sdk.PushManager.getInstance().deliverPayload(AppHost.app(), payload.getBytes("UTF-8")));
        mHost.run(1000);
        screen("after push");
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) mHost.current).getSupportFragmentManager().getFragments()) System.out.println("frag " + f);
        android.support.v4.app.DialogFragment d = (android.support.v4.app.DialogFragment) ((android.support.v4.app.FragmentActivity) mHost.current).getSupportFragmentManager().getFragments().get(0);
        d.getView().findViewById(R.id.btn_confirm).performClick();
        mHost.run(1500);
        screen("assessment detail");
        Activity a = mHost.current;
        ViewGroup items = a.findViewById(R.id.layout_assessment);
        for (int i = 0; i < items.getChildCount(); i++) ((android.widget.RatingBar) items.getChildAt(i).findViewById(R.id.rating_bar)).setRating(4);
        type(R.id.et_content, "服务很好");
        tap(R.id.btn_commit);
        mHost.run(1000);
        screen("after commit");
        System.out.println("stored " + StandInServer.stored("assessments"));
    }
}
