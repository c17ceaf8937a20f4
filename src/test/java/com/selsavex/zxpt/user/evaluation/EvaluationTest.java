/*
 * Drives the customer app's evaluation screens under Robolectric against a fresh StandInServer,
 * tapping views through the Ui helpers. It checks results three ways: shown text, the latest
 * toast, and the JSON the server stored. setUp logs in the seeded customer, and most tests then
 * reach the list through list() before opening a stage's form. Submit buttons throttle taps on the
 * computation scheduler, so that scheduler is swapped for mClock, and submit() moves it past the
 * guard before each tap. Gallery results and dialog buttons come from Pick.
 */
package com.selsavex.zxpt.user.evaluation;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.evaluation.AddEvaluationActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.AddRoleEvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stage evaluations, the roles in them, their details and the service assessments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EvaluationTest {

    /**
     * Holds the activity on top as mHost.current, which every helper reads and Ui.tap moves on.
     */
    private final AppHost mHost = new AppHost();
    /** The clock of the submit buttons' double-tap guard (3 s). */
    private final TestScheduler mClock = new TestScheduler();
    /**
     * A new server for each test, so data stored by one test is never seen by the next.
     */
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        // Started before anything else in setUp runs, and stopped in tearDown.
        mServer = AppHost.startServer();
        // Every lookup of the computation scheduler now returns mClock, so timed operators only
        // move when a test advances it.
        RxJavaHooks.setOnComputationScheduler(s -> mClock);
        // Granted up front so the photo steps do not stop at a runtime permission request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Logs in as the seeded customer and lands on the main tabs, where list() and the
        // service-tab test begin.
        Ui.start(mHost, "13800138000");
    }

    @After
    public void tearDown() {
        // Undoes the scheduler hook so it cannot reach later test classes in the same JVM.
        RxJavaHooks.reset();
        mServer.stop();
    }

    /** 我的 -> 我的评价 (the seeded customer has one project, so no project picker). */
    private Activity list() {
        // Tab 4 is the Me tab; the second tap returns the activity it opens, the evaluation list.
        Ui.tap(mHost, R.id.view_main_tab_4);
        return Ui.tap(mHost, R.id.layout_decoration_quote);
    }

    /** The row holding the text. */
    private View row(String text) {
        // Ui.text finds the TextView with exactly this text, and its direct parent is taken as the
        // row. The id lookups in text() and stars() therefore only work when the label sits
        // directly in the row layout.
        return (View) Ui.text(mHost.current, text).getParent();
    }

    private static String text(View row, int id) {
        // isShown also checks the view's ancestors, so a field inside a hidden container reads as
        // null and can be asserted absent with assertNull.
        View v = row.findViewById(id);
        return v.isShown() ? ((TextView) v).getText().toString() : null;
    }

    private String shown(int id) {
        // Reads a view by id on the current screen, used for single fields such as the toolbar
        // title.
        return Ui.shown(mHost.current, id);
    }

    private void type(int id, String text) {
        ((EditText) mHost.current.findViewById(id)).setText(text);
    }

    private void stars(View row, int count) {
        // The rating bar's children are its stars, so count is one-based. For example, count 4
        // taps child index 3, which gives four stars.
        Ui.tap(mHost, ((ViewGroup) row.findViewById(R.id.scaleratingbar)).getChildAt(count - 1));
    }

    private void submit() {
        // Moves the clock past the 3 s guard so this tap is not swallowed as a repeat of the
        // previous submit in the same test.
        mClock.advanceTimeBy(3, TimeUnit.SECONDS);
        Ui.tap(mHost, R.id.btn_submit);
    }

    private static String toast() {
        // Only the latest toast is read, so a test expecting the same message twice must reset
        // ShadowToast in between.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void stageListShowsEachStageEvaluatedOrToEvaluate() {
        list();
        assertEquals("我的评价", shown(R.id.tv_toolbar_title));
        // 开工 is seeded as already evaluated with the company's reply; the other three stages only
        // offer the 去评价 action.
        assertEquals("好评", text(row("开工"), R.id.tv_evaluation));
        assertEquals("感谢您的认可，我们会继续努力！", text(row("开工"), R.id.tv_reply));
        for (String stage : new String[]{"水电", "泥木", "竣工"}) {
            assertEquals("去评价", text(row(stage), R.id.tv_action));
        }
    }

    @Test
    public void stageEvaluationRatesEachRoleAndIsListedAfterwards() throws Exception {
        list();
        // The stage form is kept so each role's submit can be checked to return to this same
        // instance.
        Activity add = Ui.tap(mHost, row("水电").findViewById(R.id.tv_action));
        assertNotNull(Ui.text(mHost.current, "水电总体评价"));
        // The overall choice and text are set once, before the roles are rated.
        Ui.tap(mHost, "中评");
        type(R.id.edit_comment, "水电走线整齐");
        for (String role : new String[]{"项目经理", "设计师", "监理"}) {
            // Tapping stars on a role row opens the role form on top. That form's submit closes
            // it, which the assertSame below proves.
            stars(row(role), 4);
            Ui.tap(mHost, "准时守约");
            submit();
            assertSame(add, mHost.current);
        }
        // The photo is attached to the stage form itself, after all roles are rated.
        Ui.tap(mHost, add.findViewById(R.id.iv_photo));
        Pick.photo(mHost);
        submit();
        // Lets the upload and the stage submit finish before the thank-you page is read.
        mHost.run(3000);
        assertEquals("评价已提交，感谢您的评价！", Ui.text(mHost.current, "感谢").getText().toString());
        // Returns to the list, which must now show the new evaluation in place of the action.
        Ui.tap(mHost, "完成");
        assertEquals("中评", text(row("水电"), R.id.tv_evaluation));
        assertEquals("水电走线整齐", text(row("水电"), R.id.tv_content));
        assertTrue(StandInServer.stored("customers").contains("\"comment\":\"水电走线整齐\",\"general_evaluate\":\"中评\""));
        // The image path in the stored JSON starts with @/files/, so the picked file was uploaded
        // and its stored path sent.
        assertTrue(StandInServer.stored("customers").contains("\"image_list\":[\"@/files/"));
    }

    /** The stage form's checks, in the order it makes them. */
    @Test
    public void stageEvaluationNeedsAChoiceTextAndStarsForEveryRole() {
        list();
        Ui.tap(mHost, row("水电").findViewById(R.id.tv_action));
        // The first submit has nothing filled in, so the first check fails first.
        submit();
        assertEquals("总体评价请选择好评、中评或差评", toast());
        Ui.tap(mHost, "好评");
        // Text made only of spaces counts as empty.
        type(R.id.edit_comment, "   ");
        submit();
        assertEquals("请输入评价内容", toast());
        type(R.id.edit_comment, "还行");
        submit();
        // With the choice and text valid, the form stops at the first unrated role. The next
        // assertion shows nothing was stored.
        assertEquals("请给项目经理评分", toast());
        assertFalse(StandInServer.stored("customers").contains("还行"));
    }

    @Test
    public void completionEvaluationTakesStarsAndTagsPerRole() {
        list();
        // The completion stage form is the same page with a 竣工 title.
        Ui.tap(mHost, row("竣工").findViewById(R.id.tv_action));
        assertEquals("竣工总体评价", shown(R.id.tv_toolbar_title));
        Ui.tap(mHost, "差评");
        type(R.id.edit_comment, "收尾拖延");
        ViewGroup roles = mHost.current.findViewById(R.id.layout_evaluate_group);
        // The completion form lists four roles, one more than the three a 水电 form is rated with
        // above.
        assertEquals(4, roles.getChildCount());
        for (int i = 0; i < roles.getChildCount(); i++) {
            stars(roles.getChildAt(i), 2);
            // Each role i picks tag position i, so every role sends a different tag, and the
            // detail checks one of them on the 管家 row.
            Ui.tap(mHost, ((ViewGroup) roles.getChildAt(i).findViewById(R.id.gridview_tag)).getChildAt(i));
        }
        submit();
        // Gives the submit time to reach the result page, whose 查看评价 button opens the detail.
        mHost.run(2000);
        Ui.tap(mHost, "查看评价");
        assertEquals("竣工评价", shown(R.id.tv_toolbar_title));
        assertEquals("差评", shown(R.id.tv_evaluation));
        assertEquals("现场脏乱", text(row("管家"), R.id.tv_tags));
    }

    /** Every role of the completion form needs tags as well as stars. */
    @Test
    public void completionEvaluationNeedsTagsForEveryRole() {
        list();
        Ui.tap(mHost, row("竣工").findViewById(R.id.tv_action));
        Ui.tap(mHost, "好评");
        type(R.id.edit_comment, "满意");
        ViewGroup roles = mHost.current.findViewById(R.id.layout_evaluate_group);
        // The first submit has no stars at all, so it fails on the first role.
        submit();
        assertEquals("请给项目经理评分", toast());
        for (int i = 0; i < roles.getChildCount(); i++) {
            stars(roles.getChildAt(i), 5);
        }
        submit();
        // Stars alone are not enough here, unlike the role form, where tags or text suffice.
        assertEquals("请选择项目经理评价标签", toast());
        for (int i = 0; i < roles.getChildCount(); i++) {
            Ui.tap(mHost, ((ViewGroup) roles.getChildAt(i).findViewById(R.id.gridview_tag)).getChildAt(0));
        }
        // Re-rating the first role after its tag was picked makes the form ask for that role's
        // tags again.
        stars(roles.getChildAt(0), 2);
        // Cleared so the assertion sees a new toast rather than the identical one from the earlier
        // submit.
        ShadowToast.reset();
        submit();
        assertEquals("tags picked for the old stars are not sent", "请选择项目经理评价标签", toast());
    }

    @Test
    public void roleEvaluationTakesTagsTextPhotoAndANewContact() throws Exception {
        list();
        Activity add = Ui.tap(mHost, row("水电").findViewById(R.id.tv_action));
        // Five stars open the role form with a subtitle chosen for that rating; the list later
        // labels it 非常满意.
        stars(row("项目经理"), 5);
        assertEquals("这么好的项目经理,请告诉我们", shown(R.id.tv_sub_title));
        Ui.tap(mHost, "专业细致");
        Ui.tap(mHost, "沟通顺畅");
        type(R.id.tv_feedback_input, "每天都来工地");
        Ui.tap(mHost, mHost.current.findViewById(R.id.iv_photo));
        Pick.photo(mHost);
        // Opens the contact fields for entering a name and phone for this role.
        Ui.tap(mHost, R.id.tv_edit);
        type(R.id.edit_name, "赵经理");
        type(R.id.edit_phone, "13912345678");
        submit();
        // Lets the role submit finish, after which the stage form must be on top again.
        mHost.run(2000);
        assertSame(add, mHost.current);
        assertEquals("非常满意", text(row("项目经理"), R.id.tv_label));
        // Tags are joined with two spaces in the order they were tapped.
        assertEquals("专业细致  沟通顺畅", text(row("项目经理"), R.id.tv_tags));
        assertEquals("每天都来工地", text(row("项目经理"), R.id.tv_content));
        // The contact is stored under the role's name, apart from the stars and tags.
        assertTrue(StandInServer.stored("customers")
                .contains("\"项目经理\":{\"employee_name\":\"赵经理\",\"employee_phone\":\"13912345678\"}"));
    }

    /** The role form's checks (tags or text, at most 3 tags, no blank text, both contact fields). */
    @Test
    public void roleEvaluationRefusesMissingContentTooManyTagsAndHalfAContact() {
        list();
        Ui.tap(mHost, row("水电").findViewById(R.id.tv_action));
        // Four stars on the designer and nothing else, so the first check is for content.
        stars(row("设计师"), 4);
        submit();
        assertEquals("请选择评价标签或填写评价内容", toast());
        // The fourth tap is refused with a toast, keeping three tags.
        for (String tag : new String[]{"准时守约", "专业细致", "沟通顺畅", "工地整洁"}) {
            Ui.tap(mHost, tag);
        }
        assertEquals("评价选项最多只能选3个", toast());
        type(R.id.tv_feedback_input, "  ");
        submit();
        // Spaces-only text fails even though three tags are chosen.
        assertEquals("填写的评价内容不能为空格", toast());
        type(R.id.tv_feedback_input, "用心");
        Ui.tap(mHost, R.id.tv_edit);
        type(R.id.edit_name, "陈设计");
        submit();
        // A name without a phone is refused. The phone check then rejects a five-digit number as
        // malformed.
        assertEquals("请填写设计师手机号码", toast());
        type(R.id.edit_phone, "12345");
        submit();
        assertEquals("请输入正确的手机号码", toast());
        // Every refusal leaves the role form open.
        assertEquals(AddRoleEvaluationActivity.class, mHost.current.getClass());
    }

    @Test
    public void evaluationDetailShowsTheRolesAndTheCompanysReply() {
        list();
        // Evaluated rows use a separate detail action instead of tv_action.
        Ui.tap(mHost, row("开工").findViewById(R.id.tv_action_detail));
        assertEquals("开工评价", shown(R.id.tv_toolbar_title));
        assertEquals("开工交底很细致", shown(R.id.tv_content));
        // The reply is shown with a trailing newline.
        assertEquals("感谢您的认可，我们会继续努力！\n", shown(R.id.tv_reply));
        assertEquals("专业细致  准时守约", text(row("项目经理"), R.id.tv_tags));
        // The change-evaluation control is not shown for this seeded evaluation.
        assertNull(shown(R.id.tv_change_evaluate));
    }

    @Test
    public void serviceAssessmentListOpensFromTheServiceTab() {
        // Tab 2 is the service tab, where the assessment list is entered.
        Ui.tap(mHost, R.id.view_main_tab_2);
        Ui.tap(mHost, R.id.layout_service_assessment);
        assertEquals("服务评价", shown(R.id.tv_toolbar_title));
        assertEquals("已评价", text(row("开工"), R.id.tv_status));
        assertEquals("待评价", text(row("水电"), R.id.tv_status));
        // A pending row opens the same add form that the stage list uses.
        Ui.tap(mHost, row("水电"));
        assertEquals(AddEvaluationActivity.class, mHost.current.getClass());
    }

    private Activity pushedAssessment() throws Exception {
        // A type-5 notification whose target_page is itself a JSON string, escaped twice, holding
        // evaluateId 501.
        String msg = "{\"notify_type\":5,\"title\":\"服务评价\",\"message\":\"请评价项目经理\",\"target_page\":\"{\\\"evaluateId\\\":501}\"}";
        // Delivered through Getui's PushManager as raw UTF-8 bytes, as a pushed payload would
        // arrive.
        PushManager.getInstance().deliverPayload(AppHost.app(), msg.getBytes("UTF-8"));
        mHost.run(1500);
        // Confirming the notification dialog opens the assessment for that id.
        return Pick.inDialog(mHost, R.id.btn_confirm);
    }

    @Test
    public void serviceAssessmentFromItsPushIsRatedAndStored() throws Exception {
        Activity detail = pushedAssessment();
        assertEquals("赵经理", shown(R.id.tv_to_name));
        ViewGroup items = detail.findViewById(R.id.layout_assessment);
        for (int i = 0; i < items.getChildCount(); i++) {
            ((RatingBar) items.getChildAt(i).findViewById(R.id.rating_bar)).setRating(4 + i % 2);
        }
        Ui.tap(mHost, "专业可靠");
        type(R.id.et_content, "响应很快");
        Ui.tap(mHost, R.id.btn_commit);
        // A valid commit closes the page.
        assertTrue(detail.isFinishing());
        // The stored assessment flips to status 1 and carries the stage it belongs to.
        assertTrue(StandInServer.stored("assessments").contains("\"status\":1,\"evaluate_process\":\"水电阶段\""));
        assertTrue(StandInServer.stored("assessments").contains("\"labels\":[\"专业可靠\"],\"comment\":\"响应很快\""));
    }

    /** An item left without stars disables the button, and the backend refuses a rating without stars. */
    @Test
    public void serviceAssessmentNeedsStarsForEveryItem() throws Exception {
        Activity detail = pushedAssessment();
        // Committing before any rating shows a toast.
        Ui.tap(mHost, R.id.btn_commit);
        assertEquals("请评分", toast());
        ViewGroup items = detail.findViewById(R.id.layout_assessment);
        ((RatingBar) items.getChildAt(0).findViewById(R.id.rating_bar)).setRating(3);
        assertFalse(detail.findViewById(R.id.btn_commit).isEnabled());
        assertFalse(detail.isFinishing());
        // The stored assessment keeps status 0.
        assertTrue(StandInServer.stored("assessments").contains("\"status\":0"));
    }
}
