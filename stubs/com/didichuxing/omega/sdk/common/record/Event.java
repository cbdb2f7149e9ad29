// Stand-in for the analytics SDK's event record (outside code): an event name with its attributes.
package com.didichuxing.omega.sdk.common.record;

import android.app.ActivityThread;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public class Event {
    private final String eventId;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAllAttrs() {
        return new HashMap<>(attrs);
    }

    public Event putAllAttrs(Map<String, Object> values) {
        if (values != null) {
            attrs.putAll(values);
        }
        return this;
    }

    /** Adds "net_type": the active network's type name, or "NONE" when offline or unknown. */
    public void putNetType() {
        Application app = ActivityThread.currentApplication();
        ConnectivityManager cm = app == null ? null : (ConnectivityManager) app.getSystemService("connectivity");
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        attrs.put("net_type", info != null && info.isConnected() ? info.getTypeName() : "NONE");
    }
}
