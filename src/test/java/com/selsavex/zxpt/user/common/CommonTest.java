/*
 * Exercises cross-cutting app features in Robolectric against a local server that is started for
 * each test. It covers picking a city from the region list or from location fixes, and the
 * start-up permission request with its settings dialog. It also covers photo picking with
 * compression and upload, the full-screen photo browser, video playback and saving, usage-log
 * uploads and the launch deep link. setUp calls SessionManager.endAtMain before anything launches.
 * start() keeps the main activity in mMain, which city and permission checks read after other
 * screens finish. Server-side results are read back as JSON through StandInServer.stored.
 */
package com.selsavex.zxpt.user.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.manager.location.LocationManager;
import com.selsavex.zxpt.user.manager.log.LogManager;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.activity.my.RegionListActivity;
import com.selsavex.zxpt.user.ui.activity.photo_pick.PhotoBrowseActivity;
import com.selsavex.zxpt.user.ui.activity.short_video.ShortVideoPlayActivity;
import com.selsavex.zxpt.user.ui.dialog.PermissionsDialog;
import com.tencent.map.geolocation.TencentLocation;

import me.iwf.photopicker.PhotoPickerActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** City picker, location, permissions, images, photos, video, usage logging and the deep link. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    /**
     * The four permissions the main screen requests at start, in the order the tests expect.
     * Result arrays such as {0, -1, -1, 0} line up with this order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;
    /**
     * The main activity captured by start(). It stays valid while later screens sit on top of it,
     * so titles can be read from it after those screens finish.
     */
    private Activity mMain;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        SessionManager.getInstance().endAtMain();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private void start() {
        mHost.launch();
        // mHost.run returns the activity in front afterwards, which right after launch is the main
        // screen.
        mMain = mHost.run(2000);
    }

    private DialogFragment dialog() {
        // Returns the first DialogFragment held by the front activity's support fragment manager,
        // or null when none is attached. The tests use null to show that no dialog was offered.
        for (Fragment f : ((FragmentActivity) mHost.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The finished screen's result goes back to the main screen. */
    private void backToMain() {
        Activity done = mHost.current;
        // The finished screen must bring mMain back to the front and leave the previous activity
        // finishing.
        assertEquals(mMain, mHost.run(300));
        assertTrue(done.isFinishing());
    }

    private void tap(View view) {
        // Sends a down and then an up with the same time stamp, 5 px inside the view's top-left
        // corner in window coordinates. Dispatching from the root view lets normal hit testing
        // route the touch, instead of calling the view's click listener directly.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + 5, at[1] + 5, 0));
        }
    }

    /** A fix as the location SDK reports it to the app's listener (the SDK's engine does not run on a JVM). */
    private static void located(String city) {
        // A dynamic proxy answers getCity with the given name, and any method starting with getL,
        // such as getLatitude, with 30.0. Everything else returns null, so the listener must read
        // only those methods.
        LocationManager.getInstance().onLocationChanged((TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(),
                new Class[]{TencentLocation.class}, (p, m, a) -> m.getName().equals("getCity") ? city : m.getName().startsWith("getL") ? 30.0 : null),
                TencentLocation.ERROR_OK, "");
    }

    private void pickHotCity(int cityId) {
        mMain.findViewById(R.id.tv_search_title).performClick();
        mHost.run(500);
        // Tapping the title must first open the region list before a hot city can be tapped.
        assertEquals(RegionListActivity.class, mHost.current.getClass());
        mHost.current.findViewById(cityId).performClick();
        backToMain();
    }

    @Test
    public void cityIsPickedFromHotCitiesAndFromTheIndexedList() {
        start();
        pickHotCity(R.id.tv_hot_city_beijing);
        assertEquals("北京", text(mMain, R.id.tv_search_title));

        mMain.findViewById(R.id.tv_search_title).performClick();
        mHost.run(500);
        View bar = mHost.current.findViewById(R.id.fast_index_bar);
        long t = SystemClock.uptimeMillis();
        // Touches the fast index bar at y = height × 7.5 / 26. With 26 equal letter slots, 7.5 is
        // the middle of the eighth slot, which is H, as the letter toast confirms.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 7.5f / 26, 0));
        assertEquals("H", text(mHost.current, R.id.letterToastDialog));
        mHost.run(300);
        RecyclerView list = ((UltimateRecyclerView) mHost.current.findViewById(R.id.recycler_view)).mRecyclerView;
        // Scans the laid-out rows from index 1 for the 杭州市 region and taps it with a real touch,
        // so the row's own touch handling runs.
        for (int i = 1; i < list.getChildCount(); i++) {
            if ("杭州市".equals(text(list.getChildAt(i), R.id.tv_region_name))) {
                tap(list.getChildAt(i));
            }
        }
        backToMain();
        // The region name 杭州市 shows on the main title without its trailing 市.
        assertEquals("杭州", text(mMain, R.id.tv_search_title));
    }

    @Test
    public void locatedCityIsKeptAndAChangeIsOffered() {
        start();
        located("北京市");
        mHost.run(300);
        // The first fix is applied straight to the title, with no question asked.
        assertEquals("北京", text(mMain, R.id.tv_search_title));
        located("杭州市");
        mHost.run(300);
        // A later fix in a different city is not applied; it is offered in a dialog that names the
        // city.
        assertTrue(text(dialog().getView(), R.id.tv_alert_title).contains("杭州"));
        dialog().getView().findViewById(R.id.btn_confirm).performClick();
        mHost.run(300);
        assertEquals("杭州", text(mMain, R.id.tv_search_title));
    }

    /** A declined city is not offered again; a failed fix changes nothing. */
    @Test
    public void declinedCityIsNotOfferedAgain() {
        start();
        pickHotCity(R.id.tv_hot_city_beijing);
        located("南京市");
        mHost.run(300);
        // Declining must remember 南京市, so the same fix arriving again is ignored.
        dialog().getView().findViewById(R.id.btn_cancel).performClick();
        mHost.run(300);
        located("南京市");
        // A null location with a non-zero error code counts as a failed fix and must leave the
        // title alone.
        LocationManager.getInstance().onLocationChanged(null, 404, "no fix");
        mHost.run(300);
        assertNull(dialog());
        assertEquals("北京", text(mMain, R.id.tv_search_title));
    }

    @Test
    public void deniedPermissionsAreListedAndLeadToTheSettings() {
        start();
        ShadowActivity.PermissionsRequest request = shadowOf(mMain).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, so location and camera are refused
        // here, matching the two lines the dialog lists.
        mMain.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1, -1, 0});
        mHost.run(300);
        assertTrue(dialog() instanceof PermissionsDialog);
        assertEquals("定位权限\n相机权限", text(dialog().getView(), R.id.tv_content).trim());
        dialog().getView().findViewById(R.id.confirm_btn).performClick();
        // Read from the application and not from the activity, because the settings page is
        // started from the application context, as the new-task flag checked below also shows.
        Intent settings = shadowOf(AppHost.app()).getNextStartedActivity();
        ShadowLooper.idleMainLooper();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + BuildConfig.APPLICATION_ID, settings.getDataString());
        assertTrue("started from the application", (settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** Nothing is asked when all is granted; all denied for good are listed at once when the app comes back. */
    @Test
    public void grantedPermissionsAreNotAskedAndRefusedOnesAreListedAtOnce() {
        // With every permission granted before launch, the main screen must not request any.
        shadowOf(AppHost.app()).grantPermissions(PERMISSIONS);
        start();
        assertNull(shadowOf(mMain).getLastRequestedPermission());
        assertNull(dialog());
        shadowOf(AppHost.app()).denyPermissions(PERMISSIONS);
        for (String permission : PERMISSIONS) {
            shadowOf(AppHost.app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        // Mimics the app coming back to the front after all four permissions were revoked. The
        // check on start lists them in the dialog instead of requesting them again.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(mMain);
        mHost.run(300);
        assertNull(shadowOf(mMain).getLastRequestedPermission());
        assertEquals(4, text(dialog().getView(), R.id.tv_content).trim().split("\n").length);
    }

    /** 我的 -> 我的投诉 -> the new-complaint screen. */
    private Activity newComplaint() {
        Ui.tap(mHost, R.id.view_main_tab_4);
        Ui.tap(mHost, R.id.layout_my_complaint);
        // Returns the new-complaint activity opened by the toolbar's right button.
        return Ui.tap(mHost, R.id.ib_toolbar_right);
    }

    /** Picks two photos on the new-complaint screen: one from the camera, one from the gallery. */
    private Activity pickTwoPhotos() throws Exception {
        AppHost.login("13800138000");
        shadowOf(AppHost.app()).grantPermissions(PERMISSIONS);
        start();
        Activity form = newComplaint();
        File gallery = new File(AppHost.app().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(gallery)) {
            // A 1600 × 1200 image of random colours. Seed 1 makes every run produce the same file,
            // and the noise keeps it large, so meeting the 200 KB limit checked later takes real
            // compression.
            int[] photo = new int[1600 * 1200];
            java.util.Random grain = new java.util.Random(1);
            for (int i = 0; i < photo.length; i++) {
                photo[i] = 0xff000000 | grain.nextInt(0x1000000); // a detailed picture, which JPEG can't make small
            }
            // PNG is lossless, so the quality value 100 has no effect and the gallery file keeps
            // its full detail.
            Bitmap.createBitmap(photo, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first answer mimics a camera result carrying a 300 × 400 bitmap in the data extra;
        // the second mimics a gallery result pointing at the file by URI.
        Intent[] answers = {new Intent().putExtra("data", Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)),
                new Intent().setData(Uri.fromFile(gallery))};
        for (Intent answer : answers) {
            ViewGroup grid = form.findViewById(R.id.grid_layout);
            // The grid's last cell is the add-photo cell, so it is found again after each pick.
            grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_photo).performClick();
            Activity picker = mHost.run(300);
            assertEquals(PhotoPickerActivity.class, picker.getClass());
            // the system's chooser (gallery, camera) answers the picker
            shadowOf(picker).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, answer);
            // Once the chooser answers, the picker must finish by itself and hand control back to
            // the form.
            assertEquals(form, mHost.run(300));
        }
        return form;
    }

    @Test
    public void photosFromCameraAndGalleryAreCompressedAndUploaded() throws Exception {
        Activity form = pickTwoPhotos();
        ((EditText) form.findViewById(R.id.et_input)).setText("墙面开裂");
        form.findViewById(R.id.btn_submit).performClick();
        // Polls up to 50 rounds, sleeping 100 ms of real time and running the host each round,
        // until the form finishes after the upload.
        for (int i = 0; i < 50 && !form.isFinishing(); i++) {
            Thread.sleep(100);
            mHost.run(100);
        }
        JSONArray complaints = new JSONArray(StandInServer.stored("complaints"));
        // The newest stored complaint is the last element of the array.
        JSONArray files = complaints.getJSONObject(complaints.length() - 1).getJSONArray("complaint_image_list");
        assertEquals(2, files.length());
        // Index 1 is the gallery photo. replaceAll keeps only the last path segment, so
        // @/files/abc.jpg becomes abc.jpg, which is then fetched from the server's files path.
        try (InputStream in = new URL(BuildConfig.API_HOST + "files/" + files.getString(1).replaceAll(".*/", "")).openStream()) {
            byte[] jpeg = in.readAllBytes();
            // 0xFF 0xD8 is the JPEG start-of-image marker, showing the PNG was re-encoded as JPEG.
            assertEquals((byte) 0xFF, jpeg[0]);
            assertEquals((byte) 0xD8, jpeg[1]);
            assertTrue("compressed to the uploader's 200 KB", jpeg.length <= 200 * 1024);
        }
    }

    /** Without camera or storage permission the picker does not open. */
    @Test
    public void pickerNeedsCameraAndStoragePermission() {
        AppHost.login("13800138000");
        start();
        Activity form = newComplaint();
        ViewGroup grid = form.findViewById(R.id.grid_layout);
        // The first round runs with nothing granted and the second with camera only. Both must
        // block the picker, so storage permission is needed as well.
        for (String granted : new String[]{null, Manifest.permission.CAMERA}) {
            if (granted != null) {
                shadowOf(AppHost.app()).grantPermissions(granted);
            }
            grid.getChildAt(0).findViewById(R.id.iv_photo).performClick();
            assertEquals(form, mHost.run(300));
            assertEquals("请在设置中开启所需权限", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pickedPhotoIsBrowsedFullScreen() throws Exception {
        Activity form = pickTwoPhotos();
        ViewGroup grid = form.findViewById(R.id.grid_layout);
        grid.getChildAt(1).findViewById(R.id.iv_photo).performClick();
        Activity browser = mHost.run(300);
        assertEquals(PhotoBrowseActivity.class, browser.getClass());
        // Tapping the second photo opens the browser with both photos and the pager already on
        // index 1.
        assertEquals(2, browser.getIntent().getStringArrayListExtra("photos").size());
        assertEquals(1, ((ViewPager) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0)).getCurrentItem());
    }

    /** The site videos of a process and of an inspection play; the player saves one to the Movies folder. */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void videoPlaysAndIsSaved() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(PERMISSIONS);
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.view_main_tab_3);
        Ui.tap(mHost, "施工进度");
        Ui.tap(mHost, "开工");
        String url = BuildConfig.API_HOST + "static/site_video.mp4";
        // The process page's first video hands its URL to the player through this extra.
        assertEquals(url, playFirstVideo().getIntent().getStringExtra("intent.extra.SHORT_VIDEO_PATH"));
        for (int back = 0; back < 2; back++) { // the player, then the progress page
            mHost.current.finish();
            mHost.run(300);
        }
        Ui.tap(mHost, "查看巡检记录");
        Activity player = playFirstVideo();
        VideoView video = player.findViewById(R.id.video);
        assertEquals(url, shadowOf(video).getVideoPath());
        // The prepared listener is called by hand because no media really loads; it must start
        // playback and show the menu.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_menu).getVisibility());
        player.findViewById(R.id.iv_download).performClick();
        // Waits, for at most 50 rounds, until the download icon is gone, which marks the save as
        // done.
        for (int i = 0; i < 50 && player.findViewById(R.id.iv_download).getVisibility() != View.GONE; i++) {
            Thread.sleep(100);
            mHost.run(100);
        }
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "site_video.mp4");
        assertEquals("视频保存至：" + saved.getPath(), ShadowToast.getTextOfLatestToast());
        // The saved file must match the server's source video byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/site_video.mp4")), Files.readAllBytes(saved.toPath()));
    }

    private Activity playFirstVideo() {
        // The grid inside layout_video_grid; tapping the iv_photo of its first cell opens the
        // player.
        ViewGroup videos = mHost.current.findViewById(R.id.layout_video_grid).findViewById(R.id.grid_layout);
        videos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        Activity player = mHost.run(500);
        assertEquals(ShortVideoPlayActivity.class, player.getClass());
        return player;
    }

    @Test
    public void usageEventsAreUploadedAndCachedOnesSentOnce() throws Exception {
        AppHost.login("13800138000");
        start();
        mMain.findViewById(R.id.view_main_tab_2).performClick();
        mHost.run(300);
        // Saves one event to the cache and then sends the cache twice; only one upload may follow.
        LogManager.save("click_login", "装修报价-我有疑问登陆注册");
        LogManager.sendByCache("click_login");
        mHost.run(300);
        LogManager.sendByCache("click_login");
        mHost.run(300);
        JSONArray logs = new JSONArray(StandInServer.stored("app_logs"));
        // Two logs in total: the 专属服务 entry from the tab tap, and the cached event sent once.
        assertEquals(2, logs.length());
        assertEquals("专属服务", logs.getJSONObject(0).getString("op_type"));
        assertEquals("装修报价-我有疑问登陆注册", logs.getJSONObject(1).getString("op_type"));
    }

    @Test
    public void deepLinkOpensTheConstructionTabOnce() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("qijia://launch/construction"));
        // Resolves the activity that handles the qijia link and sets it as the explicit component,
        // so the host can start the intent.
        link.setComponent(AppHost.app().getPackageManager().resolveActivity(link, 0).getComponentInfo().getComponentName());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        mHost.start(link);
        Activity main = mHost.run(2500);
        assertEquals(MainActivity.class, main.getClass());
        // The link must open the construction tab.
        assertEquals(MainActivity.INDEX_HOME_CONSTRUCTION, MainActivity.getCurrentIndex());
        main.findViewById(R.id.view_main_tab_1).performClick();
        // Resuming again after the tab tap must not reapply the link, so the home page stays
        // selected.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals(MainActivity.INDEX_HOME_PAGE, MainActivity.getCurrentIndex());
    }
}
