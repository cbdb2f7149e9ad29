package com.didi.sdk.business.api;

import android.util.Log;

/** Logs errors of the app's own code through android.util.Log. */
public final class ErrorLogger {

    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.e("ErrorLogger", msg);
    }
}
