package com.didi.sdk.business.core.home.util

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Sends the home page's click events to analytics. */
object HomeStatisticsUtil {

    @JvmStatic
    fun track(page: String, content: String?) {
        OmegaSDK.trackEvent("hh_home_msg_ck", mapOf("page" to page, "content" to content))
    }
}
