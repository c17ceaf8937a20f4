/*
 * HTTP method names as string constants; PACTH holds "PATCH".
 */
package com.selsavex.zxpt.user.network.request;

/**
 * Request method 类型定义
 */
public interface RequestMethod {
    String GET = "GET";
    String POST = "POST";
    String PACTH = "PATCH";
}
