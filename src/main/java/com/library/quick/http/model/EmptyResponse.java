package com.library.quick.http.model;

/**
 * 无数据体的响应：只有status与message
 */
public class EmptyResponse extends ErrorResponse {
}
