/*
 * Holds a bridge command's action name, read from its "action" key, together with the raw JSON it
 * came from. It maps the action to a concrete executor by deserializing that same raw JSON into
 * the executor's class. The raw string must be set before getJSActionExecutor is called.
 */
package com.selsavex.zxpt.user.ui.widget.webview;

import com.google.gson.annotations.SerializedName;
import com.selsavex.utils.JsonUtils;
import com.selsavex.zxpt.user.ui.widget.webview.exector.JSActionExecutor;
import com.selsavex.zxpt.user.ui.widget.webview.exector.JSConfigActionExecutor;
import com.selsavex.zxpt.user.ui.widget.webview.exector.JSFinishWebPageExecutor;
import com.selsavex.zxpt.user.ui.widget.webview.exector.JSRedirectActionExecutor;

public class JSCallBean {

    @SerializedName("action")
    private String mAction;

    private static final String ACTION_NAME_CONFIG_NAME = "config";

    private static final String ACTION_NAME_FINISH = "finish";

    private static final String ACTION_NAME_REDIRECT = "redirect";

    /**
     * Set by the caller after parsing; it is not taken from a named JSON key.
     */
    private String mJsonStr;

    public String getJsonStr() {
        return mJsonStr;
    }

    public void setJsonStr(String jsonStr) {
        mJsonStr = jsonStr;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    /**
     * Returns null for a null or unrecognised action. Each comparison calls equals on the
     * constant, so a missing action never throws here.
     */
    public JSActionExecutor getJSActionExecutor() {
        JSActionExecutor executor = null;
        if (ACTION_NAME_CONFIG_NAME.equals(getAction())) {
            executor = JsonUtils.read(mJsonStr, JSConfigActionExecutor.class);
        } else if (ACTION_NAME_REDIRECT.equals(getAction())) {
            executor = JsonUtils.read(mJsonStr, JSRedirectActionExecutor.class);
        } else if (ACTION_NAME_FINISH.equals(getAction())) {
            executor = JsonUtils.read(mJsonStr, JSFinishWebPageExecutor.class);
        }
        return executor;
    }
}
