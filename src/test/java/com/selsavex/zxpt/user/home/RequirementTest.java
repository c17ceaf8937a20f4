/*
 * Robolectric tests for the decoration-need screens, each run against a StandInServer started in
 * setUp and stopped in tearDown. Most tests open the needs page for one mobile number, tap views
 * by id or by their shown text, and check three kinds of outcome: the activity now in
 * mHost.current and its views, the latest toast, and that user's stored record read back from the
 * server as JSON. Chat side effects are read from the newest message of one group conversation.
 * The order of taps matters, because each tap leaves mHost.current on whatever screen the app
 * opened next.
 */
package com.selsavex.zxpt.user.home;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.decoration_need.DecorationNeedActivity;
import com.selsavex.zxpt.user.ui.activity.discover.HouseStepActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.EditRequirementsLableActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.HomeRequirementLabelActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.MyHouseRequirementActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.RequirementQuestionActivity;
import com.selsavex.zxpt.user.ui.dialog.guide.DecorationNeedGuideOneDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My decoration needs, their labels and questions, the requirement document and the house profile. */
@RunWith(RobolectricTestRunner.class)
public class RequirementTest {

    /**
     * Mobile number the chat tests log in with; the test that expects the offer to apply for a
     * designer uses 13800138000 instead.
     */
    private static final String CHAT_USER = "13600136000";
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
     * Starts the app for the number and taps the home entry. The assertion stops the test at once
     * if the tap did not reach DecorationNeedActivity, so later taps never run on the wrong
     * screen.
     */
    private void openNeeds(String phone) {
        Ui.start(mHost, phone);
        Ui.tap(mHost, R.id.layout_decoration_need);
        assertTrue(mHost.current instanceof DecorationNeedActivity);
    }

    private static String user(String phone) {
        // Parses the server's stored "users" collection as a JSON array and returns the first
        // entry whose mobile matches, serialized so that tests can match exact JSON fragments with
        // contains. It returns null when no entry matches.
        for (JsonElement u : new JsonParser().parse(StandInServer.stored("users")).getAsJsonArray()) {
            if (phone.equals(u.getAsJsonObject().get("mobile").getAsString())) {
                return u.toString();
            }
        }
        return null;
    }

    /** The last message of the designer's group chat. */
    private static String lastChat() {
        // Asks the chat client for at most one latest message of group "g_d1". An empty result
        // gives null, and a caller's contains on that throws.
        List<Message> sent = RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.GROUP, "g_d1", 1);
        return sent.isEmpty() ? null : sent.get(0).getContent().toString();
    }

    @Test
    public void needsPageShowsAGuideProgressLabelGroupsAndOpenQuestions() {
        openNeeds("13800138000");
        // The first dialog fragment that Ui.dialogs reports for this activity's fragment manager
        // must be the first guide dialog.
        assertTrue(Ui.dialogs(((FragmentActivity) mHost.current).getSupportFragmentManager(), new ArrayList<DialogFragment>())
                .get(0) instanceof DecorationNeedGuideOneDialog);
        // Progress counters: step 1 of 5.
        assertEquals("1", Ui.shown(mHost.current, R.id.tv_current_num));
        assertEquals("5", Ui.shown(mHost.current, R.id.tv_total_num));
        assertNotNull(Ui.text(mHost.current, "硬装需求"));
        assertNotNull(Ui.text(mHost.current, "灯具"));
        assertNotNull(Ui.text(mHost.current, "还有2个问题待确认"));
        assertNotNull(Ui.text(mHost.current, "橱柜台面"));
    }

    @Test
    public void askDesignerSendsMyFinishedRequirementsToTheDesignerGroup() {
        openNeeds(CHAT_USER);
        Ui.tap(mHost, R.id.tv_ask_designer);
        assertTrue(lastChat().contains("客厅"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("我的装修需求"));
    }

    /** A user who has not asked for a designer yet is first offered one, which the stand-in records. */
    @Test
    public void askDesignerWithoutADesignerOffersToApplyForOne() {
        openNeeds("13800138000");
        Ui.tap(mHost, R.id.tv_ask_designer);
        Ui.tap(mHost, R.id.tv_apply_designer1);
        // Applying must be stored on the user record as apply_designer set to 1.
        assertTrue(user("13800138000").contains("\"apply_designer\":1"));
        assertEquals("选择设计师成功", ShadowToast.getTextOfLatestToast());
    }

    /** An answer with nothing chosen is refused, by the app for a label step, by the stand-in for a question. */
    @Test
    public void emptyAnswersAreRefused() {
        openNeeds(CHAT_USER);
        Ui.tap(mHost, "厨房");
        Ui.tap(mHost, "封闭式");
        // The label's first step is submitted with the selection left after the previous tap. The
        // app itself refuses it with a toast, so nothing is saved.
        Ui.tap(mHost, R.id.btn_first_step);
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        // Finishing the label screen and running 500 ms brings the needs page back as current
        // before the question is tapped.
        mHost.current.finish();
        mHost.run(500);
        Ui.tap(mHost, "灯光色温");
        Ui.tap(mHost, R.id.btn_save);
        // This toast comes from the save answer, and the question screen stays open.
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        assertTrue(mHost.current instanceof RequirementQuestionActivity);
    }

    @Test
    public void labelQuestionnaireSavesEachStepAndFeedsBackThenOpensTheNextLabel() {
        openNeeds(CHAT_USER);
        Ui.tap(mHost, "厨房");
        assertTrue(mHost.current instanceof HomeRequirementLabelActivity);
        // The first step advances inside the same label screen to the cabinet countertop question.
        Ui.tap(mHost, R.id.btn_first_step);
        assertNotNull(Ui.text(mHost.current, "橱柜台面"));
        Ui.tap(mHost, "岩板");
        Ui.tap(mHost, "需要设计师建议");
        Ui.tap(mHost, R.id.btn_save);
        // Both chosen tags are stored under question id 202, in the order they were tapped.
        // Choosing the designer-advice tag also posts a help message to the group chat.
        assertTrue(user(CHAT_USER).contains("\"202\":[\"岩板\",\"需要设计师建议\"]"));
        assertEquals("关于“橱柜台面”，我需要帮助", lastChat());
        // The "all" feedback is stored as "全部" when moving on, and the next label, 灯具, opens in
        // the same flow.
        Ui.tap(mHost, R.id.btn_all);
        Ui.tap(mHost, R.id.btn_next_label);
        assertTrue(user(CHAT_USER).contains("\"feedback\":\"全部\""));
        assertEquals("灯具", Ui.shown(mHost.current, R.id.tv_toolbar_title));
    }

    @Test
    public void openQuestionSavesTheChosenTags() {
        openNeeds(CHAT_USER);
        Ui.tap(mHost, "灯光色温");
        assertTrue(mHost.current instanceof RequirementQuestionActivity);
        Ui.tap(mHost, "暖光");
        Ui.tap(mHost, R.id.btn_save);
        // A single chosen tag is stored as a one-element list under question id 401.
        assertTrue(user(CHAT_USER).contains("\"401\":[\"暖光\"]"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editLabelsMovesLabelsBetweenMineAndTheRestButKeepsAFixedOne() {
        openNeeds("13800138000");
        Ui.tap(mHost, "编辑");
        assertTrue(mHost.current instanceof EditRequirementsLableActivity);
        Ui.tap(mHost, "客厅");
        Ui.tap(mHost, "厨房");
        Ui.tap(mHost, "卫生间");
        Ui.tap(mHost, R.id.ib_toolbar_right);
        // The saved id list is checked exactly, order included, after the three toggles.
        assertTrue(user("13800138000").contains("\"my_label_ids\":[1,4,3]"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as a device does
    public void requirementDocumentShowsBaseInfoAndAnswersAndAsksTheDesignerAboutALabel() {
        openNeeds(CHAT_USER);
        Ui.tap(mHost, R.id.tv_view_my_decoration);
        assertTrue(mHost.current instanceof MyHouseRequirementActivity);
        assertNotNull(Ui.text(mHost.current, "二手房翻新"));
        assertNotNull(Ui.text(mHost.current, "瓷砖"));
        // Scrolled to the second label's top, the header selects that label's title.
        ViewGroup sections = mHost.current.findViewById(R.id.ll_requirement_container);
        // Scrolls to child 1's top and then to child 2's, so the scroll view passes through two
        // positions before the header is read.
        for (int k = 1; k <= 2; k++) {
            mHost.current.findViewById(R.id.vsv_scrollview).scrollTo(0, sections.getChildAt(k).getTop());
        }
        // Child 2 of the header's container is the title expected to be selected; selection is
        // shown by the red text colour resource.
        TextView title = (TextView) ((ViewGroup) mHost.current.findViewById(R.id.view_head).findViewById(R.id.ll_container)).getChildAt(2);
        assertEquals(ResourceUtils.getColor(R.color.red_D23F3F), title.getCurrentTextColor());
        // Asking the designer from the document posts a message that names the label.
        Ui.tap(mHost, R.id.ll_ask_designer);
        assertTrue(lastChat().contains("客厅"));
    }

    @Test
    public void houseProfileEditStartsFromMyAnswersAndSavesTheChange() {
        openNeeds(CHAT_USER);
        Ui.tap(mHost, R.id.tv_view_my_decoration);
        Ui.tap(mHost, R.id.ll_edit_baseinfo);
        assertTrue(mHost.current instanceof HouseStepActivity);
        Ui.tap(mHost, "局部改造");
        Ui.tap(mHost, R.id.btn_next_step);
        Ui.tap(mHost, "有宠物");
        for (int edit = 0; edit < 2; edit++) { // the second edit starts from the saved answers and keeps them
            Ui.tap(mHost, R.id.btn_next_step);
            Ui.tap(mHost, R.id.btn_next_step);
            Ui.tap(mHost, R.id.btn_open);
            assertTrue(mHost.current instanceof MyHouseRequirementActivity);
            // The three stored labels cover both changes made in this edit and an answer that was
            // not touched.
            assertTrue(user(CHAT_USER).contains("\"label\":\"局部改造\""));
            assertTrue(user(CHAT_USER).contains("\"label\":\"有宠物\""));
            assertTrue(user(CHAT_USER).contains("\"label\":\"新中式\""));
            assertNotNull(Ui.text(mHost.current, "有老人、有宠物"));
            // After the first pass, reopening the edit and taking one next step puts the second
            // pass at the same step the first pass reached after choosing 有宠物. Nothing new is
            // chosen, so the same assertions show that the saved answers carried over.
            if (edit == 0) {
                Ui.tap(mHost, R.id.ll_edit_baseinfo);
                Ui.tap(mHost, R.id.btn_next_step);
            }
        }
    }
}
