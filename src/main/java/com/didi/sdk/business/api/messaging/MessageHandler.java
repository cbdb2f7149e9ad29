package com.didi.sdk.business.api.messaging;

import com.didi.sdk.business.api.messaging.wrapper.DmcMessage;
import com.didi.sdk.foundation.protobuf.MsgType;

/**
 * Handles the messages of one type. T, the type argument that the implementing class gives, is the
 * type that the message body is parsed into.
 */
public interface MessageHandler<T> {

    MsgType getMsgType();

    void onMessage(DmcMessage<T> message);
}
