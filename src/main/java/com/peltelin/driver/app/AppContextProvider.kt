package com.peltelin.driver.app

import android.content.Context

/** The application's context, set once by the Application at its start. */
object AppContextProvider {

    private lateinit var appContext: Context

    @JvmStatic
    fun setAppContext(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getAppContext(): Context = appContext
}
