package com.didi.sdk.business.api.upgrade

/** What the upgrade SDK needs from the app. */
interface UpgradeConfig {
    fun getHost(): String

    fun getCustomLoadingDialogFactory(): ILoadingDialogFactory?
}
