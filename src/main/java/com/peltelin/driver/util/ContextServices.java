package com.peltelin.driver.util;

import android.content.Context;

/**
 * One place for the app's lookups of system services.
 */
public final class ContextServices {

    private ContextServices() {
    }

    /**
     * The system service of the given name, such as Context.TELEPHONY_SERVICE, or null when the
     * context or the service is missing.
     */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }
}
