/*
 * Shows the location from a chat location message as plain text. getCallingIntent turns the
 * message content into a string extra, and initView reads that string back into tv_location under
 * a back button and a title.
 */
package com.selsavex.zxpt.user.ui.activity.rong;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;

import io.rong.imlib.model.MessageContent;

/**
 * 显示聊天中位置消息的位置
 */
public class SOSOLocationActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context, MessageContent messageContent) {
        Intent intent = new Intent(context, SOSOLocationActivity.class);
        // String.valueOf gives the text "null" for a null messageContent instead of throwing;
        // otherwise it uses the object's toString.
        intent.putExtra("intent.extra.LOCATION", String.valueOf(messageContent));
        return intent;
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_soso_location;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        setToolbarTitle(R.string.soso_location_title);
        ((TextView) findViewById(R.id.tv_location)).setText(getIntent().getStringExtra("intent.extra.LOCATION"));
    }
}
