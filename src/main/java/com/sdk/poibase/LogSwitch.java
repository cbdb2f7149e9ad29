package com.sdk.poibase;

/**
 * Process-wide switch for the remote map log. On unless a caller turns it off.
 */
public final class LogSwitch {

    private static volatile boolean enabled = true;

    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
