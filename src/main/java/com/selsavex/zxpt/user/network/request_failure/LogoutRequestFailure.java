/*
 * A request failure for logout whose user-facing message is always the error_logout string
 * resource, whatever the underlying cause.
 */
package com.selsavex.zxpt.user.network.request_failure;

import com.cyvirel.quick.base_library.utils.android.ResourceUtils;
import com.selsavex.zxpt.user.R;

/**
 * 退出失败错误包含该类型错误
 */
public class LogoutRequestFailure extends RequestFailure {
    @Override
    public String getFriendlyMsg() {
        return ResourceUtils.getString(R.string.error_logout);
    }
}
