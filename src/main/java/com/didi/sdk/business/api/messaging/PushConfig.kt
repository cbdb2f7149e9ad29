/*
 * Carries the settings for push messaging: the app, a host, a kick-off error flag and an optional
 * callback. The companion's build runs a lambda on a new Builder, whose defaults stand until build
 * copies them into this immutable config.
 */
package com.didi.sdk.business.api.messaging

import android.app.Application

class PushConfig(val app: Application,
                 val pushHost: String,
                 val needHandleKickOffError: Boolean,
                 val callback: Callback?) {

    companion object {
        fun build(block: Builder.() -> Unit): PushConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder internal constructor() {
        private lateinit var app: Application

        private var pushHost: String = ""

        private var needHandleKickOffError = false

        private var callback: Callback? = null

        fun setApp(app: Application) = apply { this.app = app }

        fun setPushHost(pushHost: String) = apply { this.pushHost = pushHost }

        fun setNeedHandleKickOffError(needHandleKickOffError: Boolean) = apply { this.needHandleKickOffError = needHandleKickOffError }

        fun setCallback(callback: Callback) = apply { this.callback = callback }

        /**
         * Reading app here throws UninitializedPropertyAccessException if setApp was never called;
         * the host stays empty and the callback stays null unless set.
         */
        fun build() = PushConfig(app, pushHost, needHandleKickOffError, callback)
    }

    interface Callback {
        fun getExtraPushUploadParams(): Map<String, Any?>?

        fun getNotificationConfigProvider(): NotificationConfigProvider?
    }

    interface NotificationConfigProvider {
        fun getPushConnectedTitle(): String

        fun getPushConnectingTitle(): String

        fun getPushDisconnectedTitle(): String
    }

}
