/*
 * Unchecked BaseRuntimeException subtype whose sole member is a constructor passing the message
 * upward.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class InitializationException extends BaseRuntimeException
{
    public InitializationException(String detailMessage)
    {
        super(detailMessage);
    }
}
