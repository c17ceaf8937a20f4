/*
 * Share target sent to one fixed activity class instead of any matching activity in its package.
 */
package com.selsavex.share.platform;

import com.selsavex.share.content.WebContent;

public class WeChatFriend extends Platform {

    public WeChatFriend(WebContent content) {
        super("微信好友", "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", content);
    }
}
