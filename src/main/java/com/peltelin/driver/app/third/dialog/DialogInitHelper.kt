/*
 * Installs the dialog service's config at app start. The config holds the Application and a
 * callback. A button's scheme is opened as a view intent from the dialog's activity, and every
 * other dialog action is only logged.
 */
package com.peltelin.driver.app.third.dialog

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.dialog.config.DialogConfig
import kotlin.jvm.JvmStatic

/**
 * Dialog service setup: a clicked button's scheme opens its page.
 */
object DialogInitHelper {
    /**
     * Tag shared by both log messages written from the callback.
     */
    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        DialogServiceProvider.config = DialogConfig.build {
            app(app)
            callback(object : DialogConfig.Callback {
                override fun handleButtonSchemeClick(
                    activity: Activity,
                    buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo
                ) {
                    val scheme = buttonInfo.scheme
                    // A button with a null or empty scheme does nothing.
                    if (scheme.isNullOrEmpty()) {
                        return
                    }
                    try {
                        // The scheme is parsed as a URI. If no installed activity can handle it,
                        // the call lands in the catch below.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
                    } catch (e: ActivityNotFoundException) {
                        LogService.getInstance().info(TAG, "no page for $scheme")
                    }
                }

                override fun notifyDialogAction(params: Map<String, Any?>) {
                    // Actions are logged with their parameter map and are not acted on.
                    LogService.getInstance().info(TAG, "dialog action: $params")
                }
            })
        }
    }
}
