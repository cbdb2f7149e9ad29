package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.DPushListener
import com.didi.sdk.foundation.protobuf.AppPushMessageReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.PushLogger
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.io.IOException

/**
 * A listener of the DPush channel, registered with the message center, for one payload type of
 * app push messages: it decodes the payload with Wire and hands it to onReceive.
 */
abstract class AbsNormalDiPushListener<T : Message<*, *>> : DPushListener {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    /** One pushed payload of this listener's type. */
    abstract fun onReceive(message: T)

    override fun onMessage(msgType: Int, data: ByteArray) {
        if (msgType != getMsgTypeEnum().value) return
        try {
            val request = AppPushMessageReq.ADAPTER.decode(data)
            if (request.type != getPayloadTypeEnum() || request.payload == null) return
            onReceive(ProtoAdapter.get(getPayloadMsgTypeClazz()).decode(request.payload))
        } catch (e: IOException) {
            PushLogger.log("AbsNormalDiPushListener -> ", "bad ${getPayloadTypeEnum()} push: $e")
        }
    }
}
