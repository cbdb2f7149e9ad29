/*
 * Declares string names for order events, plus CURRENT_OID_KEY. OrderIntentKeys extends this
 * interface, so every constant here is also reachable through it. All values differ from one
 * another and from those in DriverOrderActions.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderActions {

  String CURRENT_OID_KEY = "current_oid";

  String GET_DAYINFO_ACTION = "action.get.dayinfo";

  String GRAB_SUCCESS_ACTION = "action_order_grab_success";

  String ORDER_STATE_LOADING_ACTION = "action_order_state_loading";

  String STATUS_CHANGED_ACTION = "action_order_status_changed";

  String STATUS_DELETE_ACTION = "action_order_status_delete";

  String STATUS_ERROR_ACTION = "action_order_status_error";

  String STATUS_PRE_CHANGED_ACTION = "action_order_status_pre_changed";

  String CANCEL_TRIP_ACTION = "action_cancel_trip";

  String FINISH_SUCCESS_ACTION = "action_order_finish_success";

  String END_CHARGE_SUCCESS_ACTION = "action_end_charge_success";

  String WALK_ORDER_MODIFY_ACTION = "action_walk_order_modify_by_service";

  String SHOW_ORDER_SAFETY_DIALOG_ACTION = "action_show_order_safety_dialog";

  String HIDDEN_ORDER_SAFETY_DIALOG_ACTION = "action_hidden_order_safety_dialog";

  String SHOW_ORDER_SAFETY_TIPS_ACTION = "action_show_order_safety_tips";

}
