/*
 * Sends OmegaSDK events and, when pay params are present, adds five order fields taken from them.
 */
package com.kf.universal.base.stat;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    public static void track(String event) {
        track(event, null);
    }

    public static void track(String event, Map<String, Object> extras) {
        UniversalPayParams params = UniversalPayParamsHolder.params.get();
        if (params != null) {
            // The caller's map is written into, so it must be mutable. A null map is replaced by a
            // new one.
            extras = extras != null ? extras : new HashMap<String, Object>();
            extras.put(TrackKeys.OrderKeys.businessId, params.bid);
            extras.put(TrackKeys.OrderKeys.orderId, params.oid);
            extras.put(TrackKeys.OrderKeys.orderStatus, params.orderStatus);
            extras.put(TrackKeys.OrderKeys.carLevel, params.carLevel);
            // Prepay orders always report source 1. When there are no params, extras pass through
            // unchanged, even if null.
            extras.put(TrackKeys.OrderKeys.source, params.isPrepay ? 1 : params.source);
        }
        OmegaSDK.trackEvent(event, extras);
    }
}
