/*
 * Wraps android.util.Log at info and debug levels. The one-argument info uses the fixed tag, and
 * the others take the caller's tag.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * The track library's log, over android.util.Log.
 */
public final class TrackLog {
    private static final String TAG = "TrackLib";

    private TrackLog() {
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
