package com.didi.sdk.business.api

/**
 * Keeps the toggle SDK's settings. Each refresh reads the extra facts anew, as the next fetch
 * sends them; the toggle server can't be had, so the toggles stay those of the SDK's store.
 */
class ApolloManager private constructor() {

    var config: ApolloConfig? = null
        private set

    var extraInfo: Map<String, Any?> = emptyMap()
        private set

    fun setConfig(config: ApolloConfig) {
        this.config = config
        refresh()
    }

    fun refresh() {
        extraInfo = config?.extraInfo?.invoke() ?: emptyMap()
    }

    companion object {
        private val INSTANCE = ApolloManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
