/*
 * A single key/value pair for an HTTP request header. put overwrites both fields and returns this,
 * so a header can be created and filled in one chained expression.
 */
package com.selsavex.zxpt.user.ui.widget.webview;

import java.io.Serializable;

public class Header implements Serializable {
    private String mKey;
    private String mValue;

    public Header put(String key, String value) {
        mKey = key;
        mValue = value;
        return this;
    }


    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
