/*
 * Drives the app's chat through Robolectric against a local server that is started before each
 * test and stopped after it. Each test logs the seeded customer in and feeds incoming IM messages
 * straight into RongIMClient. It then checks the conversation list, the unread badges, the chat
 * screens and the messages the client stored. Every helper reads mHost.current, so it must run
 * after the screen it inspects is in front.
 */
package com.selsavex.zxpt.user.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.database.table.ContactsFriendGroupTable;
import com.selsavex.zxpt.user.database.table.ContactsFriendTable;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.manager.shared_preference.AccountSharedPreference;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintListActivity;
import com.selsavex.zxpt.user.ui.activity.main.ConversationActivity;
import com.selsavex.zxpt.user.ui.activity.rong.ConversationMemberActivity;
import com.selsavex.zxpt.user.ui.activity.rong.SOSOLocationActivity;
import com.selsavex.zxpt.user.utils.NavUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Chat on the IM stand-in with the steward and the designer. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * One host per test instance; its current field is the foreground activity that find, send and
     * conversations read.
     */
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

    /** Opens the app, then logs the seeded customer in (his chat token arrives with the login). */
    private void login() {
        Ui.start(mHost, null);
        // The login comes after the app is started, and it is this login that saves the chat token
        // which loginTokenConnectsTheChat reads back from AccountSharedPreference.
        AppHost.login("13800138000");
        mHost.run(1500);
    }

    private void deliver(ConversationType type, String targetId, String from, String text) {
        // Builds an incoming text message for the conversation targetId. The sender is set
        // separately because it decides whose name the chat screen shows, so rc_u10003 appears as
        // a member name and not as me.
        Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
        message.setSenderUserId(from);
        // Delivered through the client as if it were received, so it counts toward unread totals
        // and the list order. This differs from send, which goes through the chat screen.
        RongIMClient.getInstance().deliverMessage(message);
        mHost.run(500);
    }

    /**
     * Depth-first, pre-order search: v itself is tested first, then each child subtree in order.
     * The first match wins, and null comes back when nothing matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // The instanceof test sits in the loop condition, so a leaf view runs no iterations and
        // falls through to null.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ListView conversations() {
        // The Service tab's list is the first ListView under fragment_container, so that tab must
        // already be shown.
        return find(mHost.current.findViewById(R.id.fragment_container), ListView.class);
    }

    private void openConversation(int position) {
        // No row view is passed, and the position doubles as the item id; this is enough for the
        // list's click listener to open that conversation.
        conversations().performItemClick(null, position, position);
        mHost.run(1500);
    }

    private void send(String text) {
        // Relies on the chat screen's input box and send button being the first EditText and the
        // first Button, in depth-first order from the decor view.
        find(mHost.current.getWindow().getDecorView(), EditText.class).setText(text);
        find(mHost.current.getWindow().getDecorView(), Button.class).performClick();
        mHost.run(500);
    }

    private static String last(ConversationType type, String targetId) {
        // Reads only the single newest stored message; get(0) throws if the conversation is empty.
        // The tests compare against text, so they rely on a text message's toString giving its
        // text.
        return RongIMClient.getInstance().getLatestMessages(type, targetId, 1).get(0).getContent().toString();
    }

    /** Each login's chat token connects the chat as that user. */
    @Test
    public void loginTokenConnectsTheChat() {
        login();
        String token = AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN);
        // The stored token is also the id the connected client reports, so this equality shows the
        // client connected with this login's token.
        assertTrue(token.startsWith("rct_"));
        assertEquals(token, RongIMClient.getInstance().getCurrentUserId());
        // A second account logging in must replace both the stored token and the connected user.
        AppHost.login("13600136000");
        mHost.run(1500);
        String second = AccountSharedPreference.getsInstance().getStringValue(SharedPreferenceKey.PREF_RONG_CLOUD_TOKEN);
        assertNotEquals(token, second);
        assertEquals(second, RongIMClient.getInstance().getCurrentUserId());
    }

    /** Names come from the contacts the backend sent, or are asked for one at a time. */
    @Test
    public void chatNamesComeFromTheBackend() {
        login();
        // Friend and group names are already in the local tables, written there from the contacts
        // the login brought back.
        assertEquals("管家小安", ContactsFriendTable.query("rc_steward").getName());
        assertEquals("林设计的服务群", ContactsFriendGroupTable.query("g_d2").getName());
        // rc_u10003 is not among the downloaded contacts, so its display name has to be fetched on
        // its own when the message is shown.
        deliver(ConversationType.GROUP, "g_d2", "rc_u10003", "我也在这个群");
        Ui.tap(mHost, R.id.view_main_tab_2);
        // Each row reads as the name, the unread count in brackets, a newline, then the last
        // message text.
        assertEquals("林设计的服务群 (1)\n我也在这个群", conversations().getAdapter().getItem(0));
        openConversation(0);
        // Opening from the list lands on main.ConversationActivity, while the designer-question
        // flow lands on the rong package's ConversationActivity.
        assertTrue(mHost.current instanceof ConversationActivity);
        assertNotNull(Ui.text(mHost.current, "赵女士: 我也在这个群"));
    }

    /** The Service tab lists my services and my conversations, newest first, with unread counts. */
    @Test
    public void serviceTabShowsServicesAndConversationsWithUnreadCounts() {
        login();
        deliver(ConversationType.GROUP, "g_d1", "rc_d1", "方案已更新");
        deliver(ConversationType.PRIVATE, "rc_steward", "rc_steward", "您好，我是管家小安");
        deliver(ConversationType.PRIVATE, "rc_steward", "rc_steward", "有问题随时找我");
        TextView badge = (TextView) mHost.current.findViewById(R.id.view_main_tab_2).findViewById(R.id.tv_tab_remind_count);
        // Three unread in total: one group message plus two from the steward.
        assertEquals("3", badge.getText().toString());
        Ui.tap(mHost, R.id.view_main_tab_2);
        assertNotNull(Ui.text(mHost.current, "春季装修节"));
        assertNotNull(Ui.text(mHost.current, "您有1项服务待评价"));
        // Newest first: the steward's later messages put his chat at position 0 with 2 unread,
        // ahead of the group with 1.
        assertEquals("管家小安 (2)\n有问题随时找我", conversations().getAdapter().getItem(0));
        assertEquals("陈设计的服务群 (1)\n方案已更新", conversations().getAdapter().getItem(1));
        openConversation(0);
        mHost.current.finish();
        mHost.run(500);
        // Opening the steward chat clears his 2, so only the group's 1 stays on the badge after
        // returning.
        assertEquals("1", badge.getText().toString());
    }

    /** A private chat with the steward and a group chat with the designer, from the Service tab. */
    @Test
    public void chatWithTheStewardAndTheDesignerGroup() {
        login();
        deliver(ConversationType.GROUP, "g_d1", "rc_d1", "方案已更新");
        deliver(ConversationType.PRIVATE, "rc_steward", "rc_steward", "您好，我是管家小安");
        Ui.tap(mHost, R.id.view_main_tab_2);
        // Position 0 is the steward because his message was delivered last.
        openConversation(0);
        assertEquals("管家小安", Ui.shown(mHost.current, R.id.tv_toolbar_title));
        send("好的，谢谢");
        assertNotNull(Ui.text(mHost.current, "我: 好的，谢谢"));
        assertEquals("好的，谢谢", last(ConversationType.PRIVATE, "rc_steward"));
        mHost.current.finish();
        mHost.run(500);
        // The group stays at position 1, since the reply just sent makes the steward chat newer
        // still.
        openConversation(1);
        assertEquals("陈设计的服务群", Ui.shown(mHost.current, R.id.tv_toolbar_title));
        assertNotNull(Ui.text(mHost.current, "陈设计: 方案已更新"));
        send("收到");
        assertEquals("收到", last(ConversationType.GROUP, "g_d1"));
    }

    /** The designer group lists its members and leads to a complaint about the steward. */
    @Test
    public void groupMembersAndComplaintAboutTheSteward() {
        login();
        Ui.tap(mHost, R.id.layout_first_designer);
        Ui.tap(mHost, R.id.btn_question);
        Ui.tap(mHost, "北欧风格适合什么预算？");
        // In a group chat the toolbar's right button opens the member list, and its title counts 3
        // members.
        Ui.tap(mHost, R.id.ib_toolbar_right);
        assertTrue(mHost.current instanceof ConversationMemberActivity);
        assertEquals("陈设计的服务群（3人）", Ui.shown(mHost.current, R.id.tv_toolbar_title));
        assertNotNull(Ui.text(mHost.current, "管家小安"));
        assertNotNull(Ui.text(mHost.current, "王先生"));
        Ui.tap(mHost, R.id.tv_complaint_steward);
        assertTrue(mHost.current instanceof ComplaintListActivity);
    }

    /** A designer question goes to the designer's group and opens that chat. */
    @Test
    public void designerQuestionIsSentToTheDesignerGroup() {
        login();
        Ui.tap(mHost, R.id.layout_first_designer);
        Ui.tap(mHost, R.id.btn_question);
        Ui.tap(mHost, "小户型如何增加收纳？");
        // Fully qualified because a class with the same simple name is imported from the main
        // package.
        assertTrue(mHost.current instanceof com.selsavex.zxpt.user.ui.activity.rong.ConversationActivity);
        assertEquals("陈设计的服务群", Ui.shown(mHost.current, R.id.tv_toolbar_title));
        assertNotNull(Ui.text(mHost.current, "我: 小户型如何增加收纳？"));
        assertEquals("小户型如何增加收纳？", last(ConversationType.GROUP, "g_d1"));
    }

    /** "other question" sends the default advice text; only group chats offer the member list. */
    @Test
    public void otherQuestionSendsTheDefaultTextAndPrivateChatsHaveNoMemberList() {
        login();
        Ui.tap(mHost, R.id.layout_first_designer);
        Ui.tap(mHost, R.id.btn_question);
        Ui.tap(mHost, "其他问题");
        assertEquals("我想咨询一下", last(ConversationType.GROUP, "g_d1"));
        // Group chats show the member-list button, and the private chat opened next must hide it.
        assertTrue(mHost.current.findViewById(R.id.ib_toolbar_right).isShown());
        NavUtils.get().navToRongChat(mHost.current, "rc_steward", "管家小安", 1);
        mHost.run(1500);
        assertEquals("管家小安", Ui.shown(mHost.current, R.id.tv_toolbar_title));
        assertFalse(mHost.current.findViewById(R.id.ib_toolbar_right).isShown());
    }

    @Test
    public void locationMessageScreenShowsTheLocation() {
        Ui.start(mHost, null);
        // The location screen takes its address from the passed message's text and needs only a
        // started app, not a login.
        mHost.start(SOSOLocationActivity.getCallingIntent(mHost.current, TextMessage.obtain("上海市徐汇区漕溪北路88号")));
        assertEquals("位置信息", Ui.shown(mHost.current, R.id.tv_toolbar_title));
        assertEquals("上海市徐汇区漕溪北路88号", Ui.shown(mHost.current, R.id.tv_location));
    }
}
