/*
 * Keeps one process-wide ContextParams in a static field; it stays null until set, and each set
 * replaces the last.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.provider.spi.ContextParams;

public class ContextParamsHolder {

    private static ContextParams contextParams;

    public static ContextParams getContextParams() {
        return contextParams;
    }

    public static void setContextParams(ContextParams params) {
        contextParams = params;
    }

}
