/*
 * Base class for push notification messages parsed by Gson. It holds the notification type, target
 * page, title and message, and leaves the check of each field to subclasses. verifyMsg combines
 * the four checks. Subclasses also supply execute and verifyError.
 */
package com.selsavex.zxpt.user.model.json.getui;

import com.google.gson.annotations.SerializedName;
import com.selsavex.zxpt.user.model.BaseModel;

import java.io.Serializable;

/**
 * <p/>
 * 模型基类
 * 个推
 */
public abstract class BaseMsgModel implements BaseModel, Serializable {
    /**
     * Built for each instance from the runtime subclass's simple name followed by a single space.
     */
    public final String mTag = this.getClass().getSimpleName() + " ";

    @SerializedName("notify_type")
    private int mNotifyType = 0;

    @SerializedName("target_page")
    private String mTargetPage;

    @SerializedName("title")
    private String mNotifyTitle;

    @SerializedName("message")
    private String mNotifyMessage;

    public abstract void execute();

    /**
     * 验证错误行为
     */
    public abstract void verifyError();

    public abstract boolean verifyTypeInt(int notifyType);

    public abstract boolean verifyTitleStr(String title);

    public abstract boolean verifyMessageStr(String message);

    public abstract boolean verifyTargetPageStr(String targetPage);

    /**
     * 验证
     */
    public final boolean verifyMsg() {
        // The checks run in a fixed order (type, title, message, then target page) and stop at the
        // first false, so later checks are skipped once one fails. The method is final, so
        // subclasses cannot change this order.
        return verifyTypeInt(mNotifyType)
                && verifyTitleStr(mNotifyTitle)
                && verifyMessageStr(mNotifyMessage)
                && verifyTargetPageStr(mTargetPage);
    }

    @Override
    public void clear() {

    }

    public int getNotifyType() {
        return mNotifyType;
    }

    public void setNotifyType(int mNitifyType) {
        this.mNotifyType = mNitifyType;
    }

    public String getTargetPage() {
        return mTargetPage;
    }

    public void setTargetPage(String mTargetPage) {
        this.mTargetPage = mTargetPage;
    }

    public String getNotifyTitle() {
        return mNotifyTitle;
    }

    public void setNotifyTitle(String mNotifyTitle) {
        this.mNotifyTitle = mNotifyTitle;
    }

    public String getNotifyMessage() {
        return mNotifyMessage;
    }

    public void setNotifyMessage(String mNotifyMessage) {
        this.mNotifyMessage = mNotifyMessage;
    }

}
