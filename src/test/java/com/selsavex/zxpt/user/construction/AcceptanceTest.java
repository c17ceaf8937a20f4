/*
 * Drives the construction tab of a logged-in customer through accepting and then rejecting the
 * current stage. Each test gets a server that is started fresh in setUp and stopped in tearDown.
 * setUp logs in with one fixed phone and opens the third main tab, so both tests start there. The
 * first test confirms acceptance and then reads the stage row. The second fills the rejection form
 * with a reason and a generated PNG, hands the PNG back through the picker's result, waits for the
 * form to close, and reads the records of site "5001".
 */
package com.selsavex.zxpt.user.construction;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.acceptance_record.AcceptanceFailActivity;
import com.selsavex.zxpt.user.ui.activity.acceptance_record.AcceptanceRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accepting or rejecting the current stage (水电) from the construction tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AcceptanceTest {

    /**
     * Holds the activity now in front (current) and advances the app's pending work through run;
     * every test class builds its own.
     */
    private final AppHost mHost = new AppHost();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        // Started before the login in the next line so that the login and the tab's data are
        // answered by it.
        mServer = AppHost.startServer();
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.view_main_tab_3);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** 验收通过 asks for confirmation, then the stage item shows as done without actions. */
    @Test
    public void confirmingAcceptanceCompletesTheStageItem() {
        Activity main = Ui.tap(mHost, "验收通过");
        assertNotNull(Ui.text(main, "确认是否验收通过？"));
        Ui.tap(mHost, R.id.btn_confirm);
        // Gives the confirm request and the list refresh 1500 ms of run time before the row is
        // read.
        mHost.run(1500);
        TextView title = Ui.text(main, "2.水电验收");
        // The status and action views sit two parents above the title text, so the row is reached
        // by climbing from the title instead of by its list position.
        ViewGroup row = (ViewGroup) title.getParent().getParent();
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tv_status_text)).getText().toString());
        assertFalse(row.findViewById(R.id.tv_action1).isShown());
        // After acceptance no view with the rejection text is found anywhere on the screen, not
        // only in this row.
        assertNull(Ui.text(main, "验收不通过"));
    }

    /** 验收不通过 takes a reason and a photo; the acceptance records then hold both. */
    @Test
    public void failedAcceptanceIsReportedWithTextAndPhoto() throws Exception {
        Activity main = mHost.current;
        // Granted before the form opens so that a camera or storage permission check on the way to
        // the photo picker passes without a prompt.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity form = Ui.tap(mHost, "验收不通过");
        assertEquals(AcceptanceFailActivity.class, form.getClass());
        ((TextView) form.findViewById(R.id.et_input)).setText("墙面开槽不平");
        // Tapping the photo cell inside the image grid returns the picker activity, whose result
        // is set by hand below.
        Activity picker = Ui.tap(mHost, form.findViewById(R.id.layout_image_grid).findViewById(R.id.iv_photo));
        File photo = new File(AppHost.app().getCacheDir(), "accept.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4x4 ARGB bitmap compressed to PNG gives a real, decodable file; try-with-resources
            // closes the stream before the path is passed on.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Instead of driving the picker's own UI, the test sets the result the form reads:
        // RESULT_OK with the paths under "SELECTED_PHOTOS". Finishing the picker delivers that
        // result.
        picker.setResult(Activity.RESULT_OK, new android.content.Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        picker.finish();
        mHost.run(500);
        Ui.tap(mHost, R.id.btn_submit);
        // Polls at most 30 times at 200 ms, which is 6 s of run time, and stops as soon as the
        // form is destroyed after the upload. If it never closes, the assertion below fails.
        for (int i = 0; i < 30 && !form.isDestroyed(); i++) {
            mHost.run(200);
        }
        assertTrue(form.isDestroyed());
        // The records screen is opened directly from main for site "5001", with 2000 ms of run
        // time for it to load.
        Activity records = mHost.start(AcceptanceRecordActivity.getCallingIntent(main, "5001"));
        mHost.run(2000);
        TextView comment = Ui.text(records, "墙面开槽不平");
        // The grid is looked up under the comment's own parent, so the count belongs to this
        // record; one child stands for the one attached photo.
        View grid = ((View) comment.getParent()).findViewById(R.id.gridview_photo);
        assertEquals(1, ((ViewGroup) grid).getChildCount());
    }
}
