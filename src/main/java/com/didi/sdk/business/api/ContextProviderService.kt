package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context
import com.didi.sdk.business.api.upgrade.AppInfoManager

/** The app's context and its current activity, as the host's AppInfo knows them. */
class ContextProviderService private constructor() {

    val context: Context
        get() = AppInfoManager.getInstance().context

    val topActivity: Activity?
        get() = AppInfoManager.getInstance().currentActivity

    companion object {
        private val INSTANCE = ContextProviderService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
