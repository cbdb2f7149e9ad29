/*
 * String constants grouped under Order: OrderActions holds action names and OrderExtraKeys holds
 * key names. Senders and receivers match these by exact text, so changing a value breaks any code
 * still using the old string.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingKeys {

    interface Order {

        interface OrderActions {

            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            /**
             * Unlike the other actions, this value is upper case, so matching must use this exact
             * text.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
        }

        interface OrderExtraKeys {

            String KEY_PARAMS_PAY_STATUS = "params_pay_status";
            /**
             * This value is camelCase, while the other keys are snake_case.
             */
            String KEY_IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
            String KEY_PARAMS_DATA = "params_data";
            String KEY_PARAMS_OID = "params_oid";
            String KEY_PARAMS_TRAVEL_ID = "params_travel_id";
            String KEY_O_STATE = "o_state";
            String KEY_IM_PRODUCT_ID = "im_product_id";
            String KEY_ORDER_BUSINESS_ID = "order_business_id";
            String KEY_ORDER_PASSENGER_ID = "order_passenger_id";
        }

    }
}
