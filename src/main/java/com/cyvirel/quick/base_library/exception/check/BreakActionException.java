/*
 * Checked exception with no behaviour of its own beyond BaseCheckException's debug-gated printing
 * and file logging.
 */
package com.cyvirel.quick.base_library.exception.check;

import com.cyvirel.quick.base_library.exception.BaseCheckException;

public class BreakActionException extends BaseCheckException
{
    public BreakActionException(String detailMessage)
    {
        super(detailMessage);
    }
}
