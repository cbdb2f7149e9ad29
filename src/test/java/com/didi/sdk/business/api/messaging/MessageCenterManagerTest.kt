/*
 * Checks that the message center manager passes lifecycle calls, listener registration and sends
 * on to the push message center it wraps. The test reads that center by reflection from the
 * manager's delegate field. A registered handler must receive a message sent with its own type, as
 * a DmcMessage with the body parsed into its class. A second test builds DmcMessage from a
 * UnifyReq, where request fields are copied and msg_body parsed. It also builds one from a
 * JSONObject, which becomes the body while request fields take defaults.
 */
package com.didi.sdk.business.api.messaging

import com.didi.sdk.business.api.messaging.wrapper.DmcMessage
import com.didi.sdk.dpush.DPushListener
import com.didi.sdk.dpush.DPushMessageCenter
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageCenterManagerTest {

    /**
     * Target of body parsing; name and count match the keys in the JSON bodies used here.
     */
    class Body(val name: String?, val count: Int)

    /**
     * Handler for the push message type that keeps every message it is given.
     */
    class BodyHandler : MessageHandler<Body> {
        val received = ArrayList<DmcMessage<Body>>()
        override fun getMsgType() = MsgType.kMsgTypeAppPushMessageReq
        override fun onMessage(message: DmcMessage<Body>) {
            received.add(message)
        }
    }

    /**
     * Every field is set so the DmcMessage test can check that each one comes through.
     */
    private val req = UnifyReq.Builder().id(7).msg_id("m1").msg_type("order").business_id(3)
        .expire_time(60).level("high").media("push").msg_body("{\"name\":\"a\",\"count\":2}").build()

    @Test
    fun lifecycleListenersHandlersAndSendsReachThePushConnection() {
        val manager = MessageCenterManager.getInstance()
        // The delegate field is private, so reflection is used to inspect the real center's
        // listener list.
        val center = MessageCenterManager::class.java.getDeclaredField("delegate")
            .apply { isAccessible = true }.get(manager) as DPushMessageCenter
        manager.init()
        manager.start()
        manager.connect()
        assertTrue(manager.isRunning && manager.isReady && manager.isAlive)
        // suspend stops running without closing, and resume sets it running again.
        manager.suspend()
        assertFalse(manager.isRunning)
        manager.resume()
        assertTrue(manager.isRunning)

        val dPush = object : DPushListener {}
        manager.addDPushListener(dPush)
        assertTrue(dPush in center.dPushListeners)
        manager.removeDPushListener(dPush)
        assertFalse(dPush in center.dPushListeners)

        val handler = BodyHandler()
        manager.addMessageHandler(handler)
        // After this send the handler must hold exactly this message, with count 2 from msg_body
        // and msg_id "m1". The byte send must not reach it and must return a different value.
        val first = manager.sendTypedMessage(MsgType.kMsgTypeAppPushMessageReq, req)
        assertNotEquals(first, manager.sendBytes(1, ByteArray(0)))
        assertEquals(1, handler.received.size)
        assertEquals(2, handler.received[0].msgBody.count)
        assertEquals("m1", handler.received[0].msgId)
        manager.removeMessageHandler(handler)

        // close leaves the manager neither running nor ready.
        manager.close()
        assertFalse(manager.isRunning || manager.isReady)
    }

    @Test
    fun dmcMessageReadsUnifyReqAndJsonAndTypesItsBody() {
        val fromReq = DmcMessage(req, BodyHandler())
        assertEquals(listOf<Any?>(7, "m1", "order", 3, 60, "high", "push"), listOf<Any?>(fromReq.requestId,
            fromReq.msgId, fromReq.msgType, fromReq.businessId, fromReq.expireTime, fromReq.level, fromReq.media))
        assertEquals("a", fromReq.msgBody.name)

        val fromJson = DmcMessage(JSONObject("{\"name\":\"b\",\"count\":5}"), BodyHandler())
        // A message built from JSON has no request, so requestId is UnifyReq's default and msgId
        // is empty.
        assertEquals(UnifyReq.DEFAULT_ID, fromJson.requestId)
        assertEquals("", fromJson.msgId)
        assertEquals(5, fromJson.msgBody.count)
    }
}
