/*
 * Holds the broad-order business config in one shared instance. init stores the config and logs
 * the cache expiry time and the clear-on-push-result toggle as read at that moment.
 */
package com.didi.sdk.business.core.broadorder.api

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.cache.BroadCacheFixApollo

/** The broad-order business: keeps its config and starts reading the order cache's toggles. */
class BroadOrderService private constructor() {

    /**
     * Null until init runs, and only init can set it.
     */
    var config: BroadOrderBusinessConfig? = null
        private set

    fun init(config: BroadOrderBusinessConfig) {
        this.config = config
        LogService.getInstance().log("BroadOrderService", "init: cache expires after " +
                "${BroadCacheApollo.getCacheExpireTimeMs()} ms, clear on push result " +
                "${BroadCacheFixApollo.allowClearWhenGlobalPushResult()}")
    }

    companion object {
        private val INSTANCE = BroadOrderService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
