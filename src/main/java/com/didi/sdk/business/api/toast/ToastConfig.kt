/*
 * Holds the application and toast style for toasts, built through the companion's lambda-driven
 * Builder with KF as the default style.
 */
package com.didi.sdk.business.api.toast

import android.app.Application

class ToastConfig(
    val app: Application,
    @ToastStyle
    val toastStyle: Int
) {
    companion object {
        fun build(block: Builder.() -> Unit) =
            Builder().apply(block).build()
    }

    class Builder internal constructor() {
        private lateinit var app: Application

        @ToastStyle
        private var toastStyle = ToastStyle.KF

        fun setApp(app: Application) = apply {
            this.app = app
        }

        fun setToastStyle(@ToastStyle toastStyle: Int) = apply {
            this.toastStyle = toastStyle
        }

        /**
         * Throws UninitializedPropertyAccessException if setApp was not called first.
         */
        fun build() = ToastConfig(app, toastStyle)
    }

}
