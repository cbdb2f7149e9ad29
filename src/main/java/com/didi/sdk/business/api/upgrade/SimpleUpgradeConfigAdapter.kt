package com.didi.sdk.business.api.upgrade

/** An upgrade config to extend: no host and the SDK's own loading dialog unless overridden. */
open class SimpleUpgradeConfigAdapter : UpgradeConfig {
    override fun getHost(): String = ""

    override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory? = null
}
