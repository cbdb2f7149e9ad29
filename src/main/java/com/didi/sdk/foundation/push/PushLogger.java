package com.didi.sdk.foundation.push;

import android.util.Log;

/** The push module's log, tagged "push". */
public final class PushLogger {

    private PushLogger() {
    }

    public static void log(String tag, String msg) {
        Log.i("push", tag + msg);
    }
}
