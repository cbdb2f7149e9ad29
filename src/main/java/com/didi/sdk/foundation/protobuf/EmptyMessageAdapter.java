/*
 * Serves as the Wire adapter of messages that keep their whole body as unknown fields. decode
 * gathers all tags into bytes and hands them to the factory, and encode writes the same bytes raw,
 * so decoding then encoding reproduces the body.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.function.Function;

import okio.ByteString;

/** Adapter of a message whose fields the app doesn't read: they are kept as unknown fields. */
final class EmptyMessageAdapter<M extends Message<M, ?>> extends ProtoAdapter<M> {

    /**
     * Builds a message from its unknown-field bytes; each payload class passes its ByteString
     * constructor.
     */
    private final Function<ByteString, M> factory;

    EmptyMessageAdapter(Class<M> type, Function<ByteString, M> factory) {
        super(FieldEncoding.LENGTH_DELIMITED, type);
        this.factory = factory;
    }

    @Override
    public int encodedSize(M value) {
        // The size is the raw byte count, which matches encode because encode writes nothing else.
        return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, M value) throws IOException {
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public M decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        // nextTag returns -1 at the message end, so an empty body yields an empty ByteString.
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            reader.readUnknownField(tag);
        }
        return factory.apply(reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public M redact(M value) {
        // Redaction drops every byte, since all content of such a message is unknown fields.
        return factory.apply(ByteString.EMPTY);
    }
}
