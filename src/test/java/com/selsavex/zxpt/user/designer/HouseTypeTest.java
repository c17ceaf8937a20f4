/*
 * Tests finding, choosing and uploading a floor plan, and viewing the confirmed one, each against
 * a fresh server. Lists here react to touch events, so touch() sends a DOWN and an UP to the row's
 * parent. row() finds the list row holding a text, and edit() and type() find the first shown
 * EditText and fill it. searchLibrary moves from the seeded customer's confirmed plan to the
 * library search. After each gesture, the helpers run the host for 1500 ms so that the next screen
 * or result is in place before the test reads it.
 */
package com.selsavex.zxpt.user.designer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bigkoo.pickerview.lib.WheelView;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.house_type_reset.HouseTypeResetActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.activity.photo_pick.PhotoBrowseActivity;
import com.selsavex.zxpt.user.ui.activity.search.HouseTypeImgUploadActivity;
import com.selsavex.zxpt.user.ui.activity.search.SearchHouseByDesignerActivity;
import com.selsavex.zxpt.user.ui.activity.search.SearchHouseTypeImgActivity;
import com.selsavex.zxpt.user.ui.activity.search.SearchHouseTypeImgResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My floor plan through the housekeeper, the image library, an upload, and viewing it. */
@RunWith(RobolectricTestRunner.class)
public class HouseTypeTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** A finger tap on a list row (the lists listen to touches, not clicks). */
    private void touch(View row) {
        // The events go to the list, and the row's left and top are already in its coordinates.
        View list = (View) row.getParent();
        long t = SystemClock.uptimeMillis();
        // The row's centre, for example left 0, width 400, top 120 and height 80, gives x = 200
        // and y = 160.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        mHost.run(1500);
    }

    /**
     * Climbs from the text view to the ancestor whose parent is the RecyclerView, which is the row
     * that touch needs.
     */
    private View row(String text) {
        View v = Ui.text(mHost.current, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Searches depth-first and returns the first EditText that is shown, skipping hidden ones. It
     * returns null when there is none.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText && v.isShown()) {
            return (EditText) v;
        }
        // The instanceof test in the loop condition makes a leaf view end the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    private void type(View root, String text) {
        // Throws NullPointerException if no shown EditText lies under root.
        edit(root).setText(text);
        mHost.run(1500);
    }

    /** The seeded customer's home card (a confirmed plan) opens "my floor plan", then its re-search. */
    private void searchLibrary() {
        Ui.start(mHost, "13800138000");
        // The confirmed plan opens the plan screen, and tv_reset_btn there leads on to the library
        // search.
        Ui.tap(mHost, R.id.layout_house_type_bg);
        Ui.tap(mHost, R.id.tv_reset_btn);
    }

    /** A new user picks city and community, and the home card then shows the plan being searched. */
    @Test
    public void housekeeperIsAskedToFindMyPlanAndTheHomeCardShowsItIsSearching() {
        Activity main = Ui.start(mHost, "13900000001");
        Ui.tap(mHost, R.id.layout_house_type_bg);
        // Keeps the search screen, because current changes as the city and community screens open;
        // it is checked for finishing at the end.
        Activity search = mHost.current;
        assertTrue(search instanceof SearchHouseByDesignerActivity);
        Ui.tap(mHost, R.id.layout_region);
        Ui.tap(mHost, R.id.tv_hot_city_shanghai);
        Ui.tap(mHost, R.id.layout_community);
        // The community screen's input is found anywhere under its decor view.
        type(mHost.current.getWindow().getDecorView(), "绿地");
        touch(row("绿地香树花城"));
        Ui.tap(mHost, R.id.btn_commit);
        Ui.tap(mHost, "我知道了");
        assertTrue(search.isFinishing());
        assertEquals("绿地香树花城", Ui.shown(main, R.id.tv_address));
        assertEquals("上海", Ui.shown(main, R.id.tv_city));
        // No plan is chosen yet, so tv_house_type shows nothing.
        assertNull(Ui.shown(main, R.id.tv_house_type));
    }

    /** The request needs a city first, then a community. */
    @Test
    public void housekeeperRequestNeedsCityThenCommunity() {
        Ui.start(mHost, "13900000001");
        Ui.tap(mHost, R.id.layout_house_type_bg);
        Ui.tap(mHost, R.id.btn_commit);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        Ui.tap(mHost, R.id.layout_region);
        Ui.tap(mHost, R.id.tv_hot_city_beijing);
        Ui.tap(mHost, R.id.btn_commit);
        assertEquals("请输入小区名称", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog appeared, so no request was made.
        assertNull(Ui.text(mHost.current, "我知道了"));
    }

    /** Two keywords find communities of the city, a third finds none and offers an upload. */
    @Test
    public void libraryFindsCommunitiesByKeyword() {
        searchLibrary();
        assertTrue(mHost.current instanceof SearchHouseTypeImgActivity);
        // Before any keyword, the library lists the plans of the customer's own community.
        assertNotNull(Ui.text(mHost.current, "2个户型图"));
        type(mHost.current.findViewById(R.id.search_toolbar), "花园");
        assertNotNull(Ui.text(mHost.current, "万科城市花园"));
        assertNull(Ui.text(mHost.current, "绿地香树花城"));
        type(mHost.current.findViewById(R.id.search_toolbar), "不存在");
        assertEquals("没有找到“不存在”的户型图", Ui.shown(mHost.current, R.id.tv_empty_title));
    }

    /** A one-letter keyword is not searched, and clearing it goes back to the hint. */
    @Test
    public void shortOrEmptyKeywordIsNotSearched() {
        searchLibrary();
        // A single-character keyword produces neither results nor the empty text. Typing "" brings
        // back the hint.
        type(mHost.current.findViewById(R.id.search_toolbar), "花");
        assertNull(Ui.text(mHost.current, "万科城市花园"));
        assertNull(Ui.text(mHost.current, "没有找到"));
        type(mHost.current.findViewById(R.id.search_toolbar), "");
        assertNotNull(Ui.text(mHost.current, "输入小区名称，查找户型图"));
    }

    /** The second plan of the community is confirmed and the home card shows it. */
    @Test
    public void pickedPlanIsConfirmedAndShownOnHome() {
        searchLibrary();
        touch(row("2个户型图"));
        assertTrue(mHost.current instanceof SearchHouseTypeImgResultActivity);
        assertNotNull(Ui.text(mHost.current, "“绿地香树花城”共找到2个户型图"));
        // The second plan's row is found by its area text.
        touch(row("面积：120.0㎡"));
        assertNotNull(Ui.text(mHost.current, "确认使用这张户型图吗？"));
        Ui.tap(mHost, "确定");
        assertTrue(mHost.current instanceof MainActivity);
        assertEquals("120.0㎡", Ui.shown(mHost.current, R.id.tv_area));
        Ui.tap(mHost, R.id.layout_house_type_bg);
        assertEquals("上海 绿地香树花城 120.0㎡", Ui.shown(mHost.current, R.id.tv_house_info));
    }

    /** A plan of an unknown community is uploaded once every field is filled. */
    @Test
    public void uploadedPlanIsShownOnHome() throws Exception {
        searchLibrary();
        type(mHost.current.findViewById(R.id.search_toolbar), "新小区");
        Ui.tap(mHost, R.id.tv_empty_upload);
        Activity upload = mHost.current;
        assertTrue(upload instanceof HouseTypeImgUploadActivity);
        assertEquals("新小区", edit(upload.findViewById(R.id.layout_community)).getText().toString());
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The default image opens the picker, which is current when its result is set and it is
        // finished below.
        Ui.tap(mHost, R.id.iv_default_img);
        File plan = new File(AppHost.app().getCacheDir(), "plan.png");
        try (FileOutputStream out = new FileOutputStream(plan)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        mHost.current.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Collections.singletonList(plan.getPath()))));
        mHost.current.finish();
        mHost.run(1500);
        // 88 typed here shows up on home as "88.0㎡".
        type(upload.findViewById(R.id.layout_area), "88");
        Ui.tap(mHost, R.id.layout_house_type);
        // btn_upload is not shown yet at this point, before a house type has been picked.
        assertFalse(upload.findViewById(R.id.btn_upload).isShown());
        // Ui.dialogs collects the manager's dialog fragments into the given list; the first one is
        // the house-type menu.
        DialogFragment menu = Ui.dialogs(((FragmentActivity) upload).getSupportFragmentManager(), new ArrayList<DialogFragment>()).get(0);
        ((WheelView) menu.getDialog().findViewById(R.id.wv_house)).setCurrentItem(2);
        Ui.tap(mHost, "确定");
        assertNotNull(Ui.text(upload, "2房"));
        // Uploading returns to MainActivity, whose card shows the new community and area.
        Ui.tap(mHost, R.id.btn_upload);
        assertTrue(mHost.current instanceof MainActivity);
        assertEquals("新小区", Ui.shown(mHost.current, R.id.tv_address));
        assertEquals("88.0㎡", Ui.shown(mHost.current, R.id.tv_area));
    }

    @Test
    public void myPlanShowsItsSummaryAndOpensTheImage() {
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.layout_house_type_bg);
        assertTrue(mHost.current instanceof HouseTypeResetActivity);
        assertEquals("上海 绿地香树花城 89.5㎡", Ui.shown(mHost.current, R.id.tv_house_info));
        Ui.tap(mHost, R.id.iv_house_pic);
        assertTrue(mHost.current instanceof PhotoBrowseActivity);
        // The list's string form ends with "]", so the last photo path has to end with
        // img/house_h1.png.
        assertTrue(String.valueOf(mHost.current.getIntent().getStringArrayListExtra("photos")).endsWith("img/house_h1.png]"));
    }
}
