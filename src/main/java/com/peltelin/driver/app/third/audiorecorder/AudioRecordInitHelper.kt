/*
 * Gives the audio recorder SDK a passport manager that carries the recorder's login listeners over
 * to DriverInfoService. Each recorder listener is wrapped in a DriverInfoService listener, and the
 * pair is kept in a concurrent map. That way unregister removes the same wrapper object that
 * register added.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordSdk
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

/**
 * Recorder setup: the recorder hears the driver's logins. The app holds no source of online-state,
 * order or TTS events, so those managers stay null.
 */
object AudioRecordInitHelper {

    @JvmStatic
    fun init(app: Application) {
        AudioRecordSdk.init(
            AudioRecordServiceConfig(
                AudioRecordServiceConfig.AudioRecordBizManagers(passportManager = PassportManager)
            )
        )
    }

    /** The recorder's passport manager over DriverInfoService's login listeners. */
    private object PassportManager : BizPassportManager {
        /**
         * Keys are the recorder's listeners and values are the wrappers registered with
         * DriverInfoService. Without this map, unregister could not find the exact object that was
         * added.
         */
        private val wrapped =
            ConcurrentHashMap<BizPassportManager.LoginStateChangedListener, DriverInfoServiceProvider.LoginStateChangedListener>()

        override fun register(listener: BizPassportManager.LoginStateChangedListener) {
            // Registering the same listener again reuses its stored wrapper instead of building a
            // new one.
            val loginListener = wrapped.getOrPut(listener) {
                object : DriverInfoServiceProvider.LoginStateChangedListener {
                    /**
                     * Passes each login change through to the recorder's listener unchanged.
                     */
                    override fun onLoginStateChanged(isLogin: Boolean) = listener.onLoginStateChanged(isLogin)
                }
            }
            DriverInfoService.getInstance().addLoginStateChangedListener(loginListener)
        }

        override fun unregister(listener: BizPassportManager.LoginStateChangedListener) {
            // remove drops the entry and returns its wrapper. An unknown or already removed
            // listener gives null, so nothing is removed from the service.
            wrapped.remove(listener)?.let { DriverInfoService.getInstance().removeLoginStateChangedListener(it) }
        }
    }
}
