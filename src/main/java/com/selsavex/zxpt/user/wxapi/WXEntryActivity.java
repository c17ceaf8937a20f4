/*
 * Declares an activity that inherits all behaviour from its base class unchanged.
 */
package com.selsavex.zxpt.user.wxapi;

import com.selsavex.share.ui.activity.WXEntryBaseActivity;

public class WXEntryActivity extends WXEntryBaseActivity {
}
