package com.didi.map.sdk.assistant.logger;

import android.util.Log;

/**
 * The voice assistant's log, written to the system log.
 */
public class AssistantLogger {

    private static final AssistantLogger INSTANCE = new AssistantLogger();

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String content) {
        Log.d(tag, content);
    }
}
