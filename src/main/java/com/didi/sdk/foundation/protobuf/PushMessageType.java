/*
 * Maps the wire number of an app push message's payload type to an enum constant, one per payload
 * message class here. EnumAdapter decoding resolves numbers through fromValue.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** Payload types of an app push message (a Wire enum). */
public enum PushMessageType implements WireEnum {
    /**
     * The numbers 1 to 5 are the protobuf values. Reordering constants leaves the wire format
     * alone, but changing a number changes how pushes decode.
     */
    kPushMessageTypeDriverNewOrderComingReq(1),
    kPushMessageTypeDriverOrderCancelledReq(2),
    kPushMessageTypeOspreyOrderStriveFailReq(3),
    kPushMessageTypeOspreyOrderStriveSuccReq(4),
    kPushMessageTypeOspreyOrderStrivedReq(5);

    /**
     * EnumAdapter calls this override while decoding, so the lookup rules of fromValue apply to
     * wire data.
     */
    public static final ProtoAdapter<PushMessageType> ADAPTER = new EnumAdapter<PushMessageType>(PushMessageType.class) {
        @Override
        protected PushMessageType fromValue(int value) {
            return PushMessageType.fromValue(value);
        }
    };

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over the five constants; a number outside 1 to 5, such as 0, returns null.
     */
    public static PushMessageType fromValue(int value) {
        for (PushMessageType type : values()) {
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
