/*
 * Tests reached from the Me tab: Settings, the upgrade check and download, and feedback. open
 * starts the main screen, logged in or out, and taps a Me tab row. dialogText reads the
 * UpgradeDialog's labels. The download test waits in real time because downloading runs on worker
 * threads. The feedback checks read the feedback SDK's stored conversation.
 */
package com.selsavex.zxpt.user.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.constant.SharedPreferenceKey;
import com.selsavex.zxpt.user.manager.shared_preference.CommonSharedPreference;
import com.selsavex.zxpt.user.ui.activity.feedback.FeedbackActivity;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.dialog.UpgradeDialog;
import com.selsavex.zxpt.user.ui.view.feedback.CleanableTextView;
import com.selsavex.zxpt.user.utils.MyFileUtils;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Reply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, the manual upgrade check, the upgrade download, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AccountTestBase {

    private void open(String phone, int row) {
        startMain(phone);
        click(R.id.view_main_tab_4);
        click(row);
    }

    /**
     * Throws NullPointerException when no UpgradeDialog is shown.
     */
    private String dialogText(int id) {
        return ((TextView) shown(UpgradeDialog.class).getView().findViewById(id)).getText().toString();
    }

    /** Settings shows the version, clearing the cache answers with a toast, and logged out it offers login. */
    @Test
    public void settingsShowVersionClearCacheAndLogin() {
        open(null, R.id.layout_settings);
        assertEquals("当前版本 1.6.26", ((TextView) mHost.current.findViewById(R.id.tv_version_name)).getText().toString());
        // The logout button is hidden while logged out.
        assertEquals(View.GONE, mHost.current.findViewById(R.id.tv_logout).getVisibility());
        click(R.id.layout_clear_cache);
        assertEquals("缓存已清除", toast());
        click(R.id.tv_login);
        assertEquals(LoginActivity.class, mHost.current.getClass());
    }

    /** The manual check offers the update host's newer version; without an answer it says the check failed. */
    @Test
    public void manualCheckOffersTheNewVersionOrReportsFailure() {
        open(PHONE, R.id.layout_settings);
        click(R.id.layout_check_upgrade);
        assertEquals("1.6.27", dialogText(R.id.tv_version_name));
        assertEquals("立即升级", dialogText(R.id.btn_confirm));
        // Stops the server mid-test so that the second check gets no answer.
        mServer.stop();
        click(R.id.layout_check_upgrade);
        // showedToast matches any toast recorded so far, not only the latest.
        assertTrue(ShadowToast.showedToast("检查更新失败"));
    }

    /** Confirming downloads the new version, offers to install it, and a later check offers the install. */
    @Test
    public void downloadTheNewVersionThenOfferToInstallIt() throws Exception {
        // Granted before confirming, because the download writes to external storage.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(PHONE, R.id.layout_settings);
        click(R.id.layout_check_upgrade);
        shown(UpgradeDialog.class).getView().findViewById(R.id.btn_confirm).performClick();
        mHost.run(100);
        // A one-element array lets the lambda store the intent; a captured local must be
        // effectively final.
        final Intent[] install = {null};
        // Each getNextStartedActivity call removes one started intent. Intents without a MIME type
        // are dropped, and polling continues until the typed install intent appears.
        waitFor(() -> (install[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null && install[0].getType() != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(pref(SharedPreferenceKey.PREF_UPGRADE_FILE_IS_COMPLETE));
        // The version code stored with the downloaded file must match the update the server
        // offered.
        assertEquals(69, CommonSharedPreference.getsInstance().getIntValue(SharedPreferenceKey.PREF_UPGRADE_FILE_VERSION_CODE));
        // A path relative to the test's working directory: the downloaded file must equal the
        // server's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/app.apk")),
                Files.readAllBytes(MyFileUtils.getUpgradeFile(AppHost.app()).toPath()));
        // With the complete file recorded, the same check now offers to install instead of to
        // download.
        click(R.id.layout_check_upgrade);
        assertEquals("立即安装", dialogText(R.id.btn_confirm));
    }

    /** Feedback text is sent through the feedback SDK, which keeps it in the conversation. */
    @Test
    public void feedbackIsSentAndKept() {
        open(PHONE, R.id.layout_feedback);
        assertEquals(FeedbackActivity.class, mHost.current.getClass());
        Activity feedback = mHost.current;
        ((CleanableTextView) mHost.current.findViewById(R.id.tv_feedback_input)).setText("希望增加夜间模式");
        click(R.id.ib_toolbar_right);
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
        // A new FeedbackAgent reads the stored default conversation; the last reply is the one
        // just sent.
        List<Reply> replies = new FeedbackAgent(AppHost.app()).getDefaultConversation().getReplyList();
        assertEquals("希望增加夜间模式", replies.get(replies.size() - 1).content);
        assertEquals(Reply.STATUS_SENT, replies.get(replies.size() - 1).status);
    }

    /** Empty feedback is refused with a hint and the screen stays. */
    @Test
    public void emptyFeedbackIsRefused() {
        // The feedback row opens while logged out, unlike gated rows such as complaints.
        open(null, R.id.layout_feedback);
        ((CleanableTextView) mHost.current.findViewById(R.id.tv_feedback_input)).setText("  ");
        click(R.id.ib_toolbar_right);
        assertEquals("请输入反馈内容", toast());
        assertFalse(mHost.current.isFinishing());
    }
}
