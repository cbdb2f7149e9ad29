package com.didi.map.sdk.assistant.ui;

/**
 * The state of the host that shows the voice view: how long it stays, in ms.
 */
public class HostState {

    private long remainTime;

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
