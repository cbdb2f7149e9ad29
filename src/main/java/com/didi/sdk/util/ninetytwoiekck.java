package com.didi.sdk.util;

/**
 * Text checks.
 */
public final class ninetytwoiekck {

    private ninetytwoiekck() {
    }

    /** True for null or empty text. */
    public static boolean ninetytwogzlkvl(String text) {
        return text == null || text.length() == 0;
    }
}
