/*
 * Wraps the Logger library so that every log call does nothing unless the build is a debug build.
 * init registers the adapter Logger prints through, with TAG as its default tag. The tag overloads
 * set a one-shot tag with Logger.t just before each message. logBundle and logIntent print extras
 * as key --> value lines at info level. MarkerLog collects timed, named markers and dumps them in
 * one block when finish is called.
 */
package com.selsavex.zxpt.user.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.selsavex.zxpt.user.BuildConfig;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LogUtils {
    private static final String TAG = "JiaUser";
    /**
     * Fixed at build time, so release builds skip every Logger call, though callers' argument
     * expressions are still evaluated.
     */
    private static final boolean DEBUG = BuildConfig.DEBUG;

    private LogUtils() {
        super();
    }

    /**
     * A null bundle throws, and an empty one prints nothing. Each value is rendered through
     * bundle.get and string concatenation.
     */
    public static void logBundle(Bundle bundle) {
        final Set<String> keys = bundle.keySet();
        if (keys == null || keys.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{\n");
        for (String key : keys) {
            sb.append(key + " --> " + bundle.get(key) + "\n");
        }
        sb.append("}");
        i(TAG, sb.toString());
    }

    /**
     * Intents without extras are skipped, so logBundle never receives null from here.
     */
    public static void logIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            logBundle(bundle);
        }
    }

    /**
     * Each call adds another adapter, so calling it more than once would print every entry once
     * per adapter.
     */
    public static void init() {
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(com.orhanobut.logger.PrettyFormatStrategy.newBuilder().tag(TAG).methodCount(1).methodOffset(1).build()));
    }

    public static void v(String format, Object... args) {
        if (DEBUG) {
            Logger.v(format, args);
        }
    }

    /**
     * A call such as v("a %s", "b") resolves to this overload rather than the varargs one, because
     * Java prefers fixed arity. "a %s" then becomes the tag.
     */
    public static void v(String tag, String msg) {
        if (DEBUG) {
            setTag(tag);
            Logger.v(msg);
        }
    }

    public static void d(String format, Object... args) {
        if (DEBUG) {
            Logger.d(format, args);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            setTag(tag);
            Logger.d(msg);
        }
    }

    public static void i(String format, Object... args) {
        if (DEBUG) {
            Logger.i(format, args);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            setTag(tag);
            Logger.i(msg);
        }
    }

    public static void w(String format, Object... args) {
        if (DEBUG) {
            Logger.w(format, args);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            setTag(tag);
            Logger.w(msg);
        }
    }

    public static void e(String format, Object... args) {
        if (DEBUG) {
            Logger.e(format, args);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            setTag(tag);
            Logger.e(msg);
        }
    }

    public static void e(Throwable throwable, String format, Object... args) {
        if (DEBUG) {
            Logger.e(throwable, format, args);
        }
    }

    public static void wtf(String format, Object... args) {
        if (DEBUG) {
            Logger.wtf(format, args);
        }
    }

    /**
     * Goes straight to android.util.Log with TAG, bypassing Logger and any tag set through setTag.
     */
    public static void wtf(Throwable throwable) {
        if (DEBUG) {
            Log.wtf(TAG, throwable);
        }
    }

    /**
     * Null or empty strings are skipped. Both Exception and Error thrown while Logger parses the
     * JSON are caught, so bad input cannot crash the caller.
     */
    public static void json(String jsonStr) {
        if (DEBUG && !TextUtils.isEmpty(jsonStr)) {
            try {
                Logger.json(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logger.t applies to the next log call, which is why each tag overload calls it right before
     * the message.
     */
    private static void setTag(String tag) {
        Logger.t(tag);
    }

    /**
     * Records named timestamps across threads and reports the gaps between them once. Every method
     * that touches the list is synchronized, and after finish both add and finish do nothing.
     */
    public static class MarkerLog implements Serializable {
        private static final long MIN_DURATION_FOR_LOGGING_MS = 0;
        public static final boolean ENABLED = BuildConfig.DEBUG;

        private List<Marker> mMarkers = new ArrayList<Marker>();
        private boolean mFinished = false;

        /**
         * Constructs a new empty MarkerLog.
         */
        public MarkerLog() {
            if (ENABLED) {
                mMarkers = new ArrayList<Marker>();
            }
        }

        /**
         * Adds a marker to this log with the specified name.
         */
        public synchronized void add(String name) {
            if (!ENABLED) return;

            if (mFinished) {
                return;
            }
            // Times come from elapsedRealtime, which keeps counting during deep sleep and ignores
            // wall-clock changes.
            long threadId = Thread.currentThread().getId();
            mMarkers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
        }

        /**
         * Closes the log, dumping it to logcat if the time difference between
         * the first and last markers is greater than {@link #MIN_DURATION_FOR_LOGGING_MS}.
         *
         * @param header Header string to print above the marker log.
         */
        public synchronized void finish(String header) {
            finish(header, 3);
        }

        /**
         * Closes the log, dumping it to logcat if the time difference between
         * the first and last markers is greater than
         * {@link #MIN_DURATION_FOR_LOGGING_MS} with the specified priority.
         *
         * @param header   Header string to print above the marker log.
         * @param priority Priority to use for the log: 1 verbose, 2 debug, 3 info, 4 warn, 5 error
         */
        public synchronized void finish(String header, int priority) {
            if (!ENABLED) return;

            if (mFinished) {
                return;
            }
            mFinished = true;
            // A zero duration, for example with fewer than two distinct times, prints nothing, but
            // mFinished is still set.
            long duration = getTotalDuration();
            if (duration > 0) {
                long prevTime = mMarkers.get(0).mTime;
                StringBuilder sb = new StringBuilder();
                sb.append(header + ">>>>>>>>duration: " + duration + "\n");
                for (Marker marker : mMarkers) {
                    long thisTime = marker.mTime;
                    // Each line shows the gap from the previous marker, and the first is always
                    // +0. Markers at 100, 130 and 400 ms print +0, +30 and +270, with a duration
                    // of 300.
                    String item = String.format(Locale.US, "+%-4dms [thread -%3d] %s", (thisTime - prevTime), marker.mThreadId, marker.mName);
                    sb.append(item + "\n");
                    prevTime = thisTime;
                }
                // slow logs are raised to at least warn
                if (priority < 4 && duration > 3000) {
                    priority = 4;
                }
                switch (priority) {
                    case 1:
                        v(TAG, sb.toString());
                        break;
                    case 2:
                        d(TAG, sb.toString());
                        break;
                    case 3:
                        i(TAG, sb.toString());
                        break;
                    case 4:
                        w(TAG, sb.toString());
                        break;
                    case 5:
                        e(TAG, sb.toString());
                        break;
                }
            }
        }

        @Override
        protected void finalize() throws Throwable {
            if (!mFinished) {
                finish("have JavaBean forget call MarkerLog.finish()", 4);
            }
            super.finalize();
        }

        /**
         * Returns the time difference between the first and last events in this
         * log.
         */
        private long getTotalDuration() {
            // An empty list counts as zero duration, which finish treats as nothing to print.
            if (mMarkers.size() == 0) {
                return 0;
            }

            long first = mMarkers.get(0).mTime;
            long last = mMarkers.get(mMarkers.size() - 1).mTime;
            return last - first;
        }

        private static class Marker implements Serializable {
            public final String mName;
            public final long mThreadId;
            public final long mTime;

            public Marker(String name, long thread, long time) {
                mName = name;
                mThreadId = thread;
                mTime = time;
            }
        }
    }


}
