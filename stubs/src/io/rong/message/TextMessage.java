// Stand-in for the RongCloud IMLib SDK (not served): a text message.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {

    /**
     * There is no getContent() here, unlike in the SDK, so toString is the only way to read the
     * text.
     */
    private final String mContent;

    private TextMessage(String content) {
        mContent = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    @Override
    public String toString() {
        return mContent;
    }
}
