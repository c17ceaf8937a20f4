/*
 * Static logging helpers that forward to android.util.Log and print nothing unless isDebug has
 * been set through init. The five level methods apply String.format only when arguments are given.
 * They can also prefix the thread name and calling frame that logStackTrace builds. The other
 * methods turn Android objects (measure specs, bundles, intent extras, exceptions, argument lists,
 * view geometry, cursors) into text and send it through i, w or e, so they share the same debug
 * gate and tag. All state lives in the two public static flags.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.cyvirel.quick.base_library.utils.java.FileUtils;
import com.cyvirel.quick.base_library.utils.java.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 打印LogUtils
 * </pre>
 */
public class Log {

    /**
     * Every logging method except logStackTrace returns without output while this is false, which
     * it is until init is called.
     */
    public static boolean isDebug = false;
    // 是否值追加打印位置
    public static boolean isAppendStackTrace = false;

    /**
     * 初始化
     */
    public static void init(boolean isDebug) {
        // Sets only the debug gate; isAppendStackTrace keeps its value and is changed by assigning
        // the field directly.
        Log.isDebug = isDebug;
    }

    /**
     * Formatting happens only when at least one argument is passed, so a message with a literal
     * percent sign and no arguments is logged unchanged. With arguments, a pattern that does not
     * match them makes String.format throw.
     */
    public static final void v(String tag, String fromat, Object... value) {
        if (isDebug) {
            if (value != null && value.length > 0) {
                fromat = String.format(fromat, value);
            }
            // logStackTrace(1, 1) skips that method and v itself and returns one frame, the code
            // that called v, after the thread name.
            android.util.Log.v(tag, isAppendStackTrace ? logStackTrace(1, 1) + " " + fromat : fromat);
        }
    }

    public static final void d(String tag, String fromat, Object... value) {
        if (isDebug) {
            if (value != null && value.length > 0) {
                fromat = String.format(fromat, value);
            }
            android.util.Log.d(tag, isAppendStackTrace ? logStackTrace(1, 1) + " " + fromat : fromat);
        }
    }

    public static final void i(String tag, String fromat, Object... value) {
        if (isDebug) {
            if (value != null && value.length > 0) {
                fromat = String.format(fromat, value);
            }
            android.util.Log.i(tag, isAppendStackTrace ? logStackTrace(1, 1) + " " + fromat : fromat);
        }
    }

    public static final void w(String tag, String fromat, Object... value) {
        if (isDebug) {
            if (value != null && value.length > 0) {
                fromat = String.format(fromat, value);
            }
            android.util.Log.w(tag, isAppendStackTrace ? logStackTrace(1, 1) + " " + fromat : fromat);
        }
    }

    public static final void e(String tag, String fromat, Object... value) {
        if (isDebug) {
            if (value != null && value.length > 0) {
                fromat = String.format(fromat, value);
            }
            android.util.Log.e(tag, isAppendStackTrace ? logStackTrace(1, 1) + " " + fromat : fromat);
        }
    }

    /**
     * Returns the thread name followed by count frames, each as SimpleClassName.method(line)
     * ending in an arrow. Frame 0 is this method, so the walk starts at start + 1. From v, start 1
     * gives s = 2, which skips logStackTrace and v, and count 1 gives e = 3, so only trace[2], the
     * caller of v, is printed.
     */
    public static String logStackTrace(int start, int count) {
        int s = start + 1;
        Throwable throwable = new Throwable().fillInStackTrace();
        StackTraceElement[] trace = throwable.getStackTrace();
        String result;
        // If the first wanted frame lies past the end of the stack, a fixed error text is
        // returned.
        if (s > trace.length - 1) {
            result = " start position error.";
        } else {
            int e = count + s;
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(Thread.currentThread().getName()).append(" ");
            String callingClass;
            // Stops at e or at the end of the stack, whichever comes first, so a count that is too
            // large just yields fewer frames.
            for (int i = s; i < trace.length && i < e; i++) {
                callingClass = trace[i].getClassName();
                callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
                callingClass += "." + trace[i].getMethodName() + "(" + trace[i].getLineNumber() + ") <--- ";
                strBuilder.append(callingClass);
            }
            result = strBuilder.toString();
        }
        return result;
    }


    /**
     * Decodes a MeasureSpec int into mode name and size, e.g. an EXACTLY spec of 300 logs
     * "EXACTLY:300" at info level.
     */
    public static void logMeasureSpec(String tag, int spece) {
        if (isDebug) {
            StringBuilder sb = new StringBuilder();
            int model = View.MeasureSpec.getMode(spece);
            int size = View.MeasureSpec.getSize(spece);
            switch (model) {
                case View.MeasureSpec.AT_MOST:
                    sb.append("AT_MOST:");
                    break;
                case View.MeasureSpec.EXACTLY:
                    sb.append("EXACTLY:");
                    break;
                case View.MeasureSpec.UNSPECIFIED:
                    sb.append("UNSPECIFIED:");
                    break;
                default:
                    sb.append("unkonw:");
            }
            sb.append(size);
            i(tag, sb.toString());
        }
    }

    //-------------------------------------------------------其他-------------------------------------------------------
    public static void logJson4Obj(String tag, Object obj) {
        // JsonUtils.write produces the text, which then passes through i with no arguments, so it
        // is not treated as a format pattern.
        if (isDebug) {
            i(tag, JsonUtils.write(obj));
        }
    }

    /**
     * intent must be non-null; a null extras bundle is reported by logBundle as a warning.
     */
    public static void logIntentExtra(String tag, Intent intent) {
        if (isDebug) {
            logBundle(tag, intent.getExtras());
        }
    }

    public static void logBundle(String tag, Bundle bundle) {
        if (isDebug) {
            if (bundle == null) {
                w(tag, "bundle==null");
            } else {
                Set<String> keySet = bundle.keySet();
                if (keySet != null && !keySet.isEmpty()) {
                    JSONObject jobj = new JSONObject();
                    try {
                        for (String key : keySet) {
                            // Values are logged by their toString text. JSONObject.put with a null
                            // value removes the key, so extras whose value is null do not appear
                            // in the output.
                            Object value = bundle.get(key);
                            jobj.put(key, value == null ? null : value.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    i(tag, jobj.toString());
                } else {
                    w(tag, "bundle is empty");
                }
            }
        }
    }

    /**
     * Prints the full stack trace, causes included, into an in-memory stream so it is logged as
     * one error entry; the flush makes sure all printed text is in the buffer before it is read.
     */
    public static void logException(String tag, Throwable e) {
        if (isDebug) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            PrintStream pr = new PrintStream(out);
            e.printStackTrace(pr);
            pr.flush();
            e(tag, out.toString());
            FileUtils.close(out);
        }
    }

    /**
     * Logs at warn level the zero-based positions of null arguments, e.g. (a, null, b, null) gives
     * "Null parameters are：[1] [3] "; with no nulls only the prefix is logged.
     */
    public static void logNullParameter(String tag, Object... parmaeters) {
        if (isDebug) {
            StringBuffer nullSb = new StringBuffer("Null parameters are：");
            int i = 0;
            for (Object object : parmaeters) {
                if (object == null) {
                    nullSb.append("[" + i + "] ");
                }
                i++;
            }
            w(tag, nullSb.toString());
        }
    }

    /**
     * Logs the view's visible frames in window, global and local coordinates, its screen and
     * window positions, and its layout bounds. The view's id must resolve through
     * ResourceUtils.getResName, which throws for ids that are not resources, such as View.NO_ID.
     */
    public static void logLocation(String tag, View view) {
        if (isDebug) {
            Rect windowRect = new Rect();
            view.getWindowVisibleDisplayFrame(windowRect);
            Rect globalRect = new Rect();
            view.getGlobalVisibleRect(globalRect);
            Rect localRect = new Rect();
            view.getLocalVisibleRect(localRect);
            int[] locationScreen = new int[2];
            view.getLocationOnScreen(locationScreen);
            int[] locationWindow = new int[2];
            view.getLocationInWindow(locationWindow);

            i(tag, "view id:%s\n" +
                            "windowRect:%s\n" +
                            "globalRect:%s\n" +
                            "localRect:%s\n" +
                            "locationScreen:%s\n" +
                            "locationWindow:%s\n" +
                            "[l,t,r,b]:[%s,%s,%s,%s]",
                    ResourceUtils.getResName(view.getId()),
                    windowRect.toShortString(),
                    globalRect.toShortString(),
                    localRect.toShortString(),
                    "[" + locationScreen[0] + "," + locationScreen[1] + "]",
                    "[" + locationWindow[0] + "," + locationWindow[1] + "]",
                    view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }

    /**
     * Logs every row as a JSON array of column-name-to-value maps. moveToFirst in the guard also
     * places the cursor on row 0 for the do-while below.
     */
    public static void logCursor(String tag, Cursor cursor) {
        if (isDebug) {
            if (cursor == null || cursor.getCount() == 0 || !cursor.moveToFirst()) {
                i(tag, "cursor is empty");
                return;
            }

            int columnCount = cursor.getColumnCount();
            SparseArray<String> column = new SparseArray<String>();

            for (int i = 0; i < columnCount; i++) {
                column.put(i, cursor.getColumnName(i));
            }

            List<Map> list = new ArrayList<Map>();
            do {
                Map map = new HashMap<String, Object>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String key = cursor.getColumnName(i);
                    try {
                        // Each value is read with the getter for its storage type: blobs as byte
                        // arrays, floats as double, integers as long, and SQL NULL as the string
                        // "null".
                        switch (cursor.getType(i)) {
                            case Cursor.FIELD_TYPE_BLOB:
                                map.put(key, cursor.getBlob(i));
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                map.put(key, cursor.getString(i));
                                break;
                            case Cursor.FIELD_TYPE_FLOAT:
                                map.put(key, cursor.getDouble(i));
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                map.put(key, cursor.getLong(i));
                                break;
                            case Cursor.FIELD_TYPE_NULL:
                                map.put(key, "null");
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        map.put(key, "unkonw type");
                    }
                }
                list.add(map);
            } while (cursor.moveToNext());
            i(tag, JsonUtils.write(list));
            // Leaves the cursor on row 0, not on the position it had before the call.
            cursor.moveToFirst();
        }
    }


}
