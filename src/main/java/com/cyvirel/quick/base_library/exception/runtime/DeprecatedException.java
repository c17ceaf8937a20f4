/*
 * Unchecked BaseRuntimeException subtype, tagged in file logs as DeprecatedException.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class DeprecatedException extends BaseRuntimeException
{
    public DeprecatedException(String msg)
    {
        super(msg);
    }
}
