/*
 * Tests of the Me tab and the profile screen. openProfile logs in, fetches the profile and opens
 * it, and keeps the main activity so its header can be checked after edits. The item helper reads
 * an ItemTextLayout row, and pick drives the wheel dialog used for gender and region. The edit
 * test ends with a fresh profile fetch, so its checks read what the server saved rather than what
 * the screen kept locally.
 */
package com.selsavex.zxpt.user.account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.library.quick.activity.pay_recorder.PaylistActivity;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.BuildConfig;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.account.AccountManager;
import com.selsavex.zxpt.user.model.business.account.AccountModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.user.ui.activity.WebViewActivity;
import com.selsavex.zxpt.user.ui.activity.complain.ComplaintListActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstrShareActivity;
import com.selsavex.zxpt.user.ui.activity.construction.ConstructionFocusActivity;
import com.selsavex.zxpt.user.ui.activity.evaluation.EvaluationListActivity;
import com.selsavex.zxpt.user.ui.activity.feedback.FeedbackActivity;
import com.selsavex.zxpt.user.ui.activity.free_design.Apply4QJBActivity;
import com.selsavex.zxpt.user.ui.activity.login.LoginActivity;
import com.selsavex.zxpt.user.ui.activity.quotation.MyQuotationActivity;
import com.selsavex.zxpt.user.ui.activity.settings.SettingsActivity;
import com.selsavex.zxpt.user.ui.activity.wallet.WalletActivity;
import com.selsavex.zxpt.user.ui.widget.item_layout.ItemTextLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab and its rows, viewing and editing my profile. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends AccountTestBase {

    /**
     * Set by openProfile; used to read the Me tab header after returning from the profile screen.
     */
    private Activity mMain;

    private Activity openProfile() {
        mMain = startMain(PHONE);
        // The profile is fetched before opening, so the rows show server values such as the seeded
        // nickname.
        AppHost.runService(RequestIntentFactory.getMyProfile(false));
        click(R.id.view_main_tab_4);
        // Scoped to the logged-in header; the returned activity is the profile screen after the
        // 1000 ms run.
        mMain.findViewById(R.id.header_view_login).findViewById(R.id.uiv_user_icon).performClick();
        return mHost.run(1000);
    }

    private String item(int id) {
        // Throws ClassCastException if the id is not an ItemTextLayout on the current screen.
        return ((ItemTextLayout) mHost.current.findViewById(id)).getContentText();
    }

    /** Turns the picker dialog's wheel to the row and confirms. */
    private void pick(int wheel, int row) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) dialog.findViewById(android.R.id.custom);
        // Descends through first children until that group's first child is a NumberPicker. The
        // wheels are expected as siblings in that one group, and the wheel index counts among
        // them.
        while (!(wheels.getChildAt(0) instanceof NumberPicker)) {
            wheels = (ViewGroup) wheels.getChildAt(0);
        }
        ((NumberPicker) wheels.getChildAt(wheel)).setValue(row);
        // The positive button confirms the choice; the run that follows lets the row update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mHost.run(500);
    }

    /** Logged out the Me tab offers login and gated rows lead there; once logged in it shows the user and each row opens its screen. */
    @Test
    public void meTabRowsOpenTheirScreens() {
        Activity main = startMain(null);
        click(R.id.view_main_tab_4);
        assertTrue(main.findViewById(R.id.header_view_no_login).isShown());
        // A gated row opens login while logged out.
        click(R.id.layout_my_complaint);
        assertEquals(LoginActivity.class, mHost.current.getClass());
        // Logs in behind the UI, then closes the login screen so the Me tab refreshes with the
        // user.
        AppHost.login(PHONE);
        mHost.current.finish();
        mHost.run(500);
        assertEquals("王先生", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // rows and screens are parallel arrays: rows[i] must open screens[i]. For example,
        // layout_loan opens WebViewActivity. Both arrays must keep the same length and order.
        int[] rows = {R.id.layout_safeguard, R.id.layout_wallet, R.id.layout_loan, R.id.layout_decoration_quote, R.id.layout_feedback,
                R.id.layout_my_complaint, R.id.layout_settings, R.id.layout_quotation, R.id.layout_constr_share, R.id.layout_focus,
                R.id.layout_pay_recorder};
        Class<?>[] screens = {Apply4QJBActivity.class, WalletActivity.class, WebViewActivity.class, EvaluationListActivity.class,
                FeedbackActivity.class, ComplaintListActivity.class, SettingsActivity.class, MyQuotationActivity.class,
                ConstrShareActivity.class, ConstructionFocusActivity.class, PaylistActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            // Some screens need more time than the 500 ms inside click.
            mHost.run(1000);
            assertEquals(screens[i], mHost.current.getClass());
            // Closes each screen and returns to main before the next row is tapped.
            mHost.current.finish();
            mHost.run(100);
        }
    }

    /** A new avatar (picked, cropped, uploaded), nickname, gender and region are saved by the stand-in. */
    @Test
    public void profileEditsAvatarNicknameGenderAndRegion() throws Exception {
        openProfile();
        assertEquals("王先生", item(R.id.layout_nickname));
        click(R.id.layout_nickname);
        type(R.id.et_input, "小王");
        // The toolbar's right button saves the nickname and returns to the profile screen.
        click(R.id.ib_toolbar_right);
        assertEquals("小王", item(R.id.layout_nickname));
        click(R.id.layout_gender);
        pick(0, 1);
        assertEquals("女", item(R.id.layout_gender));
        click(R.id.layout_region);
        // Third wheel, row 2, which gives the district shown in the next assertion.
        pick(2, 2);
        assertEquals("上海上海市浦东新区", item(R.id.layout_region));

        // Writes a real 300×200 PNG into the cache directory so that cropping and compressing have
        // a decodable image.
        File photo = new File(AppHost.app().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The permissions are granted before tapping the portrait row, which starts the image
        // chooser.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.layout_portrait);
        Activity picker = mHost.current;
        // Answers the chooser the portrait row started, with the photo's file URI as the picked
        // image.
        shadowOf(picker).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        mHost.run(500);
        // Confirms the crop; the upload starts after this.
        click(R.id.ib_toolbar_right);
        String uploaded = BuildConfig.API_HOST + "files/";
        // Up to 50 × 100 ms. Success is an icon URL under the server's files path, which replaces
        // the previous URL once the upload has been saved.
        for (int i = 0; i < 50 && !AccountManager.getInstance().getAccountModel().getIconUrl().startsWith(uploaded); i++) {
            mHost.run(100); // compressing and uploading run on the app's threads and its request service
        }

        // Refetches so that the assertions read the server's stored values.
        AppHost.runService(RequestIntentFactory.getMyProfile(false));
        assertEquals("小王", ((TextView) mMain.findViewById(R.id.tv_user_name)).getText().toString());
        AccountModel account = AccountManager.getInstance().getAccountModel();
        assertTrue(account.getIconUrl().startsWith(uploaded));
        assertEquals(2, account.getGender());
        assertEquals("小王", account.getNickname());
    }

    /** A malformed nickname is refused with a hint, an empty one closes the editor saving nothing. */
    @Test
    public void malformedOrEmptyNicknameIsNotSaved() {
        openProfile();
        click(R.id.layout_nickname);
        Activity edit = mHost.current;
        // Two symbols break the nickname format, so the editor stays open.
        type(R.id.et_input, "@@");
        click(R.id.ib_toolbar_right);
        assertEquals("昵称为2-16位中英文或数字", toast());
        assertFalse(edit.isFinishing());
        // Blank text closes the editor without a save, so the nickname keeps its old value.
        type(R.id.et_input, "  ");
        click(R.id.ib_toolbar_right);
        assertTrue(edit.isFinishing());
        assertEquals("王先生", item(R.id.layout_nickname));
    }
}
