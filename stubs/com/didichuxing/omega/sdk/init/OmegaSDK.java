// Stand-in for the analytics SDK (outside code): records each event with its attributes and logs it.
package com.didichuxing.omega.sdk.init;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {

    /** One tracked event: its name, label and a copy of its attributes. */
    public static final class Record {
        public final String eventId;
        public final String label;
        public final Map<String, Object> attrs;

        Record(String eventId, String label, Map<String, ?> attrs) {
            this.eventId = eventId;
            this.label = label;
            this.attrs = attrs == null ? new HashMap<>() : new HashMap<>(attrs);
        }
    }

    private static final List<Record> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        EVENTS.add(new Record(eventId, label, attrs));
        Log.i("OmegaSDK", eventId + " " + label + " " + attrs);
    }

    /** The events recorded so far, oldest first. */
    public static List<Record> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearEvents() {
        EVENTS.clear();
    }
}
