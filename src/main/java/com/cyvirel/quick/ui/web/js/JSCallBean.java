/*
 * Maps a JSON call from the page to an executor subclass according to its action field. The raw
 * JSON must be stored with setJsonStr before getJSActionExecutor runs, because the chosen subclass
 * is parsed again from that whole string so that its own fields, such as callback and data, are
 * filled.
 */
package com.cyvirel.quick.ui.web.js;

import com.google.gson.annotations.SerializedName;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;
import com.cyvirel.quick.ui.web.exector.JSActionExecutor;
import com.cyvirel.quick.ui.web.exector.JSConfigActionExecutor;
import com.cyvirel.quick.ui.web.exector.JSRedirectActionExecutor;

public class JSCallBean {

    private static final String ACTION_NAME_CONFIG_NAME = "config";
    private static final String ACTION_NAME_REDIRECT = "redirect";

    @SerializedName("action")
    private String mAction;


    /**
     * Set by hand to the raw JSON that this bean was parsed from.
     */
    private String mJsonStr;

    public String getJsonStr() {
        return mJsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.mJsonStr = jsonStr;
    }


    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    /**
     * 获取JS执行类
     */
    public JSActionExecutor getJSActionExecutor() {
        JSActionExecutor aExecutor = null;
        // Any action other than config or redirect, including null, returns null.
        if (ACTION_NAME_CONFIG_NAME.equals(getAction())) {
            aExecutor = JsonUtils.read(mJsonStr, JSConfigActionExecutor.class);
        } else if (ACTION_NAME_REDIRECT.equals(getAction())) {
            aExecutor = JsonUtils.read(mJsonStr, JSRedirectActionExecutor.class);
        }
        return aExecutor;
    }

}
