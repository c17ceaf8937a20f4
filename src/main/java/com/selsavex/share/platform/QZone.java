/*
 * Share target matched across its package by action and type alone.
 */
package com.selsavex.share.platform;

import com.selsavex.share.content.WebContent;

public class QZone extends Platform {

    public QZone(WebContent content) {
        super("QQ空间", "com.qzone", null, content);
    }
}
