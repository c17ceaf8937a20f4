/*
 * finish is called in onCreate right after super, so no layout is ever set. Subclasses inherit
 * this unless they override onCreate.
 */
package com.selsavex.share.ui.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 微信回调入口(子类须放在<应用包名>.wxapi包下). 分享经ACTION_SEND交给微信, 不经微信SDK,
 * 所以没有回调数据要处理: 被打开时直接关闭, 回到原页面
 */
public class WXEntryBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
