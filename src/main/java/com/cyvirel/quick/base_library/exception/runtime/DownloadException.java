/*
 * Unchecked exception that only passes its message up; file logging stays off unless
 * setLog2File(true) is called.
 */
package com.cyvirel.quick.base_library.exception.runtime;

import com.cyvirel.quick.base_library.exception.BaseRuntimeException;

public class DownloadException extends BaseRuntimeException
{
    public DownloadException(String detailMessage)
    {
        super(detailMessage);
    }
}
