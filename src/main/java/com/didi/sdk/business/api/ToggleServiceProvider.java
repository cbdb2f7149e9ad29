/*
 * Gives static access to ToggleService's single instance. Its listener type is ToggleService's,
 * under this class's name.
 */
package com.didi.sdk.business.api;

/** Hands out the toggle service. */
public final class ToggleServiceProvider {

    public interface ToggleChangeListener extends ToggleService.ToggleChangeListener {
    }

    private ToggleServiceProvider() {
    }

    public static ToggleService get() {
        return ToggleService.getInstance();
    }
}
