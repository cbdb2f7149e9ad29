package com.didi.sdk.business.core.statedetection.track

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Sends the state detection page's events to analytics: 1 an exposure, 2 a click. */
class StateDetectLogger private constructor() {

    fun log(eventType: Int, trackInfo: Map<String, Any?>?) {
        OmegaSDK.trackEvent(if (eventType == 1) "hh_state_detect_sw" else "hh_state_detect_ck", trackInfo)
    }

    companion object {
        @JvmStatic
        val logger = StateDetectLogger()
    }
}
