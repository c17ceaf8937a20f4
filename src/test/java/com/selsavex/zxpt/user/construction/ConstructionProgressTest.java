/*
 * Tests the construction progress screen reached from the construction tab, and the album opened
 * from its toolbar, each against a fresh server. progress() logs in, opens the third tab and taps
 * 施工进度, then returns the progress activity. album() builds on progress() and taps the right
 * toolbar button. Together the tests cover stage tabs, following, the followed list under the
 * fourth tab, a tap on a sticky header that opens the complaint form, sharing, and editing the
 * album. The last test stops the server before opening the album, to show that its cover does
 * nothing without data.
 */
package com.selsavex.zxpt.user.construction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.complain.CreateComplainActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstrShareActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstrShareEditActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstructionFocusActivity;
import com.selsavex.zxpt.user.ui.activity.experience.ExperienceEditCoverActivity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Construction progress of the seeded customer's site, its follows, complaints and the construction album. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ConstructionProgressTest {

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

    /**
     * The order matters: the tab exists only after login, and 施工进度 can only be tapped once the tab
     * shows.
     */
    private Activity progress() {
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.view_main_tab_3);
        return Ui.tap(mHost, "施工进度");
    }

    private Activity album() {
        progress();
        // Returns whatever is in front after the toolbar tap; each test asserts its class itself.
        return Ui.tap(mHost, R.id.ib_toolbar_right);
    }

    /** The current stage's processes show; another stage tab shows that stage's site team and processes. */
    @Test
    public void progressShowsProcessesStageByStage() {
        Activity progress = progress();
        // Child 0 of layout_container is the first stage tab.
        View tab = ((ViewGroup) progress.findViewById(R.id.layout_container)).getChildAt(0);
        TextView name = tab.findViewById(R.id.tv_name);
        assertEquals("开工", name.getText().toString());
        // Nonzero height, plus a bottom and right edge within the tab's size, means the name is
        // laid out inside the tab rather than clipped or pushed out of it.
        assertTrue("the stage name shows inside its tab", name.getHeight() > 0 && name.getBottom() <= tab.getHeight()
                && name.getRight() <= tab.getWidth());
        // Before any tap, the current stage's team and process show. After 开工 is tapped, that
        // stage's team and processes replace them, and 打压测试 has to be gone.
        assertNotNull(Ui.text(progress, "刘师傅班组"));
        assertNotNull(Ui.text(progress, "打压测试"));
        Ui.tap(mHost, "开工");
        assertNotNull(Ui.text(progress, "张师傅班组"));
        assertNotNull(Ui.text(progress, "开工交底"));
        assertNotNull(Ui.text(progress, "成品保护"));
        assertNull(Ui.text(progress, "打压测试"));
    }

    /** Following a process toasts and flips its label; unfollowing asks first. */
    @Test
    public void followAndUnfollowAProcess() {
        Activity progress = progress();
        // ShadowToast keeps the text of the latest toast, so each assertion reads what the tap
        // just before it showed.
        Ui.tap(mHost, "+ 关注");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Unfollowing opens a confirmation; only btn_confirm carries it out and brings back the "+
        // 关注" label.
        Ui.tap(mHost, "已关注");
        assertNotNull(Ui.text(progress, "确定取消关注该工地吗？"));
        Ui.tap(mHost, R.id.btn_confirm);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertNotNull(Ui.text(progress, "+ 关注"));
    }

    /** The Me tab's followed processes list shows the seeded follow. */
    @Test
    public void followedProcessesAreListed() {
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.view_main_tab_4);
        Activity focus = Ui.tap(mHost, R.id.layout_focus);
        assertEquals(ConstructionFocusActivity.class, focus.getClass());
        assertNotNull(Ui.text(focus, "【开工】成品保护"));
        assertNotNull(Ui.text(focus, "门窗、地面全部覆盖保护"));
    }

    /** Tapping a node header opens the complaint form for that node. */
    @Test
    public void nodeHeaderOpensTheComplaintForm() {
        Activity progress = progress();
        RecyclerView list = (RecyclerView) progress.findViewById(R.id.ultimate_list);
        // Takes the last item decoration and casts it to the sticky header decoration, so the cast
        // fails if another decoration is added after it.
        StickyRecyclerHeadersDecoration headers = (StickyRecyclerHeadersDecoration) list.getItemDecorationAt(list.getItemDecorationCount() - 1);
        // One draw onto an offscreen bitmap lets the decoration record where its headers are
        // drawn; until then, findHeaderPositionUnder has nothing to hit.
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // Scans down at x = 20 in 5 px steps until a header lies under the point. For example, if
        // a header spans 0–40 the loop stops at once with y = 0. If none is found, y ends at or
        // beyond the list height.
        int y = 0;
        while (y < list.getHeight() && headers.findHeaderPositionUnder(20, y) == -1) {
            y += 5;
        }
        // Headers are drawn, not child views, so a DOWN and then an UP 50 ms later at the same
        // point are sent to the list itself to make a tap.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, y, 0));
        // run returns the activity in front after 1500 ms, here the newly opened form.
        Activity form = mHost.run(1500);
        assertEquals(CreateComplainActivity.class, form.getClass());
        assertEquals("水电 - 水电改造", ((TextView) form.findViewById(R.id.tv_node_name)).getText().toString());
    }

    /** The album shows title, address and finished processes, and shares its link to a platform. */
    @Test
    public void albumShowsAndSharesTheLink() {
        Activity album = album();
        assertEquals(ConstrShareActivity.class, album.getClass());
        assertNotNull(Ui.text(album, "王先生的北欧两居"));
        assertNotNull(Ui.text(album, "开槽布管"));
        album.findViewById(R.id.iv_share).performClick();
        // The share sheet is the latest dialog, and its list holds 5 platforms.
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(5, sheet.getListView().getCount());
        // Picks the first platform; with a null view and id 0, only the position matters.
        sheet.getListView().performItemClick(null, 0, 0);
        // The share is started for a result, so it is read from the next activity started for a
        // result. It must be ACTION_SEND to that platform's package, with a text that holds the
        // album link of site 5001.
        Intent sent = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/page/share-5001"));
    }

    /** Editing an album entry saves my comment, which the list then shows. */
    @Test
    public void albumEntryEditIsSaved() {
        Activity album = album();
        Activity edit = Ui.tap(mHost, "编辑");
        assertEquals(ConstrShareEditActivity.class, edit.getClass());
        ((TextView) edit.findViewById(R.id.et_input)).setText("交底很细致");
        Ui.tap(mHost, R.id.tv_save);
        // Saving closes the editor, so the album is in front again and its list already shows the
        // new comment.
        assertEquals(album, mHost.run(1500));
        assertNotNull(Ui.text(album, "交底很细致"));
    }

    /** The album cover editor saves a new title, which the album header then shows. */
    @Test
    public void albumCoverAndTitleAreSaved() {
        Activity album = album();
        Activity cover = Ui.tap(mHost, R.id.layout_cover);
        assertEquals(ExperienceEditCoverActivity.class, cover.getClass());
        // The title field is taken as child 1 of the itel_title group.
        TextView title = (TextView) ((android.view.ViewGroup) cover.findViewById(R.id.itel_title)).getChildAt(1);
        title.setText("我家的新房");
        Ui.tap(mHost, R.id.tv_save);
        assertEquals(album, mHost.run(1500));
        assertEquals("我家的新房", ((TextView) album.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Before the album has loaded (here the backend is down) its cover opens nothing. */
    @Test
    public void coverWaitsForTheAlbum() {
        progress();
        // The progress screen has already loaded, but the album's own request now fails. Tapping
        // the cover then returns the same album, so no new activity was started.
        mServer.stop();
        Activity album = Ui.tap(mHost, R.id.ib_toolbar_right);
        assertEquals(ConstrShareActivity.class, album.getClass());
        assertEquals(album, Ui.tap(mHost, R.id.layout_cover));
    }
}
