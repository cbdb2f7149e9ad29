/*
 * Keeps one listener per app id in a process-wide map and forwards events to it. A dispatch for an
 * app id with no registered listener does nothing.
 */
package com.didi.mait.sdk.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {
    public interface EventListener{
        void onEvent(String event, Map<String, Object> params);
    }

    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();

    public static void register(String appId, EventListener listener) {
        // The first listener registered for an app id stays, and later registrations and null
        // listeners are dropped. ConcurrentHashMap rejects a null appId with NullPointerException.
        if (!listeners.containsKey(appId) && listener != null) {
            listeners.put(appId, listener);
        }
    }

    public static void dispatch(String appId, String event, Map<String, Object> params) {
        EventListener eventListener = listeners.get(appId);
        if (eventListener != null) {
            eventListener.onEvent(event, params);
        }
    }
}
