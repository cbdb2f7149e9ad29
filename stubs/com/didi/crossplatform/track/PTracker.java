// Stand-in for the cross-platform tracker (outside code): the start and the result of an engine
// step, sent through TrackSender with the caller's extra attributes.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackItem;

import java.util.HashMap;
import java.util.Map;

public class PTracker {
    private final TrackSender sender;

    public PTracker(TrackItem trackItem) {
        this.sender = new TrackSender(trackItem);
    }

    public void sendCommonEngine(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        EngineItem engineItem = new EngineItem();
        engineItem.indicator = indicator.name();
        engineItem.indicatorDetail = "start";
        sender.send(engineItem, extra);
    }

    public void sendCommonEngineResult(EngineItem.CommonIndicator indicator, boolean success, String errorMsg, int errorCode, Map<String, Object> extra) {
        EngineItem engineItem = new EngineItem();
        engineItem.indicator = indicator.name();
        engineItem.indicatorDetail = "result";
        engineItem.success = success;
        engineItem.code = String.valueOf(errorCode);
        Map<String, Object> attrs = extra == null ? new HashMap<>() : new HashMap<>(extra);
        attrs.put("error_msg", errorMsg);
        sender.send(engineItem, attrs);
    }
}
