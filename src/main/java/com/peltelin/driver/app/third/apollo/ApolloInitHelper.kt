/*
 * Configures the remote configuration client at application start and asks it to refresh whenever
 * the driver's login state changes. init registers this singleton as the login listener, then
 * builds a config from the fixed server address, namespace and an extra-info lambda, and hands it
 * to the manager.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import kotlin.jvm.JvmStatic

/**
 * Apollo（分布式配置）初始化
 */
object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    /**
     * 服务地址
     */
    private const val BASE_URL = "https://as.driver-platform.example/"

    private const val NAMESPACE = "gulf_driver"

    @JvmStatic
    fun init(app: Application) {
        // 监听登录
        DriverInfoService.getInstance().addLoginStateChangedListener(this)
        val config = ApolloConfig.Builder()
            .context(app)
            .serverUrl(BASE_URL)
            .namespace(NAMESPACE)
            // 如需要透传额外请求信息
            .extraInfo {
                // The map is built inside the lambda, so each call reads the current device,
                // driver and app values rather than those at init time.
                mutableMapOf<String, Any?>().apply {
                    put("model", DeviceInfoService.getInstance().model)
                    // Missing car level or registered city are sent as empty strings, while the
                    // other values go in as returned, since the map accepts nulls.
                    put("car_level", DriverInfoService.getInstance().carLevel ?: "")
                    put(
                        "registered_city",
                        DriverInfoService.getInstance().registeredCity ?: ""
                    )
                    put("app_id", AppInfoService.getInstance().appId)
                    put("company_id", AppInfoService.getInstance().companyId)
                    put("package_name", AppInfoService.getInstance().packageName)
                    put(
                        "pid",
                        DriverInfoService.getInstance().pid
                    )
                }
            }
            .build()
        ApolloManager.getInstance().setConfig(config)
    }

    /**
     * Both login and logout trigger a refresh.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        ApolloManager.getInstance().refresh()
    }
}
