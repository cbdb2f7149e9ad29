package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The reply to an order detail request. */
class OrderDetailResponse : BaseNetResponse()
