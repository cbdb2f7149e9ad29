/*
 * Holds the listener type DriverInfoService calls on login and logout.
 */
package com.didi.sdk.business.api

interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        fun onLoginStateChanged(isLogin: Boolean)
    }
}
