/*
 * Unchecked BaseRuntimeException subtype with no added state; it prints its trace only when
 * ContextHolder.DEBUG is set.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

/**
 * 出现了本不可能出现的对象
 */
public class IllegalReturnValueException extends BaseRuntimeException
{
    public IllegalReturnValueException(String detailMessage)
    {
        super(detailMessage);
    }
}
