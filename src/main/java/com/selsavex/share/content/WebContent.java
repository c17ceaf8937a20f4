/*
 * Holds a web page's link, title and description and formats them as one plain-text message.
 * getText joins title, description and URL on separate lines, and a null part appears as the text
 * null.
 */
package com.selsavex.share.content;

/**
 * 网页分享内容. 分享以文字发出(标题、描述和链接), 缩略图只有平台SDK分享才会用到, 这里不保存
 */
public class WebContent {

    private final String mUrl;
    private final String mTitle;
    private final String mDescription;

    public WebContent(String url, String title, String description, int thumbResId, String thumbUrl) {
        mUrl = url;
        mTitle = title;
        mDescription = description;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mTitle + "\n" + mDescription + "\n" + mUrl;
    }
}
