/*
 * Ties the generic push listener base to new-order-coming pushes through three final type hooks,
 * and leaves the class abstract for a subclass to complete.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class DriverNewOrderComingPushListener : AbsNormalDiPushListener<DriverNewOrderComingReq>() {

    final override fun getMsgTypeEnum() = MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum() = PushMessageType.kPushMessageTypeDriverNewOrderComingReq

    /**
     * Keep this class in step with the generic argument DriverNewOrderComingReq in the supertype.
     */
    final override fun getPayloadMsgTypeClazz() = DriverNewOrderComingReq::class.java
}
