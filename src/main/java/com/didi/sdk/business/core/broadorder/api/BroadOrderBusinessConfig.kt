/*
 * Carries the Application for broad-order business, built through a Builder either directly or by
 * applying a configuration lambda to a new Builder.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(
    val app: Application
) {
    class Builder {
        private lateinit var app: Application

        fun app(app: Application) = apply { this.app = app }

        /**
         * app is lateinit, so calling build() before app() throws
         * UninitializedPropertyAccessException.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return Builder().apply(block).build()
        }
    }
}
