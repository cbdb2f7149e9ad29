// Stand-in for the push SDK (outside code): a listener of the DPush channel.
package com.didi.sdk.dpush;

public interface DPushListener {

    /** A binary push message: its type and its encoded body. */
    default void onMessage(int msgType, byte[] data) {
    }
}
