/*
 * Unchecked exception thrown by the DoubleListNodeWrap helpers when a required filter is null.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class IllegalParamException extends BaseRuntimeException
{


    public IllegalParamException(String detailMessage)
    {
        super(detailMessage);
    }
}
