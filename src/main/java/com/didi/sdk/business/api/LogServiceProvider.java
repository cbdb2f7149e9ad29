package com.didi.sdk.business.api;

import android.app.Application;

/** Hands out the log service, and the config it already runs with. */
public final class LogServiceProvider {

    private static final LogServiceProvider INSTANCE = new LogServiceProvider();

    private LogServiceProvider() {
    }

    public static LogService get() {
        return LogService.getInstance();
    }

    public static LogService getLogger() {
        return LogService.getInstance();
    }

    public static LogServiceProvider getInstance() {
        return INSTANCE;
    }

    /** The config the log service was set up with for this app, or null. */
    public LogConfig getConfig(Application app) {
        LogConfig config = LogService.getInstance().getConfig();
        return config != null && config.context == app ? config : null;
    }
}
