/*
 * Lists the two digest algorithms, MD5 and SHA256, for signature-related settings.
 */
package com.cyvirel.quick.base_library.utils.config;

/**
 * 数字签名相关设置
 */
public enum SignatureEnum {
    MD5,
    SHA256
}
