/*
 * Share target with a fixed title and package, and no activity class.
 */
package com.selsavex.share.platform;

import com.selsavex.share.content.WebContent;

public class QQ extends Platform {

    public QQ(WebContent content) {
        super("QQ", "com.tencent.mobileqq", null, content);
    }
}
