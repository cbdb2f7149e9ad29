/*
 * Holds the toggle SDK's settings, fixed once built. ApolloManager reads the extraInfo provider on
 * each refresh.
 */
package com.didi.sdk.business.api

import android.app.Application

/** Settings of the toggle SDK: its server, its namespace and the extra facts each fetch sends. */
class ApolloConfig private constructor(
    val context: Application,
    val serverUrl: String,
    val namespace: String,
    val extraInfo: (() -> MutableMap<String, Any?>)?
) {
    /**
     * Collects the values step by step. serverUrl and namespace default to empty strings and
     * extraInfo to null.
     */
    class Builder {
        private var context: Application? = null
        private var serverUrl = ""
        private var namespace = ""
        private var extraInfo: (() -> MutableMap<String, Any?>)? = null

        fun context(context: Application) = apply { this.context = context }
        fun serverUrl(serverUrl: String) = apply { this.serverUrl = serverUrl }
        fun namespace(namespace: String) = apply { this.namespace = namespace }
        fun extraInfo(provider: () -> MutableMap<String, Any?>) = apply { this.extraInfo = provider }

        /**
         * The !! throws a NullPointerException when context was never set. Nothing else is
         * checked.
         */
        fun build() = ApolloConfig(context!!, serverUrl, namespace, extraInfo)
    }
}
