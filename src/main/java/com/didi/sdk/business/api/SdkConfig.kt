package com.didi.sdk.business.api

import android.app.Application

/** Settings of the business SDK: the app, its type, and who hears that the SDK is ready. */
class SdkConfig private constructor(val app: Application, val type: Int, val callback: Callback?) {

    interface Callback {
        fun onInit()
    }

    class Builder {
        private var app: Application? = null
        private var type = 0
        private var callback: Callback? = null

        fun setApp(app: Application) = apply { this.app = app }
        fun setType(type: Int) = apply { this.type = type }
        fun setCallback(callback: Callback) = apply { this.callback = callback }

        fun build() = SdkConfig(app!!, type, callback)
    }
}
