package com.didi.sdk.tools.utils;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True for a missing activity too, so that callers can use it only when this is false. */
    public static boolean isActivityFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
