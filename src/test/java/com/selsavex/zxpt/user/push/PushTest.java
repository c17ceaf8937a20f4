/*
 * Robolectric tests that feed push payloads to PushManager.deliverPayload and follow them through
 * the app's notify queue. When the app is in front, a message shows as a dialog in
 * GetuiShowDialogActivity; after mHost.home() it shows as a system notification. setUp launches
 * the app to its main screen and logs in. Each test then calls push, which builds the payload and
 * waits for the dialog, and taps a dialog button or the notification to see which activity the
 * notify type and its target page lead to.
 */
package com.selsavex.zxpt.user.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.manager.getui.dispatch.NotifyMsgQueue;
import com.selsavex.zxpt.user.manager.session.SessionManager;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.assessment.AssessmentDetailActivity;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintDetailActivity;
import com.selsavex.zxpt.user.ui.activity.decoration_need.DecorationNeedActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.EvaluationListActivity;
import com.selsavex.zxpt.user.ui.activity.house_requirements.RequirementQuestionActivity;
import com.selsavex.zxpt.user.ui.activity.main.MainActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.QuotationReviewResultActivity;
import com.selsavex.zxpt.user.ui.activity.rong.ConversationActivity;
import com.selsavex.zxpt.user.ui.dialog.notify.GetuiShowDialogActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushed messages reach the running app as a dialog or a notification and lead to their screens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        SessionManager.getInstance().endAtMain();
        mHost.launch();
        // The launch is given time to settle before logging in, and the login is given time before
        // any test pushes.
        mHost.run(2000);
        AppHost.login("13800138000"); // the chat connects and loads the contacts once logged in
        mHost.run(1500);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Pushes a payload through the push SDK stand-in; the app's dispatcher thread hands it to the main thread. */
    private void push(int type, String targetPage) throws Exception {
        // target_page is itself JSON carried as a string, so JSONObject.quote escapes its quotes.
        // For example, push(3, "{\"qId\":101}") produces ,"target_page":"{\"qId\":101}" inside the
        // payload.
        String json = "{\"notify_type\":" + type + ",\"title\":\"标题" + type + "\",\"message\":\"内容" + type + "\""
                + (targetPage == null ? "" : ",\"target_page\":" + JSONObject.quote(targetPage)) + "}";
        // The payload is passed as UTF-8 bytes because the title and message hold non-ASCII text,
        // and delivery must be accepted.
        assertTrue(PushManager.getInstance().deliverPayload(AppHost.app(), json.getBytes("UTF-8")));
        awaitDialog();
    }

    private void awaitDialog() throws Exception {
        // Idles the main looper, then polls up to 80 times at 50 ms each, about 4 s in all,
        // running the host so the main thread picks up whatever the dispatcher thread posted. It
        // stops early once the dialog activity is current and does not fail on timeout, which the
        // tests expecting no dialog rely on.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 80 && !(mHost.current instanceof GetuiShowDialogActivity); i++) {
            Thread.sleep(50);
            mHost.run(0);
        }
    }

    private DialogFragment dialog() {
        // Returns the first DialogFragment attached to the current activity, or null when none is
        // attached. dialogText and tap then throw.
        for (Fragment f : ((FragmentActivity) mHost.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private String dialogText(int id) {
        return ((TextView) dialog().getDialog().findViewById(id)).getText().toString();
    }

    /** Taps a button of the shown dialog and returns the screen the app opens. */
    private Activity tap(int buttonId) {
        // Clicks inside the fragment's Dialog, then runs 500 ms so the screen the app opens
        // becomes mHost.current.
        dialog().getDialog().findViewById(buttonId).performClick();
        mHost.run(500);
        return mHost.current;
    }

    private Class<?> confirmed(int type, String targetPage) throws Exception {
        push(type, targetPage);
        // Checks that the dialog shows this push's message before confirming it.
        assertEquals("内容" + type, dialogText(R.id.tv_content));
        return tap(R.id.btn_confirm).getClass();
    }

    private List<Notification> notifications() {
        // Robolectric's shadow NotificationManager keeps every notification posted, and that list
        // is what this returns.
        return shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void inFrontAMessageIsADialogInTheBackgroundANotification() throws Exception {
        push(1, null);
        assertEquals("标题1", dialogText(R.id.tv_title));
        assertEquals("内容1", dialogText(R.id.tv_content));
        Activity host = mHost.current;
        tap(R.id.btn_cancel);
        // Cancel only finishes the dialog activity.
        assertTrue(host.isFinishing());
        // With the app sent home, the same push becomes a notification instead of a dialog, and it
        // is the first one posted in this test.
        mHost.home();
        push(1, null);
        assertEquals("标题1", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("内容1", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    /** Paused from another thread, the queue lets that thread go on and holds the next message until it goes on. */
    @Test
    public void pausedQueueHoldsTheNextMessageUntilItGoesOn() throws Exception {
        push(1, null);
        tap(R.id.btn_cancel);
        // pause() runs on another thread, which must end within 2 s, so pausing does not block its
        // caller. The thread is a daemon so that a hung pause cannot keep the JVM alive.
        Thread pausing = new Thread(() -> NotifyMsgQueue.getInstance().pause());
        pausing.setDaemon(true);
        pausing.start();
        pausing.join(2000);
        assertFalse(pausing.isAlive());
        Activity main = mHost.current;
        // While the queue is paused, the wait inside push times out and the main screen stays
        // current.
        push(2, null);
        assertEquals(main, mHost.current);
        // goOn releases the held message, so waiting again shows its dialog.
        NotifyMsgQueue.getInstance().goOn();
        awaitDialog();
        assertEquals("内容2", dialogText(R.id.tv_content));
    }

    @Test
    public void tappingTheNotificationOpensTheAppAtItsPage() throws Exception {
        mHost.home();
        push(1, "{\"url\":\"" + BuildConfig.API_HOST + "page/notice\"}");
        // Sends the notification's PendingIntent as a tap would, then gives the app 6 s to reopen
        // and reach the page.
        notifications().get(0).contentIntent.send();
        ShadowLooper.idleMainLooper();
        mHost.run(6000);
        assertEquals(WebViewActivity.class, mHost.current.getClass());
        assertEquals(BuildConfig.API_HOST + "page/notice", mHost.current.getIntent().getStringExtra("intent.extra.WEBVIEW_URL"));
    }

    @Test
    public void noticeOpensItsLink() throws Exception {
        assertEquals(WebViewActivity.class, confirmed(1, "{\"url\":\"" + BuildConfig.API_HOST + "page/notice\"}"));
    }

    @Test
    public void requirementRedirectOpensDecorationNeeds() throws Exception {
        assertEquals(DecorationNeedActivity.class, confirmed(2, null));
    }

    @Test
    public void designerSuggestionShowsTheQuestionAndOpensIt() throws Exception {
        push(3, "{\"qId\":101}");
        // For type 3 the dialog title is the text of question 101, not the payload's own title,
        // "标题3".
        assertEquals("客厅地面材质", dialogText(R.id.tv_title));
        // Cancel opens the question itself with its id passed in the intent; confirm on a second
        // push opens the designer's group chat.
        Activity question = tap(R.id.btn_cancel);
        assertEquals(RequirementQuestionActivity.class, question.getClass());
        assertEquals(101, question.getIntent().getIntExtra("intent.extra.QUESTION_ID", 0));
        push(3, "{\"qId\":101}");
        Activity chat = tap(R.id.btn_confirm);
        assertEquals(ConversationActivity.class, chat.getClass());
        assertEquals("陈设计的服务群", Ui.shown(chat, R.id.tv_toolbar_title));
    }

    @Test
    public void quotationReviewedOpensTheReviewResult() throws Exception {
        assertEquals(QuotationReviewResultActivity.class, confirmed(4, "{\"quotation_id\":3}"));
    }

    @Test
    public void pleaseAssessOpensTheAssessment() throws Exception {
        assertEquals(AssessmentDetailActivity.class, confirmed(5, "{\"evaluateId\":800}"));
    }

    @Test
    public void constructionProgressOpensTheConstructionTab() throws Exception {
        // Types 6 and 7 both lead to MainActivity with the construction tab selected.
        for (int type = 6; type <= 7; type++) {
            assertEquals(MainActivity.class, confirmed(type, null));
            assertEquals(MainActivity.INDEX_HOME_CONSTRUCTION, MainActivity.getCurrentIndex());
        }
    }

    @Test
    public void complaintUpdateOpensTheComplaint() throws Exception {
        assertEquals(ComplaintDetailActivity.class, confirmed(8, "{\"complaintId\":700,\"complaintNo\":\"TS20240210700\"}"));
    }

    @Test
    public void evaluationRequestOpensTheEvaluationList() throws Exception {
        assertEquals(EvaluationListActivity.class, confirmed(9, "{\"customerId\":\"5001\"}"));
    }

    /** An unknown type shows nothing; a target page without its key only closes the dialog. */
    @Test
    public void messagesTheAppCannotUseShowNothingOrStay() throws Exception {
        Activity main = mHost.current;
        // Type 10 produces neither a dialog nor a notification.
        push(10, null);
        assertEquals(main, mHost.current);
        assertTrue(notifications().isEmpty());
        // A complaint push without complaintNo still shows a dialog, but confirming only closes
        // it.
        push(8, "{\"complaintId\":700}");
        Activity host = mHost.current;
        tap(R.id.btn_confirm);
        assertTrue(host.isFinishing());
        assertFalse(mHost.current instanceof ComplaintDetailActivity);
    }
}
