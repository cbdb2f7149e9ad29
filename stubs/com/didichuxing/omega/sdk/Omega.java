// Stand-in for the analytics SDK's Omega facade (outside code): records through OmegaSDK, so both
// facades share one event record.
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

public final class Omega {
    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        OmegaSDK.trackEvent(event.getEventId(), event.getAllAttrs());
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
