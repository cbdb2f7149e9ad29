package com.didi.sdk.business.api;

/** The toggle service under the toggle SDK's name; see ToggleService. */
public final class ApolloService {

    public interface ToggleChangeListener extends ToggleService.ToggleChangeListener {
    }

    private ApolloService() {
    }
}
