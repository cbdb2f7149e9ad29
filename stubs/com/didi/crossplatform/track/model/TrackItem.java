// Stand-in for the cross-platform tracker (outside code): who reports, sent with every indicator.
package com.didi.crossplatform.track.model;

public class TrackItem {
    public String engine;
    public String appId;
    public String version;
    public String type;
    public String moduleName;
    public String moduleVersion;
    public String resource;
}
