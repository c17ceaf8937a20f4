/*
 * Checked exception that just passes its message to BaseCheckException, inheriting its printing
 * and logging rules.
 */
package com.cyvirel.quick.base_library.exception.check;

import com.cyvirel.quick.base_library.exception.BaseCheckException;

/**
 * 解析异常
 */
public class ResolveException extends BaseCheckException
{
    public ResolveException(String detailMessage)
    {
        super(detailMessage);
    }
}
