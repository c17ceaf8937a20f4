/*
 * Unchecked exception that only forwards its message, inheriting BaseRuntimeException's debug and
 * file-log behaviour.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class UpgradeException extends BaseRuntimeException
{


    public UpgradeException(String detailMessage)
    {
        super(detailMessage);
    }
}
