package com.didi.sdk.business.api;

/** Hands out the toggle service. */
public final class ApolloServiceProvider {

    private ApolloServiceProvider() {
    }

    public static ToggleService getService() {
        return ToggleService.getInstance();
    }
}
