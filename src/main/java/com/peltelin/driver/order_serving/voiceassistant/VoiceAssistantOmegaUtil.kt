/*
 * Sends voice assistant analytics events through OmegaApi; here only the card-display event.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.OmegaApi
import java.util.LinkedHashMap

/**
 * 智能助手打点工具类
 *
 */
class VoiceAssistantOmegaUtil {
    companion object {
        /**
         * AI助手判断卡片展现
         *
         */
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val params = LinkedHashMap<String, Any>()
            // Without an order id the event is still sent, just with no order_id key.
            orderId?.let { params["order_id"] = it }
            OmegaApi.getInstance()
                .trackEvent("hh_voice_assistant_card_sw",params)
        }
    }
}
