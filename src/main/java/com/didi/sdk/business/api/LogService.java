/*
 * Writes the app's log to the system log and keeps the config handed to init.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/** The app's log, written through android.util.Log. */
public final class LogService {

    private static final String TAG = "LogService";
    private static final LogService INSTANCE = new LogService();

    /**
     * Volatile, so a config set by init on one thread is seen by getConfig on another.
     */
    private volatile LogConfig config;

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    /** Keeps the config and, when it has a crash message builder, logs each uncaught crash with it. */
    public void init(LogConfig config) {
        this.config = config;
        // The config must be non-null here, since its fields are read straight away.
        info(TAG, "init uid=" + config.uid + " pid=" + config.pid + " appKey=" + config.appKey);
        if (config.crashMessageBuilder != null) {
            // The previous handler is captured before being replaced, so it still runs after the
            // crash is logged, for example the platform's default handler. Each init with a
            // builder wraps one more layer, so two such inits log a crash twice.
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                // The lambda uses the config passed to this call, not the field, so a later init
                // does not change this handler's builder.
                Log.e(TAG, config.crashMessageBuilder.build(e), e);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            });
        }
    }

    public LogConfig getConfig() {
        return config;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
