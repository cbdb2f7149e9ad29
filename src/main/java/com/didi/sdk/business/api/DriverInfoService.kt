package com.didi.sdk.business.api

import java.util.concurrent.CopyOnWriteArraySet

/** The logged-in driver's facts; listeners hear each login and logout. */
class DriverInfoService private constructor() {

    var uid: String? = null
        private set
    var pid: String? = null
        private set
    var carLevel: String? = null
        private set
    var registeredCity: String? = null
        private set

    private val listeners = CopyOnWriteArraySet<DriverInfoServiceProvider.LoginStateChangedListener>()

    fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
        listeners += listener
    }

    fun removeLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
        listeners -= listener
    }

    /** The passport's answer: the driver who logged in, or a null uid for a logout. */
    fun updateDriverInfo(uid: String?, pid: String?, carLevel: String?, registeredCity: String?) {
        this.uid = uid
        this.pid = pid
        this.carLevel = carLevel
        this.registeredCity = registeredCity
        listeners.forEach { it.onLoginStateChanged(uid != null) }
    }

    companion object {
        private val INSTANCE = DriverInfoService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
