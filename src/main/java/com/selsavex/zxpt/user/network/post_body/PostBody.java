/*
 * Contract for objects that produce an OkHttp RequestBody on demand.
 */
package com.selsavex.zxpt.user.network.post_body;

import okhttp3.RequestBody;

/**
 * Post body内容的基类
 *
 */
public interface PostBody {

    RequestBody get();
}
