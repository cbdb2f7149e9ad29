/*
 * Configures the upgrade SDK: init gives it the app info looked up for the Application, or a
 * built-in config when that lookup returns null. The built-in config reports API_HOST as its host
 * and supplies a factory that builds a loading dialog on whatever activity the context provider
 * reports as topmost.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import com.didi.sdk.business.api.AppInfoProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.UpgradeSdk
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.widgets.dialog.DialogCreator
import kotlin.jvm.JvmStatic

object UpgradeInitHelper {
    /**
     * This host is returned only by the built-in config, so it has no effect when app info is
     * found.
     */
    const val API_HOST = "https://apm.driver-platform.example"
    @JvmStatic
    fun init(app: Application) {
        // Use the provided upgrade config if there is one, otherwise fall back to the default
        val appInfo = AppInfoProvider.getInstance().getAppInfo(app)
        if (appInfo != null) {
            UpgradeSdk.getInstance().setConfig(appInfo)
        } else {
            UpgradeSdk.getInstance().setConfig(UpgradeConfigImpl())
        }
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }

        override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory {
            return LoadingDialogFactoryImpl()
        }
    }

    private class LoadingDialogFactoryImpl : ILoadingDialogFactory {
        override fun create(): Dialog? {
            val contextProvider = ContextProviderService.getInstance()
            val activity = contextProvider.topActivity
            // Returning null lets the upgrade flow go on without a loading dialog while the top
            // activity is finishing.
            if (ActivityUtils.isActivityFinishing(activity)) {
                return null
            }
            return DialogCreator.createDialog(activity!!, "", false)
        }
    }
}
