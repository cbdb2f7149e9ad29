/*
 * Ends the app process when an activity is destroyed in the background and no top activity
 * remains, gated by a remote toggle. entryAppHome records when the home page was entered and
 * registers this object for activity lifecycle callbacks. Each onActivityDestroyed then checks
 * foreground state, that entry time, and the toggle's enable flag, API level and minimum time
 * before killing the process.
 */
package com.peltelin.driver.app.compat

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.view.BaseRawActivity

object Android14ExitAppUtil : Application.ActivityLifecycleCallbacks {

    /** 进入首页时的时间点*/
    private var entryAppTimePoint: Long = 0L

    private const val MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS = 34

    @JvmStatic
    fun entryAppHome(app: Application) {
        // elapsedRealtime counts from boot and includes deep sleep, so the later difference is not
        // thrown off by wall-clock changes. While this stays 0, the destroy check cancels.
        entryAppTimePoint = SystemClock.elapsedRealtime()
        // Unregistering first keeps repeated calls from adding this callback twice.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        LogService.getInstance().info("onActivityStarted ${activity.javaClass.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        LogService.getInstance().info("onActivityStopped ${activity.javaClass.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogService.getInstance().info("onActivityDestroyed ${activity.javaClass.simpleName}")

        // Only destroys that happen while the app is in the background can end the process.
        if (AppStateService.getInstance().isAppForeground()) {
            return
        }

        if (entryAppTimePoint <= 0L) {
            LogService.getInstance().info(
                "ProcessKillDetectTask",
                "cancel for illegal entryAppTimePoint ($entryAppTimePoint)"
            )
            return
        }

        val killProcessMinTime = getKillProcessMinTime()
        // getKillProcessMinTime returns -1 when the toggle, the experiment or the API level rules
        // the kill out. A min_time of 0 or less also stops here.
        if (killProcessMinTime <= 0L) {
            LogService.getInstance().info(
                "ProcessKillDetectTask",
                "cancel for illegal killProcessMinTime ($killProcessMinTime)"
            )
            return
        }

        // Example: home entered at 10000 ms and a destroy at 11500 ms gives 1500. That is at most
        // the default 2000, so nothing happens. At 12500 ms the result is 2500, and the check goes
        // on.
        val curEntryAppTime = SystemClock.elapsedRealtime() - entryAppTimePoint
        if (curEntryAppTime <= killProcessMinTime) {
            LogService.getInstance().info(
                "ProcessKillDetectTask",
                "cancel for limit of minTime (killProcessMinTime = $killProcessMinTime, curEntryAppTime = $curEntryAppTime)"
            )
            return
        }

        // 没有存活的页面时结束进程
        val top = BaseRawActivity.getTopActivity()
        if (top == null) {
            LogService.getInstance().info("ProcessKillDetectTask", "run ~ topActivity is null")
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
    }

    private fun getKillProcessMinTime(): Long {
        val toggle = ToggleService.getInstance().getToggle("kfdriver_auto_kill_process")
        if (!toggle.allow()) {
            LogService.getInstance().info("ProcessKillDetectTask", "toggle disallow")
            return -1
        }

        val experiment = toggle.getExperiment()
        if (experiment == null) {
            LogService.getInstance().info("ProcessKillDetectTask", "experiment is null")
            return -1
        }

        val apiLevel = experiment.getParam(
            "api_level",
            MIN_API_LEVEL_FOR_KILL_BACKGROUND_PROCESS
        )
        // With the default api_level of 34, devices on API 33 or lower get -1.
        if (Build.VERSION.SDK_INT < apiLevel) {
            LogService.getInstance().info("ProcessKillDetectTask", "sys api-level($apiLevel) version")
            return -1
        }

        // min_time is compared in milliseconds against elapsedRealtime differences. It defaults to
        // 2000.
        return experiment.getParam("min_time", 2000).toLong()
    }
}
