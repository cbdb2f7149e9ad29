package com.peltelin.driver.util

import android.app.Application
import android.os.Build
import android.util.Log

object AppUtil {

    /** The crash's stack trace under a line of the app's package and version and the device. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun createCrashMessage(app: Application, throwable: Throwable): String {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        return "${app.packageName} ${info.versionName} (${info.versionCode}), " +
                "${Build.BRAND} ${Build.MODEL}, Android ${Build.VERSION.SDK_INT}\n" +
                Log.getStackTraceString(throwable)
    }
}
