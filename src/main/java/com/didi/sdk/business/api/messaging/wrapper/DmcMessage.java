/*
 * Wraps one incoming message: metadata fields plus a body that Gson parses into the type argument
 * resolved from a MessageHandler. One constructor copies metadata from a UnifyReq; the other
 * builds from a bare JSONObject and fills the metadata with defaults. A JsonParseException from
 * Gson is not caught and reaches the caller.
 */
package com.didi.sdk.business.api.messaging.wrapper;

import com.didi.sdk.business.api.messaging.MessageHandler;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class DmcMessage<T> {

    private static final String TAG = "DmcMsg -> ";

    public Integer requestId;

    public String msgId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;

    public String level;
    public String media;

    public T msgBody;

    /**
     * Copies each metadata field from the request, then parses the msg_body JSON string into the
     * type that TypeResolver derives from the handler.
     */
    public DmcMessage(UnifyReq unifyReq, MessageHandler<T> handler) throws JsonParseException {
        requestId = unifyReq.id;
        msgId = unifyReq.msg_id;
        msgType = unifyReq.msg_type;
        businessId = unifyReq.business_id;
        expireTime = unifyReq.expire_time;
        level = unifyReq.level;
        media = unifyReq.media;
        msgBody = new Gson().fromJson(unifyReq.msg_body, TypeResolver.resolveGenericType(handler));
    }

    /**
     * The whole object is turned back into a string with toString and parsed as the body. Metadata
     * takes the UnifyReq default constants, and the string fields are set to empty strings rather
     * than null.
     */
    public DmcMessage(JSONObject object, MessageHandler<T> handler) throws JsonParseException {
        requestId = UnifyReq.DEFAULT_ID;
        msgId = "";
        msgType = "";
        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        level = "";
        media = "";
        msgBody = new Gson().fromJson(object.toString(), TypeResolver.resolveGenericType(handler));
    }

    /**
     * Declared as an annotation type with no elements, so it serves only as a holder for int
     * constants.
     */
    public @interface ErrorCode {
        int CODE_90000 = 90000;
        int CODE_90001 = 90001;
        int CODE_991001 = 991001;
        int CODE_991002 = 991002;
        int CODE_10011 = 10011;
        int CODE_10034 = 10034;
        int CODE_16000 = 16000;
        int CODE_15000 = 15000;
        int CODE_10061 = 10061;
        int CODE_990005 = 990005;
    }
}
