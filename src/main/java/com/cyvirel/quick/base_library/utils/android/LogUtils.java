/*
 * Logging facade over the orhanobut Logger library, active only while ContextHolder.DEBUG is true.
 * init installs a single pretty-format adapter. Each level method then checks DEBUG and calls
 * checkLogout, which walks the stack to find the calling class and drops the message when that
 * class name contains any fragment registered through addUnLogoutPackage. The helpers build text
 * from measure specs, bundles, exceptions, arguments, stack frames and view geometry and pass it
 * through the level methods or logJson.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.cyvirel.quick.base_library.ContextHolder;
import com.cyvirel.quick.base_library.utils.java.FileUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 打印LogUtils
 * </pre>
 */
public final class LogUtils {

    /**
     * Fragments matched by substring against the caller's fully qualified class name; duplicates
     * are allowed, and each add needs its own remove.
     */
    private static List<String> mUnLogoutPackages = new ArrayList<String>();

    /**
     * Ignored outside debug builds, so the list stays empty there.
     */
    public static void addUnLogoutPackage(String packageName) {
        if (ContextHolder.DEBUG) {
            synchronized (mUnLogoutPackages) {
                mUnLogoutPackages.add(packageName);
            }
        }
    }

    /**
     * List.remove drops only the first equal entry; removing a name that is not present does
     * nothing.
     */
    public static void removeUnLogoutPackage(String packageName) {
        if (ContextHolder.DEBUG) {
            synchronized (mUnLogoutPackages) {
                mUnLogoutPackages.remove(packageName);
            }
        }
    }

    /**
     * 初始化
     */
    public static void init(String tag, boolean debug) {
        // Clearing the adapters first means repeated init calls replace the adapter instead of
        // adding copies that would print every message again.
        if (ContextHolder.DEBUG) {
            Logger.clearLogAdapters();

            // Each entry shows the thread and three stack frames, with a method offset of one,
            // under the given tag.
            FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(true)
                    .methodCount(3)
                    .methodOffset(1)
                    .tag(tag)
                    .build();

            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
                @Override
                public boolean isLoggable(int priority, String tag) {
                    // Allows every priority and tag while DEBUG is true.
                    return ContextHolder.DEBUG;
                }
            });
        }
    }

    private LogUtils() {
    }

    /**
     * Logger formats format with args; the call is dropped unless DEBUG holds and the caller's
     * class matches no excluded fragment.
     */
    public static void v(String format, Object... args) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.v(format, args);
        }
    }

    public static void d(String format, Object... args) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.d(format, args);
        }
    }

    public static void i(String format, Object... args) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.i(format, args);
        }
    }

    public static void w(String format, Object... args) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.w(format, args);
        }
    }

    public static void e(String format, Object... args) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.e(format, args);
        }
    }

    public static void e(Throwable throwable, String format, Object... args) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.e(throwable, format, args);
        }
    }

    public static void wtf(String format, Object... args) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.wtf(format, args);
        }
    }

    /**
     * Produces MODE:size, e.g. AT_MOST with 120 gives "AT_MOST:120". The outer checkLogout judges
     * the real caller. The second check inside i sees this class as the caller, so there only a
     * fragment matching LogUtils's own class name stops it.
     */
    public static void logMeasureSpece(int spece) {
        if (ContextHolder.DEBUG && checkLogout()) {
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
            i(sb.toString());
        }
    }

    //-------------------------------------------------------其他-------------------------------------------------------

    public static void logJson(String jsonStr) {
        if (ContextHolder.DEBUG && checkLogout()) {
            Logger.json(jsonStr);
        }
    }

    /**
     * intent must be non-null; its extras go to logBundle, which reports a null bundle.
     */
    public static void logIntentExtra(Intent intent) {
        if (ContextHolder.DEBUG && checkLogout()) {
            logBundle(intent.getExtras());
        }
    }

    public static void logBundle(Bundle bundle) {
        if (ContextHolder.DEBUG && checkLogout()) {
            if (bundle == null) {
                w("bundle==null");
            } else {
                Set<String> keySet = bundle.keySet();
                if (keySet != null && !keySet.isEmpty()) {
                    JSONObject jobj = new JSONObject();
                    try {
                        for (String key : keySet) {
                            Object value = bundle.get(key);
                            // Values are logged by toString; a null value makes JSONObject.put
                            // remove the key, so such extras are absent from the output.
                            jobj.put(key, value == null ? null : value.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    logJson(jobj.toString());
                } else {
                    w("bundle is empty");
                }
            }
        }
    }

    /**
     * Renders the full stack trace into memory and logs it as one error message; flushing first
     * makes all printed text readable.
     */
    public static void logException(Throwable e) {
        if (ContextHolder.DEBUG && checkLogout()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            PrintStream pr = new PrintStream(out);
            e.printStackTrace(pr);
            pr.flush();
            e(out.toString());
            FileUtils.close(out);
        }
    }

    /**
     * Logs at info level the zero-based indices of null arguments, e.g. (x, null) gives "Null
     * parameters are：[1] ".
     */
    public static void logNullParameter(Object... parmaeters) {
        if (ContextHolder.DEBUG && checkLogout()) {
            StringBuffer nullSb = new StringBuffer("Null parameters are：");
            int i = 0;
            for (Object object : parmaeters) {
                if (object == null) {
                    nullSb.append("[" + i + "] ");
                }
                i++;
            }
            i(nullSb.toString());
        }
    }

    /**
     * Frame 0 is this method, so the walk starts at its caller; count 2 prints trace[1] and
     * trace[2]. The walk runs even outside debug mode, and d decides whether the text is shown.
     */
    public static void logStackTrace(int count) {
        Throwable throwable = new Throwable().fillInStackTrace();
        StackTraceElement[] trace = throwable.getStackTrace();
        int end = count + 1;
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 1; i < trace.length && i < end; i++) {
            String callingClass = trace[i].getClassName();
            callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
            callingClass += "." + trace[i].getMethodName() + "(" + trace[i].getLineNumber() + ") <--- ";
            strBuilder.append(callingClass);
        }
        d(strBuilder.toString());
    }

    /**
     * Queries the view without a DEBUG check and leaves gating to d. The view's id must resolve
     * through ResourceUtils.getResName, or that call throws.
     */
    public static void logLocation(View view) {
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

        d("view id:%s\n" +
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

    /**
     * Frame 0 is this method and frame 1 the LogUtils method that called it, so frame 2 is the
     * code that asked to log. Returns false on the first fragment found in that class name, and
     * true when none match or the stack is too short.
     */
    private static boolean checkLogout() {
        Throwable throwable = new Throwable().fillInStackTrace();
        StackTraceElement[] trace = throwable.getStackTrace();
        if (trace.length > 2) {
            String callingClass = trace[2].getClassName();
            for (String packageName : mUnLogoutPackages) {
                if (callingClass.contains(packageName)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Passes the tag to Logger.t; the returned printer is not kept, and neither DEBUG nor the
     * package list is checked.
     */
    public static void setTag(String tag) {
        Logger.t(tag);
    }
}
