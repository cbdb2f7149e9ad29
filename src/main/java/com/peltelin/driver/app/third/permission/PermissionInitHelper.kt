/*
 * Starts the business SDK singleton with the Application, type 2 and a callback; once the SDK
 * invokes onInit, the callback reads the current state from the provider's state holder and passes
 * it to the online-state service.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.BusinessSdk
import com.didi.sdk.business.api.SdkConfig
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import kotlin.jvm.JvmStatic

object PermissionInitHelper {
    @JvmStatic
    fun init(app: Application) {
        // The state update happens only when the SDK calls onInit, not inside this init call
        // itself.
        BusinessSdk.getInstance().init(
            SdkConfig.Builder()
                .setApp(app)
                .setType(2)
                .setCallback(object : SdkConfig.Callback {
                    // Push the current online state to the car status service once the SDK is ready
                    override fun onInit() {
                        OnlineStateBusinessService.getInstance()
                            .updateState(OnlineStateBusinessServiceProvider.StateHolder.getState())
                    }
                }).build()
        )
    }
}
