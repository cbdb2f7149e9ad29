package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import java.io.Serializable

/** The reply to finishing a trip. */
class NOrderFinishResponse : BaseNetResponse(), Serializable
