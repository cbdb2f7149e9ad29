/*
 * All state lives in the companion object, so every instance the service loader creates shares one
 * Application and one activity history. Until attach runs, answers fall back to null, 0, 0.0,
 * ONLINE and a factory that makes no dialog.
 */
package com.didi.sdk.business.api.upgrade

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import com.didi.sdk.business.api.DriverInfoService
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.lang.ref.WeakReference

/**
 * The host app's AppInfo, found by the service loader. It answers from the Application handed to
 * [attach], its package, its manifest meta-data (app_id, app_key, channel, environment) and the
 * activities it has seen resumed.
 */
@ServiceProvider(AppInfo::class)
class HostAppInfo : AppInfo {

    /**
     * The companion itself is the lifecycle callback, so only one registration exists per attached
     * Application.
     */
    companion object : Application.ActivityLifecycleCallbacks {
        /**
         * Written by attach and read by getters on any thread.
         */
        @Volatile
        private var app: Application? = null
        private var current: WeakReference<Activity>? = null
        private var last: WeakReference<Activity>? = null

        @JvmStatic
        fun attach(application: Application) {
            // Unregistering first means attaching the same or another Application again leaves
            // exactly one registration.
            app?.unregisterActivityLifecycleCallbacks(this)
            app = application
            application.registerActivityLifecycleCallbacks(this)
        }

        override fun onActivityResumed(activity: Activity) {
            // Identity check: after A then B resume, current is B and last is A. Resuming B again
            // changes nothing, while resuming A swaps them.
            if (current?.get() !== activity) {
                last = current
                current = WeakReference(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Clearing on destroy makes the getters return null at once, instead of waiting for
            // the weak reference to be collected.
            if (current?.get() === activity) current = null
            if (last?.get() === activity) last = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * Looked up on every call. toString turns non-string meta-data values into text.
     */
    private fun meta(key: String): String? = app?.let {
        it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
    }

    private fun packageInfo() = app?.let { it.packageManager.getPackageInfo(it.packageName, 0) }

    /**
     * Without location permission a SecurityException gives null, and a device with no last fix
     * also gives null. Either way the coordinates come out as 0.0.
     */
    private fun location() = try {
        (app?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
    } catch (e: SecurityException) {
        null
    }

    override fun getContext(): Context? = app

    @Suppress("DEPRECATION")
    override fun getVersionCode(): Int = packageInfo()?.versionCode ?: 0

    override fun getVersionName(): String? = packageInfo()?.versionName

    override fun getPackageName(): String? = app?.packageName

    override fun getAppName(): String? = app?.let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    override fun getAppId(): String? = meta("app_id")

    /** 1: Android. */
    override fun getPlatform(): Int = 1

    override fun getAppKey(): String? = meta("app_key")

    /**
     * Taken from FLAG_DEBUGGABLE. AppInfoService.isDebug compares against "debug".
     */
    override fun getBuildType(): String? = app?.let {
        if (it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) "debug" else "release"
    }

    override fun getCurrentActivity(): Activity? = current?.get()

    override fun getLastActivity(): Activity? = last?.get()

    /** The app's start keeps no order here. */
    override fun getOrderId(): String? = null

    /**
     * True for PRE and QA. When unattached the environment is ONLINE, so this is false.
     */
    override fun isTestMode(): Boolean = environment != AppEnvironment.ONLINE

    override fun getLatitude(): Double = location()?.latitude ?: 0.0

    override fun getLongitude(): Double = location()?.longitude ?: 0.0

    /** The logged-in driver's registered city. */
    override fun getCityId(): String? = DriverInfoService.getInstance().registeredCity

    override fun getDeviceId(): String? =
        app?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }

    override fun getChannel(): String? = meta("channel")

    /**
     * Matched ignoring case, so "qa" gives QA. An unknown or absent name gives ONLINE.
     */
    override fun getEnvironment(): AppEnvironment =
        meta("environment")?.let { name -> AppEnvironment.values().firstOrNull { it.name.equals(name, true) } }
            ?: AppEnvironment.ONLINE

    /** A loading dialog over the current activity, or none when there is no live one. */
    @Suppress("DEPRECATION")
    override fun getAppConfig(): ILoadingDialogFactory = object : ILoadingDialogFactory {
        // Reads the current activity when create is called, not when getAppConfig was. A finishing
        // activity gives null.
        override fun create() = currentActivity?.takeUnless { it.isFinishing }?.let { ProgressDialog(it) }
    }
}
