/*
 * Maps the wire number of the push protocol's outer message type to an enum constant. Both the
 * adapter and callers resolve numbers through fromValue.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** Push message types of the app's push protocol (a Wire enum). */
public enum MsgType implements WireEnum {
    kMsgTypeAppPushMessageReq(1);

    public static final ProtoAdapter<MsgType> ADAPTER = new EnumAdapter<MsgType>(MsgType.class) {
        @Override
        protected MsgType fromValue(int value) {
            return MsgType.fromValue(value);
        }
    };

    /**
     * The protobuf number sent on the wire, independent of ordinal().
     */
    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over the constants; any number but 1, such as 0 or 2, returns null.
     */
    public static MsgType fromValue(int value) {
        for (MsgType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
