// Stand-in for the toggle SDK (outside code): one toggle's state and experiment params, as stored.
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Toggle implements IToggle, IExperiment {

    private final String name;
    private final boolean enabled;
    private final Map<String, Object> params;

    public Toggle(String name, boolean enabled, Map<String, ?> params) {
        this.name = name;
        this.enabled = enabled;
        this.params = params == null ? Collections.emptyMap() : new HashMap<>(params);
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean allow() {
        return enabled;
    }

    @Override
    public IExperiment getExperiment() {
        return this;
    }

    @Override
    public IExperiment getParams() {
        return this;
    }

    /** The stored value, or the default when the key is missing or of another type. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }
}
