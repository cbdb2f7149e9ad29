/*
 * Keeps a pushed payload's whole body as unknown fields. The shared EmptyMessageAdapter collects
 * every tag into bytes on decode and writes those bytes back unchanged on encode.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** A broad-order push payload (a Wire message); the app reads none of its fields. */
public final class DriverNewOrderComingReq extends Message<DriverNewOrderComingReq, DriverNewOrderComingReq.Builder> {

    /**
     * The adapter builds each decoded instance through this constructor reference, passing it the
     * bytes it collected.
     */
    public static final ProtoAdapter<DriverNewOrderComingReq> ADAPTER = new EmptyMessageAdapter<>(DriverNewOrderComingReq.class, DriverNewOrderComingReq::new);

    public DriverNewOrderComingReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields is what carries the payload into the Builder, so
        // newBuilder().build() yields the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DriverNewOrderComingReq, Builder> {
        @Override
        public DriverNewOrderComingReq build() {
            return new DriverNewOrderComingReq(buildUnknownFields());
        }
    }
}
