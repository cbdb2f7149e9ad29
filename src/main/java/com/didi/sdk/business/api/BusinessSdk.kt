package com.didi.sdk.business.api

/** The business SDK: keeps its config and tells the callback once it is ready. */
class BusinessSdk private constructor() {

    var config: SdkConfig? = null
        private set

    fun init(config: SdkConfig) {
        this.config = config
        config.callback?.onInit()
    }

    companion object {
        private val INSTANCE = BusinessSdk()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
