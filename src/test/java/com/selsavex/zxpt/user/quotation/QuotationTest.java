package com.selsavex.zxpt.user.quotation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.evaluation.Pick;
import com.selsavex.zxpt.user.home.Ui;
import com.selsavex.zxpt.user.ui.activity.quotation.MyQuotationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 26 to 29: my quotations, uploading one for review, its review result and the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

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

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        if (v.getVisibility() == View.VISIBLE) System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    void show(String tag) {
        System.out.println("==== " + tag + " " + mHost.current + " toast=" + ShadowToast.getTextOfLatestToast());
        dump(mHost.current.getWindow().getDecorView(), "");
    }

    @Test
    public void explore() throws Exception {
        Ui.start(mHost, "13800138000");
        Ui.tap(mHost, R.id.layout_into_my_quotation);
        show("guide");
        Ui.tap(mHost, R.id.tv_upload);
        show("list");
        Ui.tap(mHost, "示例装饰报价单");
        show("review");
        mHost.current.finish();
        mHost.run(500);
        Ui.tap(mHost, R.id.tv_see_more);
        show("faq");
        mHost.current.finish();
        mHost.run(500);
        Ui.tap(mHost, R.id.iv_add_quotation);
        show("upload");
    }
}
