/*
 * Unchecked counterpart of BaseCheckException with the same printing rules. A stack trace is
 * printed only when ContextHolder.DEBUG is true. A "SimpleClassName-->message" line goes to
 * FileUtils.writeLogToFile only when the log flag was set. Both printStackTrace overloads apply
 * the same two checks, so plain printStackTrace() is covered too.
 */
package com.cyvirel.quick.base_library.exception;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.java.FileUtils;

import java.io.PrintStream;
import java.io.PrintWriter;

public abstract class BaseRuntimeException extends RuntimeException implements PrintInterface
{
    /**
     * False until setLog2File(true) is called; read through isLog2File.
     */
    private boolean isLog;
    /**
     * Protected and set from the constructor, so a subclass can change the text reported by getMsg
     * without touching getMessage.
     */
    protected String msg;

    public BaseRuntimeException(String msg){
        super(msg);
        this.msg = msg;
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
            // If msg was set to null, the Throwable message is logged instead.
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
     * Chainable setter: it returns this.
     */
    public BaseRuntimeException setLog2File(boolean isLog2File)
    {
        this.isLog = isLog2File;
        return this;
    }

    @Override
    public String getMsg()
    {
        return this.msg;
    }

    @Override
    public String getTag()
    {
        // The tag is the runtime class's simple name, so each subclass logs under its own name.
        return this.getClass().getSimpleName();
    }

    @Override
    public boolean isLog2File()
    {
        return isLog;
    }
}
