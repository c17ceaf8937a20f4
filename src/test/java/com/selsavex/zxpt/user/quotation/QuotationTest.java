/*
 * Covers the user's quotation list, which is reached from the home tab: the first-visit guide, the
 * empty and logged-out states, uploading a photo with a remark, the review result with its helpful
 * vote, and the FAQ. openMine is the shared entry point for most tests. It starts the app as the
 * given phone or as a visitor, opens the list and closes the guide, so later taps act on the list
 * itself. Uploads and votes are checked against the records that StandInServer stores.
 */
package com.selsavex.zxpt.user.quotation;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.evaluation.Pick;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.MyQuotationActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.QuotationFAQActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.QuotationReviewResultActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.QuotationUploadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My quotations, uploading one for review, its review result and the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        // Runs for the length of one test and is stopped in tearDown.
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Opens my quotations from the home tab and closes the first-visit guide. */
    private void openMine(String phone) {
        Ui.start(mHost, phone);
        Ui.tap(mHost, R.id.layout_into_my_quotation);
        assertTrue(mHost.current instanceof MyQuotationActivity);
        // The guide is shown on a first visit and covers the list, so this tap has to come before
        // any list interaction.
        Ui.tap(mHost, R.id.tv_upload);
    }

    @Test
    public void myQuotationsShowTheGuideOnceThenMyList() {
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.layout_into_my_quotation);
        // On the first visit the guide's upload text is shown.
        assertNotNull(Ui.text(mHost.current, "上传报价"));
        Ui.tap(mHost, R.id.tv_upload);
        // After the guide closes, the sample quotation's review summary is visible.
        assertEquals("审核完成，发现2个问题", Ui.shown(mHost.current, R.id.tv_desc));
        // Finishing the list goes back to the home tab. The activity returned by run(300) is then
        // searched for the entry again.
        mHost.current.finish();
        Ui.tap(mHost, mHost.run(300).findViewById(R.id.layout_into_my_quotation));
        assertEquals("示例装饰报价单", Ui.shown(mHost.current, R.id.tv_name));
        // On the second visit the guide no longer appears, so its text is absent.
        assertNull(Ui.text(mHost.current, "上传报价"));
    }

    /** A visitor is asked to log in; once logged in without quotations, the list says there are none. */
    @Test
    public void withoutLoginOrQuotationsTheListSaysSo() {
        openMine(null);
        // A visitor sees a login prompt in place of the list.
        Ui.tap(mHost, R.id.tv_Login);
        assertTrue(mHost.current instanceof LoginActivity);
        mHost.current.finish();
        mHost.run(300);
        // Logs in as an account that has no quotations. The list screen is still in front and must
        // refresh to the empty text.
        AppHost.login("13900000001");
        mHost.run(1500);
        assertNotNull(Ui.text(mHost.current, "暂无报价"));
        // The login prompt has to be gone and not just hidden behind the empty text.
        assertNull(mHost.current.findViewById(R.id.tv_Login));
    }

    @Test
    public void uploadedQuotationPhotosAreStoredAndListedAsUnderReview() throws Exception {
        openMine("13800138000");
        // Permissions are granted before the add tap so the photo picker can open without a
        // permission request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ui.tap(mHost, R.id.iv_add_quotation);
        assertTrue(mHost.current instanceof QuotationUploadActivity);
        ViewGroup grid = (ViewGroup) mHost.current.findViewById(R.id.grid_layout);
        // The last cell of the grid holds the add-photo slot, so its image is tapped to start
        // picking.
        Ui.tap(mHost, grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_photo));
        Pick.photo(mHost);
        ((EditText) ((ViewGroup) mHost.current.findViewById(R.id.layout_remark)).getChildAt(1)).setText("三居室半包");
        Ui.tap(mHost, R.id.tv_confirm_upload);
        // Waits up to 30 × 200 ms = 6 s for the upload to finish and leave the upload screen.
        for (int i = 0; i < 30 && mHost.current instanceof QuotationUploadActivity; i++) {
            mHost.run(200);
        }
        String stored = StandInServer.stored("quotations");
        // The remark is stored as both name and memo, and the image list begins with a path under
        // @/files/. The stored text is the failure message, to help find a mismatch.
        assertTrue(stored, stored.contains("\"name\":\"三居室半包\",\"memo\":\"三居室半包\",\"image_url_list\":[\"@/files/f"));
        assertNotNull(Ui.text(mHost.current, "三居室半包"));
    }

    /** A remark and a photo are both needed. */
    @Test
    public void uploadNeedsARemarkAndAPhoto() {
        openMine("13800138000");
        Ui.tap(mHost, R.id.iv_add_quotation);
        // An empty form is checked in order: the remark first, then the photo.
        Ui.tap(mHost, R.id.tv_confirm_upload);
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) ((ViewGroup) mHost.current.findViewById(R.id.layout_remark)).getChildAt(1)).setText("三居室半包");
        Ui.tap(mHost, R.id.tv_confirm_upload);
        assertEquals("请上传报价单", ShadowToast.getTextOfLatestToast());
        // The form stays open while the photo is missing.
        assertTrue(mHost.current instanceof QuotationUploadActivity);
    }

    @Test
    public void reviewResultListsTheQuestionsAndTakesMyVote() {
        openMine("13800138000");
        Ui.tap(mHost, "示例装饰报价单");
        assertTrue(mHost.current instanceof QuotationReviewResultActivity);
        assertNotNull(Ui.text(mHost.current, "墙面乳胶漆单价偏高"));
        // The helpful vote is stored for question 601 with useful set to 1.
        Ui.tap(mHost, R.id.layout_helpful);
        assertTrue(StandInServer.stored("quotations").contains("\"question_id\":601,\"question_title\":\"墙面乳胶漆单价偏高\",\"question_sub_title\":\"市场价约25元/㎡，报价38元/㎡\",\"type\":0,\"useful\":1"));
        // The vote also turns the helpful label to the yellow_FFAE00 colour.
        assertEquals(mHost.current.getResources().getColor(R.color.yellow_FFAE00), ((TextView) mHost.current.findViewById(R.id.tv_helpful)).getCurrentTextColor());
    }

    @Test
    public void faqExplainsTheReview() {
        openMine("13800138000");
        Ui.tap(mHost, R.id.tv_see_more);
        assertTrue(mHost.current instanceof QuotationFAQActivity);
        assertNotNull(Ui.text(mHost.current, "报价审核会检查漏项"));
    }
}
