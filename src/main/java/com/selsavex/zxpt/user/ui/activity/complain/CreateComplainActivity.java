/*
 * Hosts the complaint-creation form for one node. The factory stores a node id, node name, stage
 * name and customer id as extras, initData copies them into fields, and getShowFragment forwards
 * all four to the fragment factory.
 */
package com.selsavex.zxpt.user.ui.activity.complain;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.complain.CreateComplainFragment;

public class CreateComplainActivity extends CommonActivity {

    private int mNodeId;
    private String mNodeName;
    private String mStageName;
    private String mCustomerId;

    public static Intent getCallingIntent(Context context, int nodeId, String nodeName, String stageName, String customerId) {
        Intent intent = new Intent(context, CreateComplainActivity.class);
        intent.putExtra("intent.extra.NODE_ID", nodeId);
        intent.putExtra("intent.extra.NODE_NAME", nodeName);
        intent.putExtra("intent.extra.STAGE_NAME", stageName);
        intent.putExtra("intent.extra.CUSTOMER_ID", customerId);
        return intent;
    }

    @Override
    protected void initData(Intent intent) {
        // Only the node id has a default, 0, when absent; the three string extras become null
        // instead.
        mNodeId = intent.getIntExtra("intent.extra.NODE_ID", 0);
        mNodeName = intent.getStringExtra("intent.extra.NODE_NAME");
        mStageName = intent.getStringExtra("intent.extra.STAGE_NAME");
        mCustomerId = intent.getStringExtra("intent.extra.CUSTOMER_ID");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_complain_create);
        setToolbarBackView();
    }

    @Override
    protected BaseFragment getShowFragment() {
        // Depends on initData having filled the fields; if it has not, the fragment receives 0 and
        // three nulls.
        return CreateComplainFragment.getInstance(mNodeId, mNodeName, mStageName, mCustomerId);
    }
}
