/*
 * Checked BaseCheckException subtype that only forwards its message; printing and file logging are
 * inherited.
 */
package com.cyvirel.quick.base_library.exception.check;

import com.cyvirel.quick.base_library.exception.BaseCheckException;

public class FileBreakException extends BaseCheckException
{
    public FileBreakException(String detailMessage)
    {
        super(detailMessage);
    }
}
