// Stand-in for Tencent qcloud core (com.tencent.qcloud:qcloud-foundation), class logger.QCloudLogger: logs to logcat.
package com.tencent.qcloud.core.logger;

import android.util.Log;

/**
 * Writes only to logcat; the library's logger hands each line to its registered log adapters
 * instead.
 */
public class QCloudLogger {

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, args.length > 0 ? String.format(format, args) : format);
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, args.length > 0 ? String.format(format, args) : format);
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, args.length > 0 ? String.format(format, args) : format);
    }

    public static boolean isLoggableOnLogcat(int priority, String tag) {
        return Log.isLoggable(tag, priority);
    }
}
