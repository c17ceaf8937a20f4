/*
 * Builds log records from an event key, an operation type and optional content, tagged with the
 * "db" log type. It either hands a record straight to an upload service started on the
 * application, or stores it through LogTable for a later send. save and sendByCache work as a
 * pair: a record inserted under a type can later be looked up by that same type and uploaded.
 */
package com.selsavex.zxpt.user.manager.log;

import android.net.Uri;

import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.database.table.LogTable;
import com.selsavex.zxpt.user.model.business.log.LogModel;
import com.selsavex.zxpt.user.network.RequestIntentFactory;

public final class LogManager
{
    private static final String LOG_TYPE_DB = "db";

    private LogManager() {}

    public static void onClickEvent(String key)
    {
        LogModel model = getApiLogModel(key, "", LOG_TYPE_DB, "");
        send(model);
    }

    public static void onClickEvent(String key, String content)
    {
        LogModel model = getApiLogModel(key, "", LOG_TYPE_DB, content);
        send(model);
    }

    public static Uri save(String type, String opType)
    {
        return LogTable.insert(getApiLogModel(type, opType, LOG_TYPE_DB, ""));
    }

    public static void sendByCache(String type)
    {
        LogModel model = LogTable.query(type);
        send(model);
    }

    private static void send(LogModel model)
    {
        // A null model is skipped, so sendByCache does nothing when the query yields no record.
        if (model != null)
        {
            UserApplication.getApplication().startService(RequestIntentFactory.getLogUpload(model.getOpType(), model.getLogType(), model.getContent(), model.getType()));
        }
    }

    private static LogModel getApiLogModel(String type, String opType, String logType, String content)
    {
        LogModel model = new LogModel();
        model.setType(type);
        model.setOpType(opType);
        model.setLogType(logType);
        model.setContent(content);
        return model;
    }
}
