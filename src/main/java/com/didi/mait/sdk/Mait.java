package com.didi.mait.sdk;

/**
 * Entry class of the bundle SDK; the stat envelope reports its platform tag.
 */
public final class Mait {
    public static final String PLATFORM = "android";

    private Mait() {
    }
}
