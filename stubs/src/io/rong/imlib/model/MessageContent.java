// Stand-in for the RongCloud IMLib SDK (not served): the content of a message; toString() is its display text.
package io.rong.imlib.model;

/**
 * Lacks the SDK's abstract encode().
 */
public abstract class MessageContent {

    private String mExtra;

    public String getExtra() {
        return mExtra;
    }

    public void setExtra(String extra) {
        mExtra = extra;
    }
}
