package com.selsavex.zxpt.user.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.contract.ContractActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ContractTest {
    private final PayFlow mHost = new PayFlow();
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Job 62: the contract page shows the totals and each payable, the details tab the paid bills. */
    @Test
    public void contractShowsPayablesAndPaidBills() {
        mHost.openConstruction();
        mHost.tap("合同信息");
        assertEquals(ContractActivity.class, mHost.current.getClass());
        assertEquals("60000.00", mHost.text(R.id.tv_hosting_amount));
        assertEquals("140000.00", mHost.text(R.id.tv_unhosting_amount));
        PayExploreTest.dump(mHost.current.getWindow().getDecorView(), "");
        assertNotNull(mHost.find("中期款 40%"));
        assertNotNull(mHost.find("78000.0元"));
        mHost.tap("付款明细");
        mHost.go(500);
        RecyclerView list = (RecyclerView) mHost.current.findViewById(R.id.ultimate_list);
        PayExploreTest.dump(mHost.current.getWindow().getDecorView(), "");
        assertNotNull(mHost.find("订单号：OD20240116900"));
    }
}
