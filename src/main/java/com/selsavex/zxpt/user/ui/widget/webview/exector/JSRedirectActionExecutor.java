/*
 * Handles the redirect action. parseData checks that the data url begins with the expected
 * authority segment and keeps the segment after it. execute maps that segment to a main-screen
 * tab, posting a refresh event first for tab 2. If parseData never sets the segment, execute does
 * nothing.
 */
package com.selsavex.zxpt.user.ui.widget.webview.exector;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.utils.EventBusUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.model.business.eventbus.poster.refresh_info4stage.RefreshInfo4StagePoster;
import com.selsavex.zxpt.user.utils.NavUtils;

public class JSRedirectActionExecutor extends JSActionExecutor {
    private static final String AUTHORITY = "homeapp.example";
    private static final String PATH_NAME_MY_HOME = "my_home";
    private static final String PATH_NAME_MY_HOME_INDEX2 = "my_home_2";
    @SerializedName("data")
    private RedirectData mData;
    
    /**
     * Null until parseData accepts the url. It is compared by calling equals on the constants, so
     * null simply matches no branch.
     */
    private String mFirstPathSegments;

    @Override
    public void parseData() {
        if (mData == null || TextUtils.isEmpty(mData.getUrl())) return;
        
        String[] strArray = mData.getUrl().split("/");
        if (strArray != null && strArray.length >= 2 && verifyAuthority(strArray[0]))
            mFirstPathSegments = strArray[1];
    }

    @Override
    public void execute() {
        if (PATH_NAME_MY_HOME.equals(mFirstPathSegments)) {
            NavUtils.get().navToMainActivity(UserApplication.getApplication(), 0);
        } else if (PATH_NAME_MY_HOME_INDEX2.equals(mFirstPathSegments)) {
            // The event is posted before navigating to tab 2 so subscribers receive the customer
            // and stage ids. mData is non-null here, because the segment is set only after mData
            // was checked.
            EventBusUtils.post(new RefreshInfo4StagePoster(mData.getCustomerId(), mData.getStageId()));
            NavUtils.get().navToMainActivity(UserApplication.getApplication(), 2);
        }
    }

    private boolean verifyAuthority(String authority) {
        return AUTHORITY.equals(authority);
    }

    /**
     * Payload under the "data" key: the target url, plus the ids forwarded in the refresh event.
     */
    public class RedirectData {
        @SerializedName("url")
        private String url;

        @SerializedName("customer_id")
        private String mCustomerId;

        @SerializedName("stage_id")
        private String mStageId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCustomerId() {
            return mCustomerId;
        }

        public void setCustomerId(String customerId) {
            mCustomerId = customerId;
        }

        public String getStageId() {
            return mStageId;
        }

        public void setStageId(String stageId) {
            mStageId = stageId;
        }
    }

    public RedirectData getData() {
        return mData;
    }

    public void setData(RedirectData data) {
        mData = data;
    }
}
