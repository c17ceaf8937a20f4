/*
 * Unchecked BaseRuntimeException subtype that only forwards its message to the base constructor.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class AbstractException extends BaseRuntimeException
{


    public AbstractException(String msg)
    {
        super(msg);
    }
}
