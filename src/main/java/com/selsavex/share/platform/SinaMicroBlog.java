/*
 * Share target addressed by package only, so any matching activity there can receive it.
 */
package com.selsavex.share.platform;

import com.selsavex.share.content.WebContent;

public class SinaMicroBlog extends Platform {

    public SinaMicroBlog(WebContent content) {
        super("新浪微博", "com.sina.weibo", null, content);
    }
}
