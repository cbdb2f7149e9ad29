/*
 * Posts and cancels runnables on the main looper through one shared Handler. removeCallbacks only
 * finds a runnable if it is the same instance that was posted.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class UiThreadHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }

    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        // Returns false when the runnable could not be queued, such as when the looper is
        // quitting.
        return HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
