package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** The app's toggles, read from the toggle SDK's one store; listeners hear the changes of a name. */
public final class ToggleService {

    public interface ToggleChangeListener {
        void onToggleChanged(IToggle toggle);
    }

    public interface OnToggleChangedListener extends ToggleChangeListener {
    }

    private static final ToggleService INSTANCE = new ToggleService();

    private final Map<String, Set<ToggleChangeListener>> listeners = new ConcurrentHashMap<>();

    private ToggleService() {
        Apollo.addToggleListener(toggle -> {
            Set<ToggleChangeListener> set = listeners.get(toggle.getName());
            if (set != null) {
                for (ToggleChangeListener listener : set) {
                    listener.onToggleChanged(toggle);
                }
            }
        });
    }

    public static ToggleService getInstance() {
        return INSTANCE;
    }

    public IToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    /** Registers the listener for later changes and returns the toggle as it is now. */
    public IToggle getToggle(String name, ToggleChangeListener listener) {
        listeners.computeIfAbsent(name, k -> new CopyOnWriteArraySet<>()).add(listener);
        return getToggle(name);
    }

    /** Registers the listener for later changes; with notifyNow it also hears the toggle as it is now. */
    public void registerToggleChangeListener(String name, boolean notifyNow, ToggleChangeListener listener) {
        IToggle toggle = getToggle(name, listener);
        if (notifyNow) {
            listener.onToggleChanged(toggle);
        }
    }
}
