// Stand-in for the push SDK (outside code): a listener of the DPush channel; the app only passes it on.
package com.didi.sdk.dpush;

public interface DPushListener {
}
