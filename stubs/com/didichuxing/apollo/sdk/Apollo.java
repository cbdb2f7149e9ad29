// Stand-in for the toggle SDK (outside code): one in-memory toggle store that every toggle reader
// of the project shares. Toggles are off unless a caller sets them; listeners hear each change.
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {

    public interface ToggleListener {
        void onToggleChanged(Toggle toggle);
    }

    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<ToggleListener> LISTENERS = new CopyOnWriteArrayList<>();

    private Apollo() {
    }

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** The stored toggle, or one in the given default state when none is stored. */
    public static Toggle getToggle(String name, boolean defaultEnabled) {
        Toggle toggle = TOGGLES.get(name);
        return toggle != null ? toggle : new Toggle(name, defaultEnabled, null);
    }

    public static void setToggle(String name, boolean enabled, Map<String, ?> params) {
        Toggle toggle = new Toggle(name, enabled, params);
        TOGGLES.put(name, toggle);
        for (ToggleListener listener : LISTENERS) {
            listener.onToggleChanged(toggle);
        }
    }

    public static void addToggleListener(ToggleListener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    /** Empties the store. */
    public static void clear() {
        TOGGLES.clear();
    }
}
