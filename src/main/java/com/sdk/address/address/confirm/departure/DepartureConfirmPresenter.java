package com.sdk.address.address.confirm.departure;

/**
 * Tracks whether the departure-confirm page is on screen.
 */
public class DepartureConfirmPresenter {

    private static final DepartureConfirmPresenter INSTANCE = new DepartureConfirmPresenter();

    private volatile boolean showing;

    private DepartureConfirmPresenter() {
    }

    public static DepartureConfirmPresenter getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
