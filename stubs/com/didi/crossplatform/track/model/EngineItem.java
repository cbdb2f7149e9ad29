// Stand-in for the cross-platform tracker (outside code): one engine indicator and its result.
package com.didi.crossplatform.track.model;

public class EngineItem {

    public enum CommonIndicator {
        UPDATE_CONFIG, DOWNLOAD_BUNDLE, UNZIP_BUNDLE
    }

    public String indicator;
    public String indicatorDetail;
    public boolean success;
    public long timeCost;
    public String code;
}
