/*
 * Unchecked exception that forwards its message only; getMsg and getMessage return the same text.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

/**
 * 实现类必须实现此方法
 */
public class ImplementsException extends BaseRuntimeException
{
    public ImplementsException(String msg)
    {
        super(msg);
    }
}
