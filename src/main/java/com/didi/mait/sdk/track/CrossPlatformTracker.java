/*
 * Reports config updates, bundle downloads, bundle unzips and arbitrary engine indicators to the
 * cross-platform TrackSender. Each report builds a fresh TrackItem carrying the app id and
 * version, wraps it in a new TrackSender and sends one indicator. The numeric result code is
 * passed as its decimal string, so code 404 is sent as "404".
 */
package com.didi.mait.sdk.track;

import com.didi.crossplatform.track.TrackSender;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackItem;

public class CrossPlatformTracker {
    /**
     * Every report method shares this item builder, so all items carry the same engine tag and
     * differ only in appId and version.
     */
    private static TrackItem createTrackItem(String appId, String version) {
        TrackItem trackItem = new TrackItem();
        //跨平台类型，固定值"Hummer"
        trackItem.engine = "Hummer";
        trackItem.appId = appId;
        trackItem.version = version;
        return trackItem;
    }


    public static void reportUpdateConfig(String appId, String version, boolean isSuccess, int code, long timeCost) {
        new TrackSender(createTrackItem(appId, version)).trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, isSuccess, String.valueOf(code), timeCost);
    }

    public static void reportDownloadBundle(String appId, String version, boolean isSuccess, int code, long timeCost) {
        new TrackSender(createTrackItem(appId, version)).trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, isSuccess, String.valueOf(code), timeCost);
    }

    public static void reportUnzipBundle(String appId, String version, boolean isSuccess, int code, long timeCost) {
        new TrackSender(createTrackItem(appId, version)).trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, isSuccess, String.valueOf(code), timeCost);
    }

    /**
     * Unlike the fixed-indicator methods, the caller chooses the indicator name and detail here.
     * The fields are set on an EngineItem, which is sent through trackEngineItem.
     */
    public static void reportItem(String appId, String version, String indicator, String indicatorDetail, boolean isSuccess, int code, long timeCost) {
        EngineItem engineItem = new EngineItem();
        engineItem.indicator = indicator;
        engineItem.indicatorDetail = indicatorDetail;
        engineItem.success = isSuccess;
        engineItem.timeCost = timeCost;
        engineItem.code = String.valueOf(code);
        new TrackSender(createTrackItem(appId, version)).trackEngineItem(engineItem);
    }
}
