package com.didi.sdk.business.api

/**
 * The server environment requests go to: its base URL, the system property "driver.api.host" when
 * a run sets it.
 */
class RequestEnvService private constructor() {

    val env: String
        get() = System.getProperty("driver.api.host") ?: DEFAULT_HOST

    companion object {
        const val DEFAULT_HOST = "https://api.driver-platform.example"

        private val INSTANCE = RequestEnvService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
