/*
 * Base for the library's checked exceptions, routing stack-trace printing through two switches.
 * The trace itself is written only when ContextHolder.DEBUG is set. A one-line log goes to a file
 * only after setLog2File(true). Throwable's no-argument printStackTrace calls the PrintStream
 * overload, so it follows the same rules.
 */
package com.cyvirel.quick.base_library.exception;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.java.FileUtils;

import java.io.PrintStream;
import java.io.PrintWriter;

public abstract class BaseCheckException extends Exception implements PrintInterface
{

    /**
     * Off by default and changed only through setLog2File.
     */
    private boolean isLog;
    /**
     * Holds the constructor text, the same as the Throwable message; protected, so subclasses may
     * replace what getMsg reports.
     */
    protected String msg;

    public BaseCheckException(String msg)
    {
        super(msg);
        this.msg=msg;
    }

    @Override
    public void printStackTrace(PrintWriter err)
    {
        if (ContextHolder.DEBUG)
        {
            super.printStackTrace(err);
        }
        if (isLog2File())
        {
            // Written as tag-->message, e.g. "ResolveException-->bad header"; getMessage is used
            // when msg is null.
            FileUtils.writeLogToFile(getTag() + "-->" + (getMsg() == null ? getMessage() : getMsg()));
        }
    }

    @Override
    public void printStackTrace(PrintStream err)
    {
        if (ContextHolder.DEBUG)
        {
            super.printStackTrace(err);
        }
        if (isLog2File())
        {
            FileUtils.writeLogToFile(getTag() + "-->" + (getMsg() == null ? getMessage() : getMsg()));
        }
    }

    /**
     * Returns this so the flag can be set in the same expression that creates the exception.
     */
    public BaseCheckException setLog2File(boolean isLog2File)
    {
        this.isLog = isLog2File;
        return this;
    }

    @Override
    public String getTag()
    {
        return this.getClass().getSimpleName();
    }

    @Override
    public final String getMsg()
    {
        return this.msg;
    }

    @Override
    public boolean isLog2File()
    {
        return isLog;
    }
}
