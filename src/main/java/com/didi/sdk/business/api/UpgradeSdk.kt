package com.didi.sdk.business.api

import com.didi.sdk.business.api.upgrade.UpgradeConfig

/** The upgrade SDK: keeps the host it asks for new versions and the loading dialog it shows. */
class UpgradeSdk private constructor() {

    var config: UpgradeConfig? = null
        private set

    fun setConfig(config: UpgradeConfig) {
        this.config = config
    }

    companion object {
        private val INSTANCE = UpgradeSdk()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
