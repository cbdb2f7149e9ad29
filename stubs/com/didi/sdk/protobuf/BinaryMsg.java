// Stand-in for the push SDK's protocol (outside code): a binary message; the app only passes it on.
package com.didi.sdk.protobuf;

public class BinaryMsg {
}
