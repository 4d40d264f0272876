// Stand-in for blankj utilcode (com.blankj:utilcode 1.2x), class com.blankj.utilcode.util.LogUtils.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {

    public static final int V = Log.VERBOSE;

    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    /**
     * Prints the message as one plain line, with no border and no head naming the thread and
     * caller; utilcode's LogUtils adds both by default, and here their Config switches do nothing.
     */
    private static void log(int type, Object... contents) {
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || type < CONFIG.consoleFilter) return;
        String tag = CONFIG.globalTag;
        if (tag == null || tag.trim().length() == 0) {
            String className = new Throwable().getStackTrace()[2].getClassName();
            tag = className.substring(className.lastIndexOf('.') + 1);
        }
        String msg = contents == null ? "null"
                : contents.length == 1 ? String.valueOf(contents[0]) : Arrays.deepToString(contents);
        Log.println(type, tag, msg);
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private int consoleFilter = V;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String tag) {
            this.globalTag = tag;
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        // File logging is not kept: this stand-in logs to the console only.
        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            return this;
        }

        public Config setDir(String dir) {
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            return this;
        }

        public Config setStackDeep(int stackDeep) {
            return this;
        }
    }
}
