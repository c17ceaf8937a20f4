/*
 * Share target that shares its package with WeChatFriend but names a different activity class
 * inside it.
 */
package com.selsavex.share.platform;

import com.selsavex.share.content.WebContent;

public class WeChatMoment extends Platform {

    public WeChatMoment(WebContent content) {
        super("微信朋友圈", "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", content);
    }
}
