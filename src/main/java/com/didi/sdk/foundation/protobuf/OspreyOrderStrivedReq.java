/*
 * Stores a payload only as raw unknown-field bytes. EmptyMessageAdapter collects them when
 * decoding and writes them unchanged when encoding.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** A broad-order push payload (a Wire message); the app reads none of its fields. */
public final class OspreyOrderStrivedReq extends Message<OspreyOrderStrivedReq, OspreyOrderStrivedReq.Builder> {

    /**
     * The shared adapter constructs decoded instances via this reference, passing the gathered
     * bytes.
     */
    public static final ProtoAdapter<OspreyOrderStrivedReq> ADAPTER = new EmptyMessageAdapter<>(OspreyOrderStrivedReq.class, OspreyOrderStrivedReq::new);

    public OspreyOrderStrivedReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The unknown fields hold the payload, so they are copied for build() to pass back
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStrivedReq, Builder> {
        @Override
        public OspreyOrderStrivedReq build() {
            return new OspreyOrderStrivedReq(buildUnknownFields());
        }
    }
}
