// Stand-in for the RongCloud IMLib SDK (not served): a card message with title, text, image and link.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {

    /**
     * Only toString reads these fields, whereas the SDK's class has a getter for each, such as
     * getUrl.
     */
    private final String mTitle;
    private final String mContent;
    private final String mImgUrl;
    private final String mUrl;

    private RichContentMessage(String title, String content, String imgUrl, String url) {
        mTitle = title;
        mContent = content;
        mImgUrl = imgUrl;
        mUrl = url;
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl, String url) {
        return new RichContentMessage(title, content, imgUrl, url);
    }

    @Override
    public String toString() {
        return mTitle + "\n" + mContent;
    }
}
