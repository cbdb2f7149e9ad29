/*
 * Holds a payload as raw unknown-field bytes. EmptyMessageAdapter decodes every tag into those
 * bytes and encodes them back as they came.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** A broad-order push payload (a Wire message); the app reads none of its fields. */
public final class DriverOrderCancelledReq extends Message<DriverOrderCancelledReq, DriverOrderCancelledReq.Builder> {

    /**
     * The constructor reference lets the shared adapter create this type from the ByteString it
     * gathered while decoding.
     */
    public static final ProtoAdapter<DriverOrderCancelledReq> ADAPTER = new EmptyMessageAdapter<>(DriverOrderCancelledReq.class, DriverOrderCancelledReq::new);

    public DriverOrderCancelledReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Without this copy the Builder would start empty, and build() would drop the whole
        // payload.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DriverOrderCancelledReq, Builder> {
        @Override
        public DriverOrderCancelledReq build() {
            return new DriverOrderCancelledReq(buildUnknownFields());
        }
    }
}
