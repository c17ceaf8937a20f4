/*
 * Event carrying one text string, which is fixed at construction and read through getContent.
 */
package com.selsavex.zxpt.user.model.business.eventbus.poster.toast;

import com.selsavex.zxpt.user.model.business.eventbus.poster.BaseEventPosterModel;

/**
 * 显示弹出框
 */
public class ToastPoster implements BaseEventPosterModel {
    private String mContent;

    public ToastPoster(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }
}
