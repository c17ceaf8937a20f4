/*
 * Walks the customer's complaint flows in Robolectric against a local server. It covers the list
 * with per-status buttons, closing and accepting, and filing with a photo from the list or from a
 * construction node. It also covers follow-up records, ratings, and inputs that must be refused.
 * setUp starts the server, grants camera and storage so photo picking works, and starts the app
 * logged in as the seeded customer. Results are checked both on screen and in the server's stored
 * complaints JSON, and the substring checks depend on its key order.
 */
package com.selsavex.zxpt.user.complaint;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.evaluation.Pick;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintEvaluationActivity;
import com.selsavex.zxpt.user.ui.activity.complain.CreateComplainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My complaints, their detail, replies and ratings, and a complaint from a construction node. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ComplaintTest {

    /**
     * Seeded complaint texts used to find rows in three states: rectified and awaiting acceptance,
     * still being handled, and already rated.
     */
    private static final String RECTIFIED = "开槽后垃圾未及时清理", HANDLING = "成品保护膜有破损", RATED = "进场时间比约定晚了一天";

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.start(mHost, "13800138000");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** 我的 -> 我的投诉 (the seeded customer has one project, so no project picker). */
    private Activity list() {
        Ui.tap(mHost, R.id.view_main_tab_4);
        return Ui.tap(mHost, R.id.layout_my_complaint);
    }

    private View row(String text) {
        // A row is taken as the parent of the TextView that shows the text, so that text must sit
        // directly in the row's root.
        return (View) Ui.text(mHost.current, text).getParent();
    }

    private static String text(View row, int id) {
        View v = row.findViewById(id);
        // A hidden view reads as null, which lets a test assert that a button is absent.
        return v.isShown() ? ((TextView) v).getText().toString() : null;
    }

    private void type(int id, String text) {
        ((EditText) mHost.current.findViewById(id)).setText(text);
    }

    private static String complaints() {
        // The stored complaints as raw JSON text, so every contains check depends on the exact key
        // order.
        return StandInServer.stored("complaints");
    }

    @Test
    public void complaintListShowsTheProjectsComplaintsWithTheirStatus() {
        list();
        assertEquals("上海市徐汇区田林路100弄8号1202室", Ui.shown(mHost.current, R.id.tv_house_address));
        // A rectified complaint offers confirming the fix, one being handled offers closing, and a
        // rated one shows no button at all.
        assertEquals("已整改", text(row(RECTIFIED), R.id.tv_status));
        assertEquals("确认整改", text(row(RECTIFIED), R.id.btn_status));
        assertEquals("关闭投诉", text(row(HANDLING), R.id.btn_status));
        assertNull(text(row(RATED), R.id.btn_status));
    }

    @Test
    public void closingOrAcceptingAComplaintChangesItsStatus() {
        list();
        Ui.tap(mHost, row(HANDLING).findViewById(R.id.btn_status));
        assertNotNull(Ui.text(mHost.current, "投诉正在处理，请耐心等待"));
        // Confirming the close updates the row in place and removes its button; the detail screen
        // then offers no follow-up record button.
        Pick.inDialog(mHost, R.id.btn_confirm);
        assertEquals("关闭", text(row(HANDLING), R.id.tv_status));
        assertNull(text(row(HANDLING), R.id.btn_status));
        Ui.tap(mHost, row(HANDLING));
        assertEquals("关闭", Ui.shown(mHost.current, R.id.tv_status));
        assertNull(Ui.shown(mHost.current, R.id.btn_record));
        mHost.current.onBackPressed();
        mHost.run(500);
        Ui.tap(mHost, row(RECTIFIED).findViewById(R.id.btn_status));
        Pick.inDialog(mHost, R.id.btn_confirm);
        // Accepting a rectification goes straight to the rating screen, and backing out still
        // leaves the complaint accepted.
        assertEquals(ComplaintEvaluationActivity.class, mHost.current.getClass());
        mHost.current.onBackPressed();
        mHost.run(1500);
        assertEquals("已验收", text(row(RECTIFIED), R.id.tv_status));
    }

    /** Taps the header of the first construction node the user sees. */
    private void tapNodeHeader() {
        RecyclerView list = mHost.current.findViewById(R.id.ultimate_list);
        // Drawing the list once makes the sticky header decoration lay out its headers, which
        // findHeaderPositionUnder needs before it can report one.
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        StickyRecyclerHeadersDecoration headers = (StickyRecyclerHeadersDecoration) list.getItemDecorationAt(0);
        int y = 0;
        // Scans down at x = 10 in 5 px steps until a header lies under the point; the loop never
        // ends if the list has no header.
        while (headers.findHeaderPositionUnder(10, y) < 0) {
            y += 5;
        }
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A down and an up 50 ms apart at the same point, so the list receives a tap on the
        // header.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        mHost.run(1500);
    }

    @Test
    public void complaintWithAPhotoIsFiledFromTheListOrFromAConstructionNode() throws Exception {
        list();
        Activity create = Ui.tap(mHost, R.id.ib_toolbar_right);
        type(R.id.et_input, "墙面开裂");
        Ui.tap(mHost, create.findViewById(R.id.iv_photo));
        Pick.photo(mHost);
        Ui.tap(mHost, R.id.btn_submit);
        mHost.run(3000);
        assertEquals("待处理", text(row("墙面开裂"), R.id.tv_status));
        // A new complaint is stored as pending, with its content placed before createDate.
        assertTrue(complaints().contains("\"content\":\"墙面开裂\",\"complaint_status\":\"待处理\",\"createDate\""));
        assertTrue(complaints().contains("\"complaint_image_list\":[\"@/files/"));
        mHost.current.onBackPressed();
        mHost.run(500);
        Ui.tap(mHost, R.id.view_main_tab_3);
        Ui.tap(mHost, R.id.layout_top3);
        tapNodeHeader();
        // The node screen joins stage and node with a dash, but the stored node name is only the
        // node part.
        assertEquals("水电 - 水电改造", Ui.shown(mHost.current, R.id.tv_node_name));
        type(R.id.et_input, "插座位置不对");
        Ui.tap(mHost, R.id.btn_submit);
        assertTrue(complaints().contains("\"projectProgress_node_name\":\"水电改造\",\"content\":\"插座位置不对\""));
    }

    @Test
    public void detailShowsTheRecordsAndTakesAFollowUpWithAPhoto() throws Exception {
        list();
        Ui.tap(mHost, row(RECTIFIED));
        assertEquals("项目经理-赵经理", Ui.shown(mHost.current, R.id.tv_record_name));
        Ui.tap(mHost, R.id.btn_record);
        Ui.tap(mHost, "添加图片(0)");
        Pick.photo(mHost);
        ((EditText) ((ViewGroup) Pick.dialog(mHost)).getChildAt(0)).setText("角落还有垃圾");
        Ui.tap(mHost, Ui.text(mHost.current, "提交"));
        mHost.run(3000);
        assertNotNull(Ui.text(mHost.current, "业主-王先生"));
        assertNotNull(Ui.text(mHost.current, "角落还有垃圾"));
        assertTrue(complaints().contains("\"content\":\"角落还有垃圾\""));
        // The follow-up record must hold its text, then a date, then the uploaded image path, in
        // that order.
        assertTrue(complaints().matches(".*\"角落还有垃圾\",\"date\":\"[^\"]*\",\"img_url\":\\[\"@/files/.*"));
    }

    @Test
    public void acceptingTheRectificationLeadsToRatingItsHandling() {
        list();
        Ui.tap(mHost, row(RECTIFIED));
        Ui.tap(mHost, R.id.btn_complaint);
        assertNotNull(Ui.text(mHost.current, "投诉已整改，请确认整改结果"));
        Pick.inDialog(mHost, R.id.btn_confirm);
        ((RatingBar) mHost.current.findViewById(R.id.ratingbar)).setRating(4);
        Ui.tap(mHost, "基本满意");
        type(R.id.et_content, "整改及时");
        Ui.tap(mHost, R.id.btn_submit);
        assertTrue(complaints().contains("\"evaluate\":{\"score\":4,\"labels\":[\"基本满意\"],\"comment\":\"整改及时\"}"));
        assertEquals("已验收", Ui.shown(mHost.current, R.id.tv_status));
        assertEquals("评价", Ui.shown(mHost.current, R.id.btn_evaluation));
    }

    @Test
    public void theGivenRatingIsShown() {
        list();
        Ui.tap(mHost, row(RATED));
        Ui.tap(mHost, R.id.btn_evaluation);
        // The rated complaint must show its stored 5 stars, with zero tolerance.
        assertEquals(5f, ((RatingBar) mHost.current.findViewById(R.id.ratingbar)).getRating(), 0);
        assertNotNull(Ui.text(mHost.current, "非常满意"));
        assertEquals("道歉及时，处理很快", Ui.shown(mHost.current, R.id.tv_content));
    }

    /** A cancelled confirmation, an empty complaint, an empty follow-up and a rating without stars change nothing. */
    @Test
    public void complaintMistakesChangeNothing() {
        list();
        Ui.tap(mHost, row(HANDLING).findViewById(R.id.btn_status));
        Pick.inDialog(mHost, R.id.btn_cancel);
        assertEquals("处理中", text(row(HANDLING), R.id.tv_status));
        Ui.tap(mHost, R.id.ib_toolbar_right);
        Ui.tap(mHost, R.id.btn_submit);
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateComplainActivity.class, mHost.current.getClass());
        mHost.current.onBackPressed();
        mHost.run(500);
        Ui.tap(mHost, row(RECTIFIED));
        Ui.tap(mHost, R.id.btn_record);
        Ui.tap(mHost, Ui.text(mHost.current, "提交"));
        // An empty follow-up adds no owner record.
        assertFalse(complaints().contains("业主"));
        // Closes the open follow-up dialog with back, so the detail screen's buttons can be
        // tapped.
        Ui.dialogs(((FragmentActivity) mHost.current).getSupportFragmentManager(), new ArrayList<>()).get(0).getDialog().onBackPressed();
        Ui.tap(mHost, R.id.btn_complaint);
        Pick.inDialog(mHost, R.id.btn_confirm);
        Ui.tap(mHost, R.id.btn_submit);
        assertEquals("请给处理结果打分", ShadowToast.getTextOfLatestToast());
        // A rating without stars is refused, and evaluate stays null.
        assertTrue(complaints().contains("\"evaluate\":null"));
    }
}
