package com.selsavex.share;

import com.selsavex.share.result.ShareResult;

/**
 * 分享结果回调
 */
public interface ShareCallback {

    /** 内容已交给所选平台的应用 */
    void onShareSuccess(ShareResult shareResult);

    /** 没有选择平台就关闭了分享面板 */
    void onShareCancel(ShareResult shareResult);

    /** 所选平台的应用没有安装或无法打开 */
    void onShareFailed(ShareResult shareResult);
}
