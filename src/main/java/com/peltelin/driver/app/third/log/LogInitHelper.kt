/*
 * Initialises the logging service for the app. A config the provider returns for the app is used
 * as is; only when it returns null is a new one built from the app key, upload address, driver uid
 * and pid, and a crash message builder.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.LogServiceProvider
import com.peltelin.driver.util.AppUtil
import kotlin.jvm.JvmStatic

/**
 * 日志管理工具初始化
 */
object LogInitHelper {
    @JvmStatic
    fun init(app: Application) {
        val savedLogConfig = LogServiceProvider.getInstance().getConfig(app)
        if (savedLogConfig != null) {
            LogService.getInstance().init(savedLogConfig)
            // Returning here keeps init from running a second time.
            return
        }
        LogService.getInstance()
            .init(
                LogConfig.Builder()
                    .context(app)
                    .appKey(AppInfoService.getInstance().appKey)
                    .uploadUrl("https://catchdata.log-platform.example/")
                    .uid(DriverInfoService.getInstance().uid ?: "")
                    .pid(DriverInfoService.getInstance().pid ?: "")
                    .crashMessageBuilder {
                        AppUtil.createCrashMessage(app, it)
                    }
                    .build()
            )
    }
}
