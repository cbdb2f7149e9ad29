/*
 * Holds a remote toggle's settings: an allow flag, a delay in milliseconds, and allowed brand and
 * model sets. The init block reads the toggle once and registers ToggleListener. Each change
 * reruns refreshConfig, which replaces all of these settings. shouldAllowIdleAction needs the flag
 * on and both the brand and the model to match.
 */
package com.didi.sdk.foundation.push.didi.idle

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.LogServiceProvider
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.DeviceCollector

import kotlin.jvm.JvmStatic

object PushIdleActionApollo {

    /**
     * A set containing this entry matches every brand or model.
     */
    private const val WHITE_ALL_DEFAULT = "all"

    private const val TAG = "PushIdleActionApollo"
    private val whiteBrands = HashSet<String>()
    private val whiteModels = HashSet<String>()
    private const val DEFAULT_BACK_TIME_MS = 5000

    private var allowIdleAction = false
    private var backTimeMs = DEFAULT_BACK_TIME_MS

    // Runs after the fields above are initialized, so refreshConfig can use them
    init {
        ApolloServiceProvider.getService()
            .getToggle(
                "kfdriver_push_idle_action",
                ToggleListener
            ).let { refreshConfig(it) }
    }

    private object ToggleListener : ApolloService.ToggleChangeListener {
        override fun onToggleChanged(toggle: IToggle) {
            refreshConfig(toggle)
        }
    }

    private fun refreshConfig(toggle: IToggle) {
        this.allowIdleAction = toggle.allow()
        backTimeMs = toggle.getExperiment().getParam("back_time_ms", DEFAULT_BACK_TIME_MS)

        // Clearing first makes each refresh replace the list instead of adding to it.
        whiteBrands.clear()
        val whiteBrandsStr = toggle.getExperiment().getParam("white_brands", "")
        // Entries are stored as split, without trimming, so "all, x1" stores " x1" with a leading
        // space.
        for (whiteBrand in whiteBrandsStr.split(",")) {
            whiteBrands.add(whiteBrand)
        }

        whiteModels.clear()
        val whiteModelsStr = toggle.getExperiment().getParam("white_models", "")
        for (whiteModel in whiteModelsStr.split(",")) {
            whiteModels.add(whiteModel)
        }

        LogServiceProvider.getLogger().info(
            TAG,
            "push idle action: allow=$allowIdleAction, back_time_ms=$backTimeMs, " +
                    "white_brands=$whiteBrandsStr, white_models=$whiteModelsStr"
        )
    }

    @JvmStatic
    val backTimeMsAllowIdle: Int get() = backTimeMs


    @JvmStatic
    fun shouldAllowIdleAction(): Boolean {
        // A disabled toggle returns false before any device check.
        if (!allowIdleAction) return false.also { LogServiceProvider.getLogger().info(TAG, "push idle action not allow") }
        val isMatchBrand: Boolean =
            whiteBrands.contains(WHITE_ALL_DEFAULT) || whiteBrands.contains(DeviceCollector.getBrand())
        val isMatchModel: Boolean =
            whiteModels.contains(WHITE_ALL_DEFAULT) || whiteModels.contains(DeviceCollector.getModel())
        LogServiceProvider.getLogger().info(
            TAG, "isMatchBrand=${isMatchBrand} isMatchModel=${isMatchModel}, current device brand=${DeviceCollector.getBrand()}, current device" +
                    " model=${DeviceCollector.getModel()}"
        )
        // Both must match: brands "all" with models "X1" allows model X1 of any brand.
        return isMatchBrand && isMatchModel
    }
}
