/*
 * Holds three order action names; OrderIntentKeys extends this interface, so they are also
 * reachable through it.
 */
package com.didi.sdk.business.core.home.util;

public interface DriverOrderActions {

  String BOTTOM_CLICK_ACTION = "action_order_bottom_click";

  String CANCELED_BY_DRIVER_ACTION = "action_order_canceled_by_driver";

  String CANCEL_BY_PASSENGER_ACTION = "action_order_cancel_by_passenger";

}
