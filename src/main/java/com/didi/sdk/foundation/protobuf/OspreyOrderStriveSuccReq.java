/*
 * Wraps a pushed payload kept whole as unknown fields. The shared EmptyMessageAdapter gathers all
 * tags on decode and re-emits the bytes unchanged on encode.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** A broad-order push payload (a Wire message); the app reads none of its fields. */
public final class OspreyOrderStriveSuccReq extends Message<OspreyOrderStriveSuccReq, OspreyOrderStriveSuccReq.Builder> {

    /**
     * Decoded instances come from this constructor reference, which receives the bytes the adapter
     * read.
     */
    public static final ProtoAdapter<OspreyOrderStriveSuccReq> ADAPTER = new EmptyMessageAdapter<>(OspreyOrderStriveSuccReq.class, OspreyOrderStriveSuccReq::new);

    public OspreyOrderStriveSuccReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Without copying the unknown fields, a rebuilt message would lose the payload entirely.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq, Builder> {
        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(buildUnknownFields());
        }
    }
}
