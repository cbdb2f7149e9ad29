package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

/** The app's analytics events, sent through the analytics SDK. */
class OmegaApi private constructor() {

    fun trackEvent(eventId: String, attrs: Map<String, Any>) = OmegaSDK.trackEvent(eventId, attrs)

    companion object {
        private val INSTANCE = OmegaApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
