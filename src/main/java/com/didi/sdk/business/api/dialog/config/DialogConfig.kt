/*
 * Carries the application, a dialog style int and an optional callback for dialog use. Instances
 * come from Builder, usually through the companion's build block, which applies the block to a
 * fresh Builder and then builds.
 */
package com.didi.sdk.business.api.dialog.config

import android.app.Activity
import android.app.Application

import com.didi.sdk.business.api.DialogServiceProvider

/**
 * @description 弹窗配置
 */
class DialogConfig(
    val app: Application,
    @DialogStyle val dialogStyle: Int,
    val callback: Callback?
) {

    class Builder {
        /**
         * lateinit, so build() throws UninitializedPropertyAccessException unless app() was called
         * first.
         */
        private lateinit var app:Application
        @DialogStyle
        private var dialogStyle = DialogStyle.KF
        private var callback:Callback? = null

        fun app(app:Application) = apply { this.app = app }

        fun dialogStyle(@DialogStyle dialogStyle:Int) = apply { this.dialogStyle = dialogStyle }

        fun callback(callback:Callback) = apply { this.callback = callback }

        fun build() = DialogConfig(app, dialogStyle, callback)
    }


    companion object {
        /**
         * For example, build { app(a) } yields a KF config with a null callback.
         */
        inline fun build(block: Builder.() -> Unit): DialogConfig {
            return Builder().apply(block).build()
        }
    }


    interface Callback {
        fun handleButtonSchemeClick(activity:Activity,buttonInfo:DialogServiceProvider.DialogInfo.DialogButtonInfo)
        fun notifyDialogAction(params: Map<String, Any?>)
    }

}
