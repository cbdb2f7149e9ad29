/*
 * Gives the device model as the security SDK's DeviceCollector reports it, read anew at each
 * access.
 */
package com.didi.sdk.business.api

import com.didichuxing.security.safecollector.DeviceCollector

class DeviceInfoService private constructor() {

    val model: String?
        get() = DeviceCollector.getModel()

    companion object {
        private val INSTANCE = DeviceInfoService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
