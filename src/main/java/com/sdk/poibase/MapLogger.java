/*
 * Static logging front end that writes each message to logcat when the local switch is on, and to
 * a remote Logger named "maplog" when LogSwitch reports it enabled. Every public method passes
 * into writeLog with a level, an optional Throwable, an optional tag and an optional format with
 * arguments. writeLog formats the text at most once and reuses it for both outputs. The remote
 * switch is read again on every call, while the local switch changes only through
 * setLocalLogEnabled.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.LoggerFactory;
import com.didi.sdk.logging.Logger;

public final class MapLogger {

    private static final Logger remoteLogger = LoggerFactory.getLogger("maplog");
    /**
     * Fixed logcat tag for all local output; the caller's infoTag goes into the message text
     * instead.
     */
    private static String tag = "maplog";
    private static boolean localLogEnabled = false;
    /**
     * Overwritten from LogSwitch.isEnabled() at the start of each writeLog call, so it holds only
     * the most recent reading.
     */
    private static boolean remoteLogEnabled;

    public static void setLocalLogEnabled(boolean enabled) {
        localLogEnabled = enabled;
    }

    public static void logVerbose(String infoTag, String format, Object... args) {
        writeLog(Log.VERBOSE, null, infoTag, format, args );
    }

    /**
     * 打印的是debug日志
     * */
    public static void logDebug(String infoTag, String format, Object... args) {
        writeLog(Log.DEBUG, null, infoTag, format, args);
    }

    /**
     * 打印的是info日志
     * */
    public static void logInfo(String infoTag, String format, Object... args) {
        writeLog(Log.INFO, null, infoTag, format, args);
    }

    public static void logError(String infoTag, String format, Object... args) {
        writeLog(Log.ERROR, null, infoTag, format, args);
    }

    public static void logWarn(String infoTag, Throwable exception) {
        writeLog(Log.WARN, exception, infoTag, null);
    }
    public static void logWarn(Throwable exception) {
        writeLog(Log.WARN, exception, null, null);
    }


    /**
     * 打印的是warn日志
     * */
    public static void logWarn(String infoTag, String format, Object... args) {
        writeLog(Log.WARN, null, infoTag, format, args);
    }


    /**
     * Same call as logWarn(String, Throwable): a WARN entry that carries the exception and has
     * empty text.
     */
    public static void logWarn2(String infoTag, Throwable exception) {
        writeLog(Log.WARN, exception, infoTag, null);
    }

    public static void logWarn2(Throwable exception) {
        writeLog(Log.WARN, exception, null, null);
    }


    /**
     * A null or empty infoTag leaves the tag as "", so the line then starts with a space.
     */
    private static LogInfo createLogInfo(String infoTag) {
        LogInfo logInfo = new LogInfo();
        if (!TextUtils.isEmpty(infoTag)) {
            logInfo.tag = infoTag;
        }
        return logInfo;
    }

    private static void writeLog(int level, Throwable exception, String infoTag, String format, Object... args) {
        // Nothing is logged when there is neither text nor an exception; a call with only an
        // exception still goes through, with empty text.
        if (TextUtils.isEmpty(format) && exception == null) {
            return;
        }

        remoteLogEnabled = LogSwitch.isEnabled();

        String finaltext = null;
        LogInfo logInfo = null;

        if (localLogEnabled) {

            logInfo = createLogInfo(infoTag);
            if (TextUtils.isEmpty(format)) {
                finaltext = "";
            } else {
                // Placeholder that is kept if String.format throws. For example, format "%d" with
                // a String argument raises IllegalFormatConversionException, and this text is
                // logged in its place.
                String msg = "日志打印--format --exception";
                try {
                    msg = String.format(format, args);
                } catch (Exception e) {
                }
                finaltext = msg;
            }
            // Tag, text and suffix are joined with spaces; for example, tag "Track" and text "a=1"
            // give "Track a=1 " because the suffix is empty.
            String line = logInfo.tag + " " + finaltext + " " + logInfo.suffix;
            if (!TextUtils.isEmpty(line)) {
                switch (level) {

                    case Log.ERROR:
                        // Only the ERROR and WARN branches pass the Throwable to logcat; INFO,
                        // DEBUG and VERBOSE drop it.
                        Log.e(tag, line, exception);
                        break;
                    //info
                    case Log.INFO:
                        Log.i(tag, line);
                        break;
                    //warn
                    case Log.WARN:
                        Log.w(tag, line, exception);
                        break;
                    //debug
                    case Log.DEBUG:
                        Log.d(tag, line);
                        break;

                    case Log.VERBOSE:
                        Log.v(tag, line);
                        break;
                }
            }
        }


        if (!remoteLogEnabled) {
            return;
        }
        // Reached with a null logInfo only when local logging was off, so the tag is resolved here
        // instead.
        if (logInfo == null) {
            logInfo = createLogInfo(infoTag);
        }
        // Text that was already formatted for logcat is reused, so String.format runs at most once
        // per call.
        if (finaltext == null) {
            if (TextUtils.isEmpty(format)) {
                finaltext = "";
            } else {
                String msg = "日志打印--format --exception";
                try {
                    msg = String.format(format, args);
                } catch (Exception e) {
                }
                finaltext = msg;
            }
        }
        // Only ERROR, INFO and WARN are sent to the remote logger; DEBUG and VERBOSE messages go
        // to logcat only.
        switch (level) {

            case Log.ERROR:
                if (exception == null) {
                    remoteLogger.error("%s %s %s", logInfo.tag, finaltext, logInfo.suffix);
                } else {
                    // When there is an exception, the three parts are first joined into one string
                    // so the Throwable can be passed as the second argument.
                    String format2 = String.format("%s %s %s", logInfo.tag,
                            finaltext, logInfo.suffix);
                    remoteLogger.error(format2, exception);
                }
                break;
            case Log.INFO:
                remoteLogger.info("%s %s %s", logInfo.tag, finaltext, logInfo.suffix);
                break;
            case Log.WARN:
                if (exception == null) {
                    remoteLogger.warn("%s %s %s", logInfo.tag, finaltext, logInfo.suffix);
                } else {
                    String format2 = String.format("%s %s %s", logInfo
                            .tag, finaltext, logInfo.suffix);
                    remoteLogger.warn(format2, exception);

                }

                break;
            case Log.DEBUG:

                break;
            case Log.VERBOSE:

                break;
        }


    }

    /**
     * Holds the text placed around each message; nothing in MapLogger sets suffix, so it stays "".
     */
    private static class LogInfo {
        private String tag = "";
        private String suffix = "";
    }
}
