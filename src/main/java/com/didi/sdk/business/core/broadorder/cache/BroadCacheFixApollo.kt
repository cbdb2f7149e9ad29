/*
 * Reads three on/off switches for broad-order cache handling from the
 * kfdriver_broadorder_cache_fix toggle, once when the object loads and again on every toggle
 * change. Each refresh stores the three params, passes the location-report setting to every
 * registered listener and logs all three values. Callers can read the switches through the static
 * getters at any time.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object BroadCacheFixApollo {

    private const val TAG = "BroadCacheFixApollo"

    /**
     * 收到全局推送结果时是否允许清除缓存
     */
    private var allowClearWhenGlobalPushResult = 0

    /**
     * 内存中的缓存过期时是否允许清除
     */
    private var allowClearWhenMemoryExpired = 0

    /**
     * 定位上报时是否需要check
     */
    private var allowCheckWhenLocationReport = 0

    /**
     * A switch is on only when its param is exactly 1; the default 0, or any other value such as
     * 2, means off.
     */
    @JvmStatic
    fun allowClearWhenGlobalPushResult() = allowClearWhenGlobalPushResult == 1

    @JvmStatic
    fun allowClearWhenMemoryExpired() = allowClearWhenMemoryExpired == 1

    @JvmStatic
    fun allowCheckWhenLocationReport() = allowCheckWhenLocationReport == 1

    /**
     * A set backed by ConcurrentHashMap, so listeners can be added or removed from any thread, and
     * adding the same listener twice keeps one entry.
     */
    private val toggleChangeListeners = Collections.newSetFromMap(ConcurrentHashMap<IToggleChangeListener, Boolean>())

    interface IToggleChangeListener {
        /**
         * 定位上报时是否允许check的开关变化
         */
        fun onLocationReportChanged(allow: Boolean)
    }

    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        toggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        toggleChangeListeners.remove(listener)
    }

    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResult =
            toggle.getExperiment().getParam("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpired =
            toggle.getExperiment().getParam("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReport =
            toggle.getExperiment().getParam("allow_check_when_location_report", 0)
        // Iterates over a snapshot so a listener can unregister itself inside the callback;
        // listeners are called on every refresh, even when the value has not changed.
        toggleChangeListeners.toList().forEach {
            it.onLocationReportChanged(allowCheckWhenLocationReport())
        }
        LogService.getInstance()
            .log(TAG, "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=${allowClearWhenGlobalPushResult}, allow_clear_when_memory_expired=${allowClearWhenMemoryExpired}, allow_check_when_location_report=${allowCheckWhenLocationReport}")
    }

    private object FixToggleListener : ToggleService.OnToggleChangedListener {
        override fun onToggleChanged(toggle: IToggle?) {
            refreshConfig(toggle!!)
        }
    }

    /**
     * Placed after the listener set's declaration because initializers run in order, so the set
     * exists before refreshConfig uses it. Listeners registered later get no callback until the
     * next toggle change.
     */
    init {
        ToggleServiceProvider.get().getToggle(
            "kfdriver_broadorder_cache_fix",
            FixToggleListener
        ).apply {
            refreshConfig(this)
        }
    }
}
