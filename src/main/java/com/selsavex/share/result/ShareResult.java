/*
 * Outcome handed to ShareCallback, carrying only the chosen platform's title.
 */
package com.selsavex.share.result;

public class ShareResult {

    private final String mTitle;

    public ShareResult(String title) {
        mTitle = title;
    }

    /**
     * 分享平台的名称, 取消分享时为null
     */
    public String getTitle() {
        return mTitle;
    }
}
