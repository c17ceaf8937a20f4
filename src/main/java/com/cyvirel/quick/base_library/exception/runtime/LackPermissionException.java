/*
 * Unchecked exception with no fields of its own; logging and printing follow
 * BaseRuntimeException's switches.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class LackPermissionException extends BaseRuntimeException
{


    public LackPermissionException(String detailMessage)
    {
        super(detailMessage);
    }
}
