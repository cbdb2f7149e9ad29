/*
 * Keeps one process-wide StringParams in a static field; it stays null until set, and each set
 * replaces the last.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.spi.StringParams;

public class StringParamsHolder {

    private static StringParams stringParams;

    public static StringParams getStringParams() {
        return stringParams;
    }

    public static void setStringParams(StringParams params) {
        stringParams = params;
    }
}
