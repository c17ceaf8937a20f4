/*
 * Unchecked exception that adds nothing beyond passing its message to BaseRuntimeException.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class OutOfboundsException extends BaseRuntimeException
{


    public OutOfboundsException(String msg)
    {
        super(msg);
    }
}
