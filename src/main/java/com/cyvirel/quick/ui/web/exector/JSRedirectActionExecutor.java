/*
 * Redirect action read from the page's JSON, whose data object carries a url. parseData splits
 * that url on slashes and, when the first segment equals AUTHORITY, keeps the second segment in
 * mFirstPathSegments.
 */
package com.cyvirel.quick.ui.web.exector;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * js 执行 重定向动作
 */
public class JSRedirectActionExecutor extends JSActionExecutor {
    private static final String AUTHORITY = "portal.example";
    private static final String PATH_NAME_MY_HOME = "my_home";

    @SerializedName("data")
    private RedirectData mData;

    private String mFirstPathSegments;


    public RedirectData getData() {
        return mData;
    }

    public void setData(RedirectData data) {
        this.mData = data;
    }

    @Override
    public void parseData() {
        if (mData != null && !TextUtils.isEmpty(mData.getUrl())) {
            String[] strArray = mData.getUrl().split("/");
            if (strArray != null && strArray.length >= 2) {
                String authority = strArray[0];
                if (verifyAuthority(authority)) {
                    mFirstPathSegments = strArray[1];
                }
            }
        }
    }

    @Override
    public void execute() {
    }

    /**
     * 验证 域名
     */
    private boolean verifyAuthority(String authority) {
        return AUTHORITY.equals(authority);
    }

    public class RedirectData {
        @SerializedName("url")
        private String url;
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
