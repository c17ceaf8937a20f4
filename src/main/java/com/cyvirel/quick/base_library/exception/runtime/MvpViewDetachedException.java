/*
 * Unchecked BaseRuntimeException subtype that forwards its detail message and inherits the tag,
 * message and logging flag.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class MvpViewDetachedException extends BaseRuntimeException
{
    public MvpViewDetachedException(String detailMessage)
    {
        super(detailMessage);
    }
}
