/*
 * Hands the Application to the broad-order service singleton through a freshly built business
 * config; the object keeps no state of its own, so each call to init repeats that hand-off.
 */
package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderService
import kotlin.jvm.JvmStatic

object BroadOrderInitHelper {
    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        BroadOrderService.getInstance().init(
            BroadOrderBusinessConfig.Builder()
                .app(app).build()
        )
    }
}
