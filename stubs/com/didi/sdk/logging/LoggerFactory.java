// Stand-in for the remote logging library (outside code): the logger factory. The upload is not
// rebuilt: each named logger keeps its lines ("LEVEL text") in memory and echoes them to logcat
// under the tag "remote-<name>".
package com.didi.sdk.logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoggerFactory {
    private static final Map<String, RemoteLogger> LOGGERS = new HashMap<>();

    private LoggerFactory() {
    }

    public static synchronized Logger getLogger(String name) {
        RemoteLogger logger = LOGGERS.get(name);
        if (logger == null) {
            logger = new RemoteLogger(name);
            LOGGERS.put(name, logger);
        }
        return logger;
    }

    /** The lines the named logger has taken so far, oldest first. */
    public static List<String> getLines(String name) {
        return ((RemoteLogger) getLogger(name)).copy();
    }

    public static void clearLines(String name) {
        ((RemoteLogger) getLogger(name)).lines.clear();
    }

    private static final class RemoteLogger implements Logger {
        private final String tag;
        private final List<String> lines = Collections.synchronizedList(new ArrayList<>());

        RemoteLogger(String name) {
            this.tag = "remote-" + name;
        }

        private List<String> copy() {
            synchronized (lines) {
                return new ArrayList<>(lines);
            }
        }

        private void write(int level, String text, Throwable t) {
            String name = level == Log.ERROR ? "ERROR" : level == Log.WARN ? "WARN" : "INFO";
            lines.add(name + " " + text + (t == null ? "" : " " + t));
            Log.println(level, tag, t == null ? text : text + "\n" + Log.getStackTraceString(t));
        }

        @Override
        public void error(String format, Object... args) {
            write(Log.ERROR, String.format(format, args), null);
        }

        @Override
        public void error(String msg, Throwable t) {
            write(Log.ERROR, msg, t);
        }

        @Override
        public void info(String format, Object... args) {
            write(Log.INFO, String.format(format, args), null);
        }

        @Override
        public void warn(String format, Object... args) {
            write(Log.WARN, String.format(format, args), null);
        }

        @Override
        public void warn(String msg, Throwable t) {
            write(Log.WARN, msg, t);
        }
    }
}
