/*
 * Unchecked exception adding nothing to BaseRuntimeException; its log tag is its simple class
 * name.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

/**
 * 不应该构造的异常
 */
public class ConstructException extends BaseRuntimeException
{
    public ConstructException(String msg)
    {
        super(msg);
    }
}
