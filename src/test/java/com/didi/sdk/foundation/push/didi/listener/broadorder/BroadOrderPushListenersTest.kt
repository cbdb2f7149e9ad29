/*
 * Feeds typed push messages through MessageCenterManager and checks that each broad-order listener
 * receives only its own type, decoded from the push payload. The five listeners are registered,
 * then five pushes of different types are sent, each with its own payload. One undecodable push
 * follows, and the listeners are removed. Received messages are recorded by class and unknown
 * fields and must match the pushes in sending order.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.business.api.messaging.MessageCenterManager
import com.didi.sdk.foundation.protobuf.AppPushMessageReq
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Message
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BroadOrderPushListenersTest {

    /**
     * The class and unknown fields of each received message, in arrival order.
     */
    private val received = mutableListOf<Pair<Class<*>, ByteString>>()

    private fun receive(message: Message<*, *>) {
        received += message.javaClass to message.unknownFields
    }

    /**
     * Two bytes that differ only in n, so each push's payload is distinct and the unknown fields
     * show which push a message came from.
     */
    private fun field(n: Int) = byteArrayOf(8, n.toByte()).toByteString()

    @Test
    fun eachListenerGetsItsDecodedPayloadThroughTheMessageCenter() {
        val listeners = listOf(
            object : DriverNewOrderComingPushListener() { override fun onReceive(message: DriverNewOrderComingReq) = receive(message) },
            object : OrderCancelledPushListener() { override fun onReceive(message: DriverOrderCancelledReq) = receive(message) },
            object : OrderStriveFailPushListener() { override fun onReceive(message: OspreyOrderStriveFailReq) = receive(message) },
            object : OrderStriveSucceedPushListener() { override fun onReceive(message: OspreyOrderStriveSuccReq) = receive(message) },
            object : OrderStrivenPushListener() { override fun onReceive(message: OspreyOrderStrivedReq) = receive(message) }
        )
        val center = MessageCenterManager.getInstance()
        listeners.forEach { center.addDPushListener(it) }
        val pushes = listOf(
            PushMessageType.kPushMessageTypeOspreyOrderStrivedReq to OspreyOrderStrivedReq::class.java,
            PushMessageType.kPushMessageTypeDriverNewOrderComingReq to DriverNewOrderComingReq::class.java,
            PushMessageType.kPushMessageTypeDriverOrderCancelledReq to DriverOrderCancelledReq::class.java,
            PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq to OspreyOrderStriveFailReq::class.java,
            PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq to OspreyOrderStriveSuccReq::class.java
        )
        // Index i picks the payload, so push i should come back carrying field(i).
        pushes.forEachIndexed { i, (type, _) ->
            center.sendTypedMessage(MsgType.kMsgTypeAppPushMessageReq, AppPushMessageReq(type, field(i), ByteString.EMPTY))
        }
        // A payload that can't be decoded reaches no one.
        center.sendTypedMessage(
            MsgType.kMsgTypeAppPushMessageReq,
            AppPushMessageReq(PushMessageType.kPushMessageTypeOspreyOrderStrivedReq, byteArrayOf(10, 5).toByteString(), ByteString.EMPTY)
        )
        // The listeners are removed after sending, so the list holds only what was delivered
        // during the sends.
        listeners.forEach { center.removeDPushListener(it) }

        // The expected list is each push's class with its payload in sending order, five entries
        // in all. So every push reached exactly one listener, and the undecodable push added
        // nothing.
        assertEquals(
            listOf(OspreyOrderStrivedReq::class.java to field(0)) + pushes.drop(1).mapIndexed { i, (_, cls) -> cls to field(i + 1) },
            received
        )
    }
}
