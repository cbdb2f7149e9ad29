/*
 * Declares three callback contracts for order-serving results, each pairing a success path with an
 * error path.
 */
package com.peltelin.driver.order_serving;

import android.os.Bundle;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.order_serving.serving.model.NOrderFinishResponse;
import com.peltelin.driver.order_serving.serving.model.OrderDetailResponse;

import java.io.Serializable;

public interface IOrderServingCallbacks {

    interface ResultCallback {
        void onSuccess(Bundle data);
        void onError(BaseNetResponse response);
    }

    /**
     * Extending Serializable lets an implementation be put into a Bundle as a Serializable value.
     */
    interface ITripEndCallback extends Serializable {
        void onFinish(NOrderFinishResponse response);
        void onError(BaseNetResponse response);
    }

    /**
     * Unlike the other two, errors arrive as a plain message string, not a BaseNetResponse.
     */
    interface OrderDetailCallback {
        void onError(String errorMsg);
        void onSuccess(OrderDetailResponse response);
    }
}
