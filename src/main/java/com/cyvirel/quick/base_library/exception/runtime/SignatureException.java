/*
 * Unchecked BaseRuntimeException subtype; its file-log lines start with SignatureException-->.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

/**
 * 签名问题
 */
public class SignatureException extends BaseRuntimeException
{
    public SignatureException(String msg)
    {
        super(msg);
    }
}
