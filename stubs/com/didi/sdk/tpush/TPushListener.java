// Stand-in for the push SDK (outside code): a listener of the TPush channel; the app only passes it on.
package com.didi.sdk.tpush;

public interface TPushListener {
}
