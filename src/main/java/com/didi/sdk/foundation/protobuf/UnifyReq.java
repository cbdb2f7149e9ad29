/*
 * Carries a unified push message as eight optional protobuf fields, tags 1 to 8, plus any
 * unrecognised tags kept as raw bytes. ProtoAdapter_UnifyReq decodes bytes into a Builder, and
 * build() turns that into an immutable UnifyReq. Encoding writes the known fields in tag order,
 * then the saved unknown bytes. newBuilder copies everything back into a Builder, so a message can
 * be changed and rebuilt without losing fields.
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

/** The envelope of a unified push message (a Wire message): its fields and a JSON body. */
public final class UnifyReq extends Message<UnifyReq, UnifyReq.Builder> {

    public static final ProtoAdapter<UnifyReq> ADAPTER = new ProtoAdapter_UnifyReq();

    /**
     * Absent fields decode to null, not to these defaults; a caller that wants 0 for a missing id
     * must substitute DEFAULT_ID itself.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    /**
     * Every field is nullable: null means the tag was not present, and such a field is skipped on
     * encode.
     */
    public final Integer id;
    public final String msg_id;
    public final String msg_type;
    public final Integer business_id;
    public final Integer expire_time;
    public final String level;
    public final String media;
    public final String msg_body;

    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time,
                    String level, String media, String msg_body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.business_id = business_id;
        this.expire_time = expire_time;
        this.level = level;
        this.media = media;
        this.msg_body = msg_body;
    }

    @Override
    public Builder newBuilder() {
        Builder b = new Builder();
        b.id = id;
        b.msg_id = msg_id;
        b.msg_type = msg_type;
        b.business_id = business_id;
        b.expire_time = expire_time;
        b.level = level;
        b.media = media;
        b.msg_body = msg_body;
        // Carrying the unknown fields over keeps tags this class doesn't know when the message is
        // rebuilt and re-encoded.
        b.addUnknownFields(unknownFields());
        return b;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnifyReq)) return false;
        UnifyReq o = (UnifyReq) other;
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // bytes are not equal. hashCode hashes the same nine values to stay consistent.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(id, o.id)
                && Objects.equals(msg_id, o.msg_id) && Objects.equals(msg_type, o.msg_type)
                && Objects.equals(business_id, o.business_id) && Objects.equals(expire_time, o.expire_time)
                && Objects.equals(level, o.level) && Objects.equals(media, o.media)
                && Objects.equals(msg_body, o.msg_body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unknownFields(), id, msg_id, msg_type, business_id, expire_time, level, media, msg_body);
    }

    public static final class Builder extends Message.Builder<UnifyReq, Builder> {
        public Integer id;
        public String msg_id;
        public String msg_type;
        public Integer business_id;
        public Integer expire_time;
        public String level;
        public String media;
        public String msg_body;

        /**
         * Each setter returns the builder for chaining; a later call overwrites an earlier one.
         */
        public Builder id(Integer id) { this.id = id; return this; }
        public Builder msg_id(String msg_id) { this.msg_id = msg_id; return this; }
        public Builder msg_type(String msg_type) { this.msg_type = msg_type; return this; }
        public Builder business_id(Integer business_id) { this.business_id = business_id; return this; }
        public Builder expire_time(Integer expire_time) { this.expire_time = expire_time; return this; }
        public Builder level(String level) { this.level = level; return this; }
        public Builder media(String media) { this.media = media; return this; }
        public Builder msg_body(String msg_body) { this.msg_body = msg_body; return this; }

        @Override
        public UnifyReq build() {
            return new UnifyReq(id, msg_id, msg_type, business_id, expire_time, level, media, msg_body,
                    buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UnifyReq extends ProtoAdapter<UnifyReq> {
        ProtoAdapter_UnifyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UnifyReq.class);
        }

        @Override
        public int encodedSize(UnifyReq v) {
            // Wire's encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing.
            // For example, id 5 alone costs 2 bytes (a key byte for tag 1, then varint 5), and
            // msg_id "ab" alone costs 4 bytes (key, length 2, two bytes).
            return ProtoAdapter.INT32.encodedSizeWithTag(1, v.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, v.msg_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, v.msg_type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, v.business_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, v.expire_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, v.level)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, v.media)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, v.msg_body)
                    + v.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter w, UnifyReq v) throws IOException {
            // Fields go out in tag order, and each null one is skipped. A negative int32 such as
            // -1 is written as a ten-byte varint.
            ProtoAdapter.INT32.encodeWithTag(w, 1, v.id);
            ProtoAdapter.STRING.encodeWithTag(w, 2, v.msg_id);
            ProtoAdapter.STRING.encodeWithTag(w, 3, v.msg_type);
            ProtoAdapter.INT32.encodeWithTag(w, 4, v.business_id);
            ProtoAdapter.INT32.encodeWithTag(w, 5, v.expire_time);
            ProtoAdapter.STRING.encodeWithTag(w, 6, v.level);
            ProtoAdapter.STRING.encodeWithTag(w, 7, v.media);
            ProtoAdapter.STRING.encodeWithTag(w, 8, v.msg_body);
            // Unknown bytes are appended after tag 8. A message decoded with an unknown tag before
            // a known one therefore re-encodes in a different byte order, with the same content.
            w.writeBytes(v.unknownFields());
        }

        @Override
        public UnifyReq decode(ProtoReader r) throws IOException {
            Builder b = new Builder();
            long token = r.beginMessage();
            for (int tag; (tag = r.nextTag()) != -1; ) {
                // A tag seen twice keeps its last value, since the builder setter overwrites.
                switch (tag) {
                    case 1: b.id(ProtoAdapter.INT32.decode(r)); break;
                    case 2: b.msg_id(ProtoAdapter.STRING.decode(r)); break;
                    case 3: b.msg_type(ProtoAdapter.STRING.decode(r)); break;
                    case 4: b.business_id(ProtoAdapter.INT32.decode(r)); break;
                    case 5: b.expire_time(ProtoAdapter.INT32.decode(r)); break;
                    case 6: b.level(ProtoAdapter.STRING.decode(r)); break;
                    case 7: b.media(ProtoAdapter.STRING.decode(r)); break;
                    case 8: b.msg_body(ProtoAdapter.STRING.decode(r)); break;
                    // Any other tag, such as 9, is read and buffered as an unknown field instead
                    // of failing the decode.
                    default: r.readUnknownField(tag);
                }
            }
            // This must come after the loop: it closes the nested message and returns the unknown
            // bytes buffered since beginMessage.
            b.addUnknownFields(r.endMessageAndGetUnknownFields(token));
            return b.build();
        }

        @Override
        public UnifyReq redact(UnifyReq v) {
            // Redaction clears only the unknown fields; all eight known fields stay, since none is
            // declared redacted.
            Builder b = v.newBuilder();
            b.clearUnknownFields();
            return b.build();
        }
    }
}
