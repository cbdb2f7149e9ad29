package com.didichuxing.tracklib.model;

/**
 * An item of the track caches, stamped with its epoch time in milliseconds.
 */
public class TrackItem {
    private final long timeStamp;

    public TrackItem(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
