/*
 * Static logging facade that formats printf-style messages and sends them to Android logcat and to
 * a Logger sink. Each public method fixes a level and routes through logSafely, which swallows
 * exceptions, into writeLog. writeLog formats the message once and dispatches it by level to each
 * enabled sink. The package-private setters change shared static flags and can swap in a
 * FileLogger. By default logcat is off and the Logger receives INFO and above.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.LoggerFactory;
import com.didi.sdk.logging.Logger;

import java.io.File;

public class PoiLogger {
    private static final String TAG = "PoiBaseSDK";
    /**
     * Replaced by setLogDir; whichever instance is current receives every later Logger write.
     */
    private static Logger logger = LoggerFactory.getLogger(TAG);
    private static boolean logcatEnabled = false;
    private static boolean remoteLogEnabled = true;

    private static class LogInfo {
        private String location;
        private String tag;

        private LogInfo() {
            this.tag = "";
            this.location = "";
        }

        private LogInfo(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }
    }

    private PoiLogger() {
    }

    static void setLogcatEnabled(boolean enabled) {
        logcatEnabled = enabled;
    }

    static void setRemoteLogEnabled(boolean enabled) {
        remoteLogEnabled = enabled;
    }

    static void setLogDir(File file) {
        // A missing path or a plain file leaves the current logger in place instead of failing.
        if (file == null || !file.exists() || !file.isDirectory()) {
            return;
        }
        logger = new FileLogger(file);
    }

    // Builds tag and "(File:line)" location from the caller's stack frame.
    private static LogInfo createLogInfo(String tag) {
        LogInfo logInfo = new LogInfo();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Frame index 5 is fixed, so the result names the right caller only when it is reached
        // through the same call depth.
        if (stackTrace != null && stackTrace.length > 5) {
            StackTraceElement stackTraceElement = stackTrace[5];
            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className)) {
                String fileName = stackTraceElement.getFileName();
                String simpleFileName = "";
                // Drops the extension, so Foo.java becomes Foo; without a file name, the simple
                // class name after the last dot is used instead.
                if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                    simpleFileName = fileName.substring(0, fileName.indexOf("."));
                }
                LogInfo callerInfo = new LogInfo();
                if (TextUtils.isEmpty(simpleFileName)) {
                    className = className.substring(className.lastIndexOf(".") + 1, className.length());
                } else {
                    className = simpleFileName;
                }
                callerInfo.tag = className;
                StringBuilder sb = new StringBuilder();
                sb.append(" (");
                sb.append(stackTraceElement.getFileName());
                sb.append(":");
                sb.append(stackTraceElement.getLineNumber());
                sb.append(") ");
                callerInfo.location = sb.toString();
                logInfo = callerInfo;
            }
        }
        // A non-empty explicit tag overrides the one taken from the stack frame, but the location
        // is kept.
        if (!TextUtils.isEmpty(tag)) {
            logInfo.tag = tag;
        }
        return logInfo;
    }

    private static void logSafely(int level, Throwable throwable, String tag, String format, Object... args) {
        // Any exception is dropped, such as the IllegalFormatException from logInfo(tag, "%d",
        // "x"), so logging never passes an error to the caller and writes nothing for that call.
        try {
            writeLog(level, throwable, tag, format, args);
        } catch (Exception ignored) {
        }
    }

    private static void writeLog(int level, Throwable throwable, String tag, String format, Object... args) {
        // With no text and no throwable there is nothing to write; a throwable alone is logged
        // with an empty message.
        if (TextUtils.isEmpty(format) && throwable == null) {
            return;
        }
        String message = null;
        // The location stays empty here, so lines carry only the given tag; a null tag shows up as
        // the text null in the combined logcat string.
        LogInfo logInfo = new LogInfo(tag, "");
        if (logcatEnabled) {
            if (TextUtils.isEmpty(format)) {
                message = "";
            } else {
                message = String.format(format, args);
            }
            String logcatMessage = new StringBuffer().append(logInfo.tag).append(" ").append(message).append(" ").append(logInfo.location).toString();
            if (!TextUtils.isEmpty(logcatMessage)) {
                // Only WARN and ERROR pass the throwable to logcat; VERBOSE, DEBUG and INFO print
                // the message alone, and other levels print nothing.
                if (level != Log.VERBOSE) {
                    if (level != Log.DEBUG) {
                        if (level != Log.INFO) {
                            if (level != Log.WARN) {
                                if (level == Log.ERROR) {
                                    Log.e(tag, logcatMessage, throwable);
                                }
                            } else {
                                Log.w(tag, logcatMessage, throwable);
                            }
                        } else {
                            Log.i(tag, logcatMessage);
                        }
                    } else {
                        Log.d(tag, logcatMessage);
                    }
                } else {
                    Log.v(tag, logcatMessage);
                }
            }
        }
        // Levels below INFO never reach the Logger; the message is formatted here only if the
        // logcat branch has not done it already.
        if (remoteLogEnabled && level >= Log.INFO) {
            if (message == null) {
                message = TextUtils.isEmpty(format) ? "" : String.format(format, args);
            }
            if (level != Log.INFO) {
                if (level != Log.WARN) {
                    if (level == Log.ERROR) {
                        if (throwable == null) {
                            // Without a throwable, the message goes in as an argument to "%s %s";
                            // with one, the text is formatted first and passed as a single string.
                            logger.error("%s %s", logInfo.tag, message);
                        } else {
                            logger.error(String.format("%s %s", logInfo.tag, message), throwable);
                        }
                    }
                } else if (throwable == null) {
                    logger.warn("%s %s", logInfo.tag, message);
                } else {
                    logger.warn(String.format("%s %s", logInfo.tag, message), throwable);
                }
            } else {
                // INFO never forwards a throwable; every public method that takes one uses WARN or
                // ERROR.
                logger.info("%s %s", logInfo.tag, message);
            }
        }
    }

    public static void logVerbose(String tag, String format, Object... args) {
        logSafely(Log.VERBOSE, null, tag, format, args);
    }

    public static void logDebug(String tag, String format, Object... args) {
        logSafely(Log.DEBUG, null, tag, format, args);
    }

    public static void logInfo(String tag, String format, Object... args) {
        logSafely(Log.INFO, null, tag, format, args);
    }

    public static void logWarn(String tag, String format, Object... args) {
        logSafely(Log.WARN, null, tag, format, args);
    }

    public static void warnWithException(String tag, Throwable throwable) {
        logSafely(Log.WARN, throwable, tag, null, new Object[0]);
    }

    /**
     * With a null tag and a null format, the throwable is logged alone with an empty message.
     */
    public static void warnException(Throwable throwable) {
        logSafely(Log.WARN, throwable, null, null, new Object[0]);
    }

    public static void logErrorWithCause(String tag, Throwable throwable, String format, Object... args) {
        logSafely(Log.ERROR, throwable, tag, format, args);
    }

    public static void logError(String tag, String format, Object... args) {
        logSafely(Log.ERROR, null, tag, format, args);
    }

    public static void errorWithException(String tag, Throwable throwable) {
        logSafely(Log.ERROR, throwable, tag, null, new Object[0]);
    }

    public static void errorException(Throwable throwable) {
        logSafely(Log.ERROR, throwable, null, null, new Object[0]);
    }
}
