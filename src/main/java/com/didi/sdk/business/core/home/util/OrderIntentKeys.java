/*
 * Gathers the order-related keys into one interface. It extends FlagValues, OrderActions and
 * DriverOrderActions, so using it exposes all their constants, along with the parameter keys and
 * the two dotted action names declared here.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderIntentKeys extends FlagValues, OrderActions,
    DriverOrderActions {

  String ORDER_PASSENGER_ID_PARAM = "order_passenger_id";

  String STATUS_CHANGED_BUNDLE_PARAM = "parameter_status_changed_bundle";

  String RECEIVE_MSG_BY_PUSH_PARAM = "parameter_receive_msg_data_by_push";

  String ORDER_CHANGE_OID_PARAM = "parameter_order_change_oid";

  String ORDER_CHANGE_STATUS_PARAM = "parameter_order_change_status";

  String ORDER_STATE_LOADING_BUNDLE_PARAM = "parameter_order_state_loading_bundle";

  String GO_TO_DETAIL_ACTION = "driver.intent.action.go.to.detail";

  String GO_TO_SERVICE_ACTION = "driver.intent.action.go.to.service";

  String EXTRA_ORDER_BILL_KEY = "extra_data_order_bill_key";

  String NEW_ORDER_PARAMS_NEEDED = "new_order_params_needed";

}
