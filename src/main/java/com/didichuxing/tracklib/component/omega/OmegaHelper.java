/*
 * Logs a failure as a warning, then reports it to OmegaSDK as one event carrying name, exception
 * class and message.
 */
package com.didichuxing.tracklib.component.omega;

import android.util.Log;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the track library's failures to the analytics SDK.
 */
public final class OmegaHelper {
    /**
     * The event id under which every failure is reported.
     */
    public static final String EVENT_EXCEPTION = "tech_tracklib_exception";

    private OmegaHelper() {
    }

    public static void trackException(String name, Throwable e) {
        Log.w("OmegaHelper", name, e);
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("exception", e.getClass().getName());
        // String.valueOf turns a null message into the text "null" instead of a null map value.
        params.put("message", String.valueOf(e.getMessage()));
        OmegaSDK.trackEvent(EVENT_EXCEPTION, params);
    }
}
