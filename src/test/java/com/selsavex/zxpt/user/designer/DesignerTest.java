/*
 * Tests the designer screens for a logged-in customer, a new user and a visitor, each against a
 * fresh server. openMyDesigner logs in as the seeded customer and taps the home designer card,
 * which leads to the profile, cases, case detail, photo browser and reviews. Other tests open a
 * designer profile directly by id through getCallingIntent. Messages that are sent, or must not be
 * sent, are checked through RongIMClient's latest messages.
 */
package com.selsavex.zxpt.user.designer;

import android.widget.ImageView;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.designer.CustomerAssessmentActivity;
import com.selsavex.zxpt.user.ui.activity.designer.DesignerCaseActivity;
import com.selsavex.zxpt.user.ui.activity.designer.DesignerCaseDetailActivity;
import com.selsavex.zxpt.user.ui.activity.designer.DesignerInfoActivity;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.activity.photo_pick.PhotoBrowseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My designer's profile, call, cases, case photos, reviews, and asking for a designer. */
@RunWith(RobolectricTestRunner.class)
public class DesignerTest {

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

    /** The seeded customer opens his designer from the home card. */
    private void openMyDesigner() {
        // This customer has a designer, so the home page shows layout_first_designer instead of
        // the no-designer or no-login cards.
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.layout_first_designer);
    }

    @Test
    public void homeDesignerCardOpensTheProfile() {
        openMyDesigner();
        assertTrue(mHost.current instanceof DesignerInfoActivity);
        // With a view id, Ui.shown gives the shown text, which is compared with the expected
        // string.
        assertEquals("陈设计", Ui.shown(mHost.current, R.id.tv_name));
        assertEquals("北欧 现代简约", Ui.shown(mHost.current, R.id.tv_good_at_style));
        assertEquals("3条评价", Ui.shown(mHost.current, R.id.tv_score));
        assertEquals("1/2", Ui.shown(mHost.current, R.id.tv_index));
        ImageView portrait = mHost.current.findViewById(R.id.iv_portrait);
        // The portrait arrives asynchronously. The loop allows up to 50 × 100 ms, which is 5 s of
        // run time, and stops as soon as a drawable is set.
        for (int i = 0; i < 50 && portrait.getDrawable() == null; i++) {
            mHost.run(100);
        }
        assertNotNull("the portrait shows", portrait.getDrawable());
    }

    /** A designer with a relay number, then one without (a message instead). */
    @Test
    public void callingTheDesignerGivesTheRelayNumberOrAMessage() {
        openMyDesigner();
        Ui.tap(mHost, R.id.layout_call);
        assertNotNull(Ui.text(mHost.current, "设计师将通过 021-60001001 与您联系"));
        // A second designer, "rc_d2", is opened by id from the current screen. This one has no
        // relay number, so the call button shows the notice instead.
        mHost.start(DesignerInfoActivity.getCallingIntent(mHost.current, "rc_d2"));
        mHost.run(1500);
        Ui.tap(mHost, R.id.layout_call);
        assertNotNull(Ui.text(mHost.current, "已通知设计师，请留意来电"));
    }

    @Test
    public void casesListShowsTheDesignersCasesAndTheirCount() {
        openMyDesigner();
        Ui.tap(mHost, R.id.layout_case);
        assertTrue(mHost.current instanceof DesignerCaseActivity);
        // The count in the title, (2), matches the two cases listed below it.
        assertNotNull(Ui.text(mHost.current, "设计案例(2)"));
        assertNotNull(Ui.text(mHost.current, "89㎡北欧两居"));
        assertNotNull(Ui.text(mHost.current, "120㎡现代三居"));
    }

    /** The second photo opens the browser on that photo (the header row is not counted). */
    @Test
    public void caseDetailShowsTheHouseAndOpensAPhoto() {
        openMyDesigner();
        Ui.tap(mHost, R.id.layout_case);
        Ui.tap(mHost, "89㎡北欧两居");
        assertTrue(mHost.current instanceof DesignerCaseDetailActivity);
        assertEquals("绿地香树花城", Ui.shown(mHost.current, R.id.tv_build_name));
        // The caption's parent is the photo's row, so its iv_img is the second photo.
        View secondRow = (View) Ui.text(mHost.current, "主卧整墙衣柜").getParent();
        Ui.tap(mHost, secondRow.findViewById(R.id.iv_img));
        assertTrue(mHost.current instanceof PhotoBrowseActivity);
        // current_item 1 selects the second photo, and the photos extra has to contain that
        // photo's file name.
        assertEquals(1, mHost.current.getIntent().getIntExtra("current_item", -1));
        assertTrue(String.valueOf(mHost.current.getIntent().getStringArrayListExtra("photos")).contains("case_1_b.png"));
    }

    /** Pages of two reviews come in as the list scrolls, until there is no more. */
    @Test
    public void reviewsShowTheScoresAndPageInOnScroll() {
        openMyDesigner();
        Ui.tap(mHost, R.id.layout_evaluate);
        assertTrue(mHost.current instanceof CustomerAssessmentActivity);
        assertEquals("4.67", Ui.shown(mHost.current, R.id.tv_score));
        RecyclerView list = (RecyclerView) mHost.current.findViewById(R.id.ultimate_list);
        // getAdapterItemCount counts the loaded reviews: 2 after the first page.
        assertEquals(2, ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount());
        // Scrolling 3000 px reaches the end and loads the next page, which here adds one review (2
        // → 3). A second scroll finds no more and shows the end text.
        list.scrollBy(0, 3000);
        mHost.run(1500);
        assertEquals(3, ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount());
        list.scrollBy(0, 3000);
        mHost.run(1500);
        assertNotNull(Ui.text(mHost.current, "没有更多了"));
    }

    /** A new user (no designer yet) asks the steward for one. */
    @Test
    public void newUserAsksTheStewardForADesigner() {
        Ui.start(mHost, null);
        // Logs in after a logged-out start, so the home page shows layout_no_designer for this new
        // user.
        AppHost.login("13900000001");
        Ui.tap(mHost, R.id.view_main_tab_1);
        Ui.tap(mHost, R.id.layout_no_designer);
        Ui.tap(mHost, "预约量房");
        assertEquals("选择设计师成功", ShadowToast.getTextOfLatestToast());
        // The newest message (count 1) in the private conversation "rc_steward" has to be the
        // request text.
        assertEquals("我想预约设计师上门量房", RongIMClient.getInstance()
                .getLatestMessages(Conversation.ConversationType.PRIVATE, "rc_steward", 1).get(0).getContent().toString());
    }

    /** A visitor is sent to log in from the designer card and from a designer question. */
    @Test
    public void visitorMustLogInToSeeADesignerOrAskAQuestion() {
        Ui.start(mHost, null);
        Ui.tap(mHost, R.id.layout_no_login);
        assertTrue(mHost.current instanceof LoginActivity);
        mHost.start(DesignerInfoActivity.getCallingIntent(mHost.current, "rc_d1"));
        mHost.run(1500);
        Ui.tap(mHost, R.id.btn_question);
        // Counts up to 99 messages of group "g_d1" before the tap. The same count afterwards means
        // the visitor's question was not sent.
        int sent = RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.GROUP, "g_d1", 99).size();
        Ui.tap(mHost, "小户型如何增加收纳？");
        assertTrue(mHost.current instanceof LoginActivity);
        assertEquals(sent, RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.GROUP, "g_d1", 99).size());
    }
}
