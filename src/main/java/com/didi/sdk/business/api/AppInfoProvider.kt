package com.didi.sdk.business.api

import android.app.Application
import com.didi.sdk.business.api.upgrade.UpgradeConfig
import com.didichuxing.foundation.spi.ServiceLoader

/** The upgrade config that the host registers for the service loader, if any. */
class AppInfoProvider private constructor() {

    fun getAppInfo(app: Application): UpgradeConfig? = ServiceLoader.load(UpgradeConfig::class.java).get()

    companion object {
        private val INSTANCE = AppInfoProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
