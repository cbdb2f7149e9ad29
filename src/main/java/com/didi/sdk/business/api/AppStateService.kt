/*
 * Counts started-but-not-stopped activities of one Application through its lifecycle callbacks.
 * The app counts as foreground while that count is above zero.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Whether the app is in the foreground: some activity of it is started. */
class AppStateService private constructor() : Application.ActivityLifecycleCallbacks {

    private var app: Application? = null
    private var started = 0

    /**
     * Re-initialising moves the callbacks: it unregisters from the old app and resets the count,
     * so counts from both apps never add up.
     */
    fun init(app: Application) {
        this.app?.unregisterActivityLifecycleCallbacks(this)
        this.app = app
        started = 0
        app.registerActivityLifecycleCallbacks(this)
    }

    fun isAppForeground() = started > 0

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero or above when a stop arrives for an activity started
        // before registration. For example, with two activities started the count is 2, and
        // stopping one leaves 1, still foreground.
        if (started > 0) started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val INSTANCE = AppStateService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
