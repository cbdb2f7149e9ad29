/*
 * Keeps the broad-order cache expiry time and exposes it in milliseconds. The value is read in
 * seconds from the kfdriver_broadorder_cache toggle when the object first loads, and read again on
 * each toggle change.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    /** 1小时 */
    private const val MAX_ORDER_LIFE_SECOND = 3600

    /**
     * Declared before the init block so its 0 initializer runs first; placed after init, it would
     * overwrite the value refreshConfig stores.
     */
    private var cacheExpireTimeSecond = 0

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // Converts seconds to a Long count of milliseconds, e.g. the default 3600 gives 3,600,000.
        return cacheExpireTimeSecond * 1000L
    }

    init {
        ToggleServiceProvider.get()
            .getToggle("kfdriver_broadorder_cache", ToggleListener)
            .apply { refreshConfig(this) }
    }

    private fun refreshConfig(toggle: IToggle) {
        // Falls back to 3600 seconds, one hour, when the experiment does not supply the param.
        cacheExpireTimeSecond = toggle.getExperiment().getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        LogService.getInstance()
            .log(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=${cacheExpireTimeSecond}")
    }

    private object ToggleListener : ToggleService.OnToggleChangedListener {
        override fun onToggleChanged(toggle: IToggle?) {
            refreshConfig(toggle!!)
        }
    }

}
