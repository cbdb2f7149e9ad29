// Stand-in for the cross-platform tracker (outside code): sends each indicator with its TrackItem
// as one event to the analytics SDK.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackItem;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class TrackSender {
    public static final String EVENT_ENGINE = "tech_cross_platform_engine";

    private final TrackItem trackItem;

    public TrackSender(TrackItem trackItem) {
        this.trackItem = trackItem;
    }

    public void trackIndicator(EngineItem.CommonIndicator indicator, boolean success, String code, long timeCost) {
        EngineItem engineItem = new EngineItem();
        engineItem.indicator = indicator.name();
        engineItem.success = success;
        engineItem.code = code;
        engineItem.timeCost = timeCost;
        trackEngineItem(engineItem);
    }

    public void trackEngineItem(EngineItem engineItem) {
        send(engineItem, null);
    }

    void send(EngineItem engineItem, Map<String, ?> extra) {
        Map<String, Object> attrs = new HashMap<>();
        if (extra != null) {
            attrs.putAll(extra);
        }
        putIfSet(attrs, "engine", trackItem.engine);
        putIfSet(attrs, "app_id", trackItem.appId);
        putIfSet(attrs, "version", trackItem.version);
        putIfSet(attrs, "type", trackItem.type);
        putIfSet(attrs, "module_name", trackItem.moduleName);
        putIfSet(attrs, "module_version", trackItem.moduleVersion);
        putIfSet(attrs, "resource", trackItem.resource);
        putIfSet(attrs, "indicator", engineItem.indicator);
        putIfSet(attrs, "indicator_detail", engineItem.indicatorDetail);
        putIfSet(attrs, "code", engineItem.code);
        attrs.put("success", engineItem.success);
        attrs.put("time_cost", engineItem.timeCost);
        OmegaSDK.trackEvent(EVENT_ENGINE, attrs);
    }

    private static void putIfSet(Map<String, Object> attrs, String key, String value) {
        if (value != null) {
            attrs.put(key, value);
        }
    }
}
