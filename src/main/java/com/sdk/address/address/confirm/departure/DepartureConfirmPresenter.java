package com.sdk.address.address.confirm.departure;

/**
 * Whether the departure-confirm page is on screen. That page is not part of this program, so
 * nothing sets the flag and it stays off.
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
}
