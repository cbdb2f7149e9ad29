/*
 * Carries a payload whose body stays as unknown-field bytes. EmptyMessageAdapter fills them on
 * decode and writes them back verbatim on encode.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** A broad-order push payload (a Wire message); the app reads none of its fields. */
public final class OspreyOrderStriveFailReq extends Message<OspreyOrderStriveFailReq, OspreyOrderStriveFailReq.Builder> {

    /**
     * The adapter creates decoded instances through this constructor reference, giving it the
     * collected bytes.
     */
    public static final ProtoAdapter<OspreyOrderStriveFailReq> ADAPTER = new EmptyMessageAdapter<>(OspreyOrderStriveFailReq.class, OspreyOrderStriveFailReq::new);

    public OspreyOrderStriveFailReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The unknown fields are the entire payload, so copying them here keeps
        // newBuilder().build() byte-for-byte the same.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveFailReq, Builder> {
        @Override
        public OspreyOrderStriveFailReq build() {
            return new OspreyOrderStriveFailReq(buildUnknownFields());
        }
    }
}
