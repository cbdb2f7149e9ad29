/*
 * A Wire protobuf message with an enum type at tag 1 and a byte payload at tag 2. Unknown fields
 * are kept so they survive a decode and re-encode. ADAPTER encodes and decodes the message. The
 * Builder creates instances, and newBuilder copies one back into a Builder. equals and hashCode
 * cover both fields and the unknown fields.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.Objects;

import okio.ByteString;

/** The message of type kMsgTypeAppPushMessageReq (a Wire message): a payload and its type. */
public final class AppPushMessageReq extends Message<AppPushMessageReq, AppPushMessageReq.Builder> {

    /**
     * Created while the class loads; the constructor passes it to Message.
     */
    public static final ProtoAdapter<AppPushMessageReq> ADAPTER = new ProtoAdapter_AppPushMessageReq();

    public final PushMessageType type;
    public final ByteString payload;

    public AppPushMessageReq(PushMessageType type, ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Builder newBuilder() {
        Builder b = new Builder();
        b.type = type;
        b.payload = payload;
        // Unknown fields are carried over so a rebuilt message encodes them again.
        b.addUnknownFields(unknownFields());
        return b;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppPushMessageReq)) return false;
        AppPushMessageReq o = (AppPushMessageReq) other;
        return unknownFields().equals(o.unknownFields()) && Objects.equals(type, o.type)
                && Objects.equals(payload, o.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unknownFields(), type, payload);
    }

    public static final class Builder extends Message.Builder<AppPushMessageReq, Builder> {
        public PushMessageType type;
        public ByteString payload;

        public Builder type(PushMessageType type) { this.type = type; return this; }
        public Builder payload(ByteString payload) { this.payload = payload; return this; }

        @Override
        public AppPushMessageReq build() {
            return new AppPushMessageReq(type, payload, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppPushMessageReq extends ProtoAdapter<AppPushMessageReq> {
        ProtoAdapter_AppPushMessageReq() {
            super(FieldEncoding.LENGTH_DELIMITED, AppPushMessageReq.class);
        }

        @Override
        public int encodedSize(AppPushMessageReq v) {
            // The size is each field with its tag plus the raw unknown bytes; Wire's adapters
            // count a null field as zero bytes.
            return PushMessageType.ADAPTER.encodedSizeWithTag(1, v.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, v.payload)
                    + v.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter w, AppPushMessageReq v) throws IOException {
            // Fields are written in tag order, followed by the unknown bytes as they were read.
            PushMessageType.ADAPTER.encodeWithTag(w, 1, v.type);
            ProtoAdapter.BYTES.encodeWithTag(w, 2, v.payload);
            w.writeBytes(v.unknownFields());
        }

        @Override
        public AppPushMessageReq decode(ProtoReader r) throws IOException {
            Builder b = new Builder();
            long token = r.beginMessage();
            // nextTag returns -1 at the end of this message. Fields may come in any order, and a
            // repeated tag overwrites the earlier value.
            for (int tag; (tag = r.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            b.type(PushMessageType.ADAPTER.decode(r));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no constant, for example 42, is kept as a varint
                            // unknown field instead of failing the decode.
                            b.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2: b.payload(ProtoAdapter.BYTES.decode(r)); break;
                    // Any other tag is read into the unknown fields that
                    // endMessageAndGetUnknownFields returns.
                    default: r.readUnknownField(tag);
                }
            }
            b.addUnknownFields(r.endMessageAndGetUnknownFields(token));
            return b.build();
        }

        @Override
        public AppPushMessageReq redact(AppPushMessageReq v) {
            Builder b = v.newBuilder();
            // Redacting only drops the unknown fields; no field is marked redacted, so type and
            // payload stay.
            b.clearUnknownFields();
            return b.build();
        }
    }
}
